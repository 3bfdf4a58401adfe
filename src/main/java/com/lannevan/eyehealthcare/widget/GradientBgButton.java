/*
 * Button whose background is a vertical two-colour gradient with fully rounded ends, chosen by
 * state: one gradient when disabled, one when pressed and one otherwise. The constructor reads the
 * six colours from XML attributes, falling back to the built-in defaults. The background needs the
 * view's size, so onSizeChanged calls setGradientBgDrawable, which builds the StateListDrawable
 * once and installs it as the background.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.lannevan.eyehealthcare.R;

public class GradientBgButton extends AppCompatButton {
    public static final String TAG = "GradientBgButton";
    /**
     * Defaults used when the matching XML attribute is absent; each state has a start colour at
     * the top and an end colour at the bottom.
     */
    @ColorInt
    private static final int DEFAULT_NORMAL_COLOR_START = Color.parseColor("#FF00CBC6");
    @ColorInt
    private static final int DEFAULT_NORMAL_COLOR_END = Color.parseColor("#FF0EBBCB");
    @ColorInt
    private static final int DEFAULT_PRESSED_COLOR_START = Color.parseColor("#FF009895");
    @ColorInt
    private static final int DEFAULT_PRESSED_COLOR_END = Color.parseColor("#FF0A8C98");
    @ColorInt
    private static final int DEFAULT_DISABLE_COLOR_START = Color.parseColor("#6600CBC6");
    @ColorInt
    private static final int DEFAULT_DISABLE_COLOR_END = Color.parseColor("#660EBBCB");
    /**
     * Null until the first non-zero size, then built once and reused.
     */
    private StateListDrawable mStateListDrawable;
    @ColorInt
    private int mNormalColorStart = DEFAULT_NORMAL_COLOR_START;
    @ColorInt
    private int mNormalColorEnd = DEFAULT_NORMAL_COLOR_END;
    @ColorInt
    private int mPressedColorStart = DEFAULT_PRESSED_COLOR_START;
    @ColorInt
    private int mPressedColorEnd = DEFAULT_PRESSED_COLOR_END;
    @ColorInt
    private int mDisableColorStart = DEFAULT_DISABLE_COLOR_START;
    @ColorInt
    private int mDisableColorEnd = DEFAULT_DISABLE_COLOR_END;

    public GradientBgButton(@NonNull Context context) {
        this(context, null);
    }

    public GradientBgButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The theme's button style attribute is passed as defStyleAttr, matching AppCompatButton.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public GradientBgButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradientBgButton);
        mNormalColorStart = typedArray.getColor(R.styleable.GradientBgButton_gradientBgButtonNormalColorStart, mNormalColorStart);
        mNormalColorEnd = typedArray.getColor(R.styleable.GradientBgButton_gradientBgButtonNormalColorEnd, mNormalColorEnd);
        mPressedColorStart = typedArray.getColor(R.styleable.GradientBgButton_gradientBgButtonPressedColorStart, mPressedColorStart);
        mPressedColorEnd = typedArray.getColor(R.styleable.GradientBgButton_gradientBgButtonPressedColorEnd, mPressedColorEnd);
        mDisableColorStart = typedArray.getColor(R.styleable.GradientBgButton_gradientBgButtonDisableColorStart, mDisableColorStart);
        mDisableColorEnd = typedArray.getColor(R.styleable.GradientBgButton_gradientBgButtonDisableColorEnd, mDisableColorEnd);
        typedArray.recycle();
    }

    /**
     * Gradient for the state set {0}. It is added last because StateListDrawable uses the first
     * entry whose states match, so the disabled and pressed entries take precedence over it.
     */
    private void addDefaultDrawable(StateListDrawable stateListDrawable, Float roundRadius) {
        GradientDrawable drawableNormal = new GradientDrawable();
        drawableNormal.setCornerRadius(roundRadius);
        int[] colors = {mNormalColorStart, mNormalColorEnd};
        drawableNormal.setColors(colors);
        drawableNormal.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        stateListDrawable.addState(new int[]{0}, drawableNormal);
    }

    private void addPressedDrawable(StateListDrawable stateListDrawable, Float roundRadius) {
        GradientDrawable drawablePressed = new GradientDrawable();
        drawablePressed.setCornerRadius(roundRadius);
        int[] drawablePressedColor = {mPressedColorStart, mPressedColorEnd};
        drawablePressed.setColors(drawablePressedColor);
        drawablePressed.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawablePressed);
    }

    private void addDisableDrawable(StateListDrawable stateListDrawable, Float roundRadius) {
        GradientDrawable drawableDisable = new GradientDrawable();
        drawableDisable.setCornerRadius(roundRadius);
        int[] drawableDisableColor = {mDisableColorStart, mDisableColorEnd};
        drawableDisable.setColors(drawableDisableColor);
        drawableDisable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // The negated attribute matches when the view is not enabled. This entry is added first,
        // so it wins even if the pressed state is also set.
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, drawableDisable);
    }

    private void setGradientBgDrawable() {
        // Before layout, or for a zero-sized view, there is no radius to compute, so the
        // background is left unchanged until a later onSizeChanged.
        if (getHeight() == 0 || getWidth() == 0) {
            return;
        }
        if (mStateListDrawable == null) {
            mStateListDrawable = new StateListDrawable();
            // Half the shorter side turns the ends into semicircles: a 300 by 96 button gets
            // radius 48. Because the drawable is cached, later size changes keep the radius from
            // this first size.
            float roundRadius = Math.min(getHeight(), getWidth()) / 2f;
            addDisableDrawable(mStateListDrawable, roundRadius);
            addPressedDrawable(mStateListDrawable, roundRadius);
            addDefaultDrawable(mStateListDrawable, roundRadius);
        }
        // Runs on every size change, even when the cached drawable is reused.
        setBackground(mStateListDrawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setGradientBgDrawable();
    }
}
