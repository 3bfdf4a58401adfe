/*
 * Decides between two start paths using the stored consent flag. With consent, it starts the
 * analytics setup and schedules the move home after a short delay. Without consent, it shows the
 * agreement dialog; refusing twice closes the app, while agreeing saves the flag and replaces the
 * screen with a four-page guide. The guide's last page leads home. The delayed Runnable is kept in
 * a field so onDestroy can cancel exactly the one it posted.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.databinding.ActivitySplashBinding;
import com.lannevan.eyehealthcare.databinding.ActivityStartViewBinding;
import com.lannevan.eyehealthcare.databinding.GuideFourBinding;
import com.lannevan.eyehealthcare.databinding.GuideOneBinding;
import com.lannevan.eyehealthcare.databinding.GuideThreeBinding;
import com.lannevan.eyehealthcare.databinding.GuideTwoBinding;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement2;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher. The first start asks for the privacy consent and then shows the guide pages; later
 * starts show the start view briefly. Both go on to the home screen.
 */
public class SplashActivity extends AppCompatActivity {
    /** Set once the user agreed to the privacy terms. */
    public static final String KEY_AGREED = "privacy_agreed";
    /**
     * Milliseconds the start view stays on screen before going home.
     */
    private static final long START_VIEW_DELAY = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One stored Runnable is needed because removeCallbacks matches by instance; a fresh method
     * reference would not cancel the posted one.
     */
    private final Runnable goHome = this::goHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start view is shown first on both paths; agreeing later swaps in the guide layout.
        setContentView(ActivityStartViewBinding.inflate(getLayoutInflater()).getRoot());
        if (Config.getBoolean(KEY_AGREED, false)) {
            // Analytics setup runs only after consent, on this path and in agree.
            SampleApplicationLike.getInstance().initUMConfigure();
            handler.postDelayed(goHome, START_VIEW_DELAY);
        } else {
            // No timer is posted here; the screen waits for the dialog choice.
            showAgreement();
        }
    }

    private void showAgreement() {
        DialogAppAgreement dialog = new DialogAppAgreement(this);
        dialog.setClicklistener(new DialogAppAgreement.ClickListenerInterface() {
            @Override
            public void doLeft() {
                dialog.dismiss();
                showAgreementAgain();
            }

            @Override
            public void doRight() {
                dialog.dismiss();
                agree();
            }
        });
        dialog.show();
    }

    /** A refusal gets one more explanation; refusing again leaves the app. */
    private void showAgreementAgain() {
        DialogAppAgreement2 dialog = new DialogAppAgreement2(this);
        dialog.setClicklistener(new DialogAppAgreement2.ClickListenerInterface() {
            @Override
            public void doLeft() {
                dialog.dismiss();
                // KEY_AGREED is never set on this path, so the next launch asks again.
                finish();
            }

            @Override
            public void doRight() {
                dialog.dismiss();
                agree();
            }
        });
        dialog.show();
    }

    private void agree() {
        // The flag is saved before setup and the guide, so leaving during the guide still skips
        // consent next launch.
        Config.setBoolean(KEY_AGREED, true);
        SampleApplicationLike.getInstance().initUMConfigure();
        showGuide();
    }

    private void showGuide() {
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The last page is inflated separately so its button can be wired to goHome.
        GuideFourBinding last = GuideFourBinding.inflate(getLayoutInflater());
        last.intoMain.setOnClickListener(v -> goHome());
        List<ViewBinding> pages = new ArrayList<>();
        pages.add(GuideOneBinding.inflate(getLayoutInflater()));
        pages.add(GuideTwoBinding.inflate(getLayoutInflater()));
        pages.add(GuideThreeBinding.inflate(getLayoutInflater()));
        pages.add(last);
        // One indicator dot per page, with the first one filled; the 24 in LayoutParams is in
        // pixels, not dp.
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(i == 0 ? R.drawable.ic_check_true : R.drawable.ic_check_false);
            binding.llPo.addView(dot, new LinearLayout.LayoutParams(24, 24));
        }
        // The pages are fixed, reused views; destroyItem must remove a view before it can be added
        // to the container again.
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so the view is its own key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position).getRoot();
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every dot is repainted, so exactly one shows as selected.
                for (int i = 0; i < binding.llPo.getChildCount(); i++) {
                    ((ImageView) binding.llPo.getChildAt(i)).setImageResource(
                            i == position ? R.drawable.ic_check_true : R.drawable.ic_check_false);
                }
            }
        });
    }

    private void goHome() {
        // finish removes this screen, so Back from home does not return here.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending move home, e.g. when Back is pressed during the delay, so a destroyed
        // screen does not start HomeActivity.
        handler.removeCallbacks(goHome);
        super.onDestroy();
    }
}
