/*
 * Supplies the shared state and view builders for the styles of the carrier one-key login page. A
 * subclass sets up the page in configAuthPage, can size it through updateScreenSize with the
 * page's orientation, and adds the views built here at dp offsets. The builders all produce
 * centred, full-width text views with RelativeLayout params, so they belong in a RelativeLayout
 * body.
 */
package com.lannevan.eyehealthcare.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Base of the one-key login page styles: holds the page's activity and auth helper, and builds the
 * views a style adds to the page, each placed marginTop dp from the top of the page body.
 */
public abstract class BaseUIConfig {
    protected Activity mActivity;
    protected Context mContext;
    protected PhoneNumberAuthHelper mAuthHelper;
    protected int mScreenWidthDp;
    protected int mScreenHeightDp;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        // Only the application context is stored; views are still built with mActivity so they
        // take its theme.
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * Sets the auth page's look, its added views and click handling on mAuthHelper.
     */
    public abstract void configAuthPage();

    /**
     * Drops the context; subclasses then release what they registered on the helper.
     */
    public void clear() {
        mContext = null;
    }

    /**
     * Screen size in dp for the given orientation: landscape puts the long side across.
     */
    protected void updateScreenSize(int screenOrientation) {
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        // Example: 1080×2340 px at density 3.0 gives shortDp 360 and longDp 780; the int cast
        // drops any fraction.
        int shortDp = (int) (Math.min(dm.widthPixels, dm.heightPixels) / dm.density);
        int longDp = (int) (Math.max(dm.widthPixels, dm.heightPixels) / dm.density);
        // Any other orientation value, including unspecified or sensor, counts as portrait.
        boolean landscape = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        mScreenWidthDp = landscape ? longDp : shortDp;
        // Portrait in the example gives 360 wide by 780 high; landscape swaps them.
        mScreenHeightDp = landscape ? shortDp : longDp;
    }

    /** "Other number" link that leads to the SMS-code login. */
    protected View initSwitchView(int marginTop) {
        return initTextView("其他手机号登录", 15, Color.parseColor("#00BEC5"), marginTop);
    }

    /** Caption above the WeChat login button. */
    protected View initweixinView(int marginTop) {
        // parseColor reads #AARRGGBB, so the leading 80 makes this caption about half transparent.
        return initTextView("其他登录方式", 13, Color.parseColor("#801D2129"), marginTop);
    }

    /** WeChat login button. */
    protected View initweixinLogoView(int marginTop) {
        return initTextView("微信登录", 15, Color.parseColor("#1AAD19"), marginTop);
    }

    private TextView initTextView(String text, int textSizeSp, int color, int marginTop) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setTextSize(textSizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // marginTop is in dp and converted to px for the current density; it counts from the top
        // of the container only while no rule places the view below another.
        params.topMargin = GuitarUtils.dip2px(mActivity, marginTop);
        view.setLayoutParams(params);
        return view;
    }
}
