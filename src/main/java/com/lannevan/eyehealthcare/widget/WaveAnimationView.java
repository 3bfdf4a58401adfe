/*
 * Plays a looping wave effect on a layout holding four images. One base image is shown while the
 * other three slide down by different fractions of their own height, and the third also fades in
 * as it slides. startAnimation builds and starts new animation sets, while stopAnimation clears
 * them and hides all four images. The view calls stopAnimation itself whenever it is attached to
 * or detached from a window, so it stays blank until startAnimation is called after attachment.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.databinding.ViewWaveAnimationBinding;

public class WaveAnimationView extends FrameLayout {
    public static final String TAG = "WaveAnimationView";

    /**
     * Set on every constructor path through initView, and startAnimation and stopAnimation return
     * early while it is null.
     */
    private ViewWaveAnimationBinding mBinding;

    /**
     * Each startAnimation call replaces these sets with new ones, so they only ever hold the most
     * recently started sets.
     */
    private AnimationSet animationSet1;
    private AnimationSet animationSet2;
    private AnimationSet animationSet3;

    public WaveAnimationView(@NonNull Context context) {
        // Chains to the three-argument constructor, so every creation path runs initView.
        this(context, null);
    }

    public WaveAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing true as the last argument adds the inflated views as children of this
        // FrameLayout.
        mBinding = ViewWaveAnimationBinding.inflate(LayoutInflater.from(getContext()), this, true);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stopping on attach hides all the images, so a newly attached view shows nothing until
        // startAnimation runs.
        stopAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing on detach ends the endlessly repeating animations of a view that has left the
        // window.
        stopAnimation();
    }

    //图片1动画
    protected void setAnim1() {
        // Passing true makes the child animations share the set's interpolator.
        this.animationSet1 = new AnimationSet(true);

        // Moves only along Y, from 0 to a quarter of the image's own height, so a 200 px tall
        // image ends 50 px lower.
        TranslateAnimation transAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.25f);

        transAnimation.setDuration(250);
        // -1 equals Animation.INFINITE, and the repeat is set on the child animation, not on the
        // set.
        transAnimation.setRepeatCount(-1);
        // The set pushes its 250 ms duration down to every child it holds.
        this.animationSet1.setDuration(250);
        this.animationSet1.addAnimation(transAnimation);
        mBinding.bgImage1.startAnimation(this.animationSet1);
    }

    //图片2动画
    protected void setAnim2() {
        this.animationSet2 = new AnimationSet(true);

        // Same as image 1 but with a shorter drop of 0.2 of the height, which is 40 px for a 200
        // px image.
        TranslateAnimation transAnimation2 = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.2f);

        transAnimation2.setDuration(250);
        transAnimation2.setRepeatCount(-1);
        this.animationSet2.setDuration(250);
        this.animationSet2.addAnimation(transAnimation2);
        mBinding.bgImage2.startAnimation(this.animationSet2);

    }

    //图片3动画
    protected void setAnim3() {
        this.animationSet3 = new AnimationSet(true);

        // The shortest drop of the three, at 0.15 of the height (30 px for 200 px), paired with a
        // fade.
        TranslateAnimation transAnimation3 = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.15f);

        transAnimation3.setDuration(250);
        // Fades from half to full opacity; it has no duration of its own and takes 250 ms from the
        // set.
        AlphaAnimation alpha_180 = new AlphaAnimation(0.5f, 1f);

        alpha_180.setRepeatCount(-1);
        transAnimation3.setRepeatCount(-1);
        this.animationSet3.setDuration(250);

        this.animationSet3.addAnimation(alpha_180);
        this.animationSet3.addAnimation(transAnimation3);
        mBinding.bgImage3.startAnimation(this.animationSet3);

    }

    /**
     * 开始播放动画
     */
    public void startAnimation() {
        Log.d(TAG, "startAnimation: ");
        if (mBinding == null) {
            return;
        }
        // Only the base image's visibility is changed here, and the other three images simply get
        // new animations started on them.
        mBinding.bgImage0.setVisibility(VISIBLE);
        setAnim1();
        setAnim2();
        setAnim3();
    }

    /**
     * 停止播放动画
     */
    public void stopAnimation() {
        Log.d(TAG, "stopAnimation: ");
        if (mBinding == null) {
            return;
        }
        // The repeating animations are cleared before the images are hidden, so none of them keeps
        // running on an invisible view.
        mBinding.bgImage1.clearAnimation();
        mBinding.bgImage2.clearAnimation();
        mBinding.bgImage3.clearAnimation();
        mBinding.bgImage0.setVisibility(INVISIBLE);
        mBinding.bgImage1.setVisibility(INVISIBLE);
        mBinding.bgImage2.setVisibility(INVISIBLE);
        mBinding.bgImage3.setVisibility(INVISIBLE);
    }

}
