/*
 * Gives every screen a common base on Fragmentation's SupportActivity. onCreate keeps the activity
 * in mContext, and onPostCreate applies the immersion bar only when a subclass opts in. The
 * helpers act on whatever content view the subclass has set. Click wiring sends every registered
 * view to the single onClick override, so a subclass tells views apart there. The intent helpers
 * build explicit intents for one screen with at most one extra.
 */
package com.lannevan.eyehealthcare.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.eyehealthcare.R;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's activities: a Fragmentation support activity with small helpers for toasts,
 * click wiring, the page title and intents carrying one extra. Views registered with
 * setViewOnClick report to onClick.
 */
public class BaseActivity extends SupportActivity implements View.OnClickListener {
    /**
     * Same object as this, set in onCreate, so it is null if read from a constructor or a field
     * initialiser.
     */
    protected Activity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Runs after the subclass's onCreate has set the content view, so initImmersionBar can find
     * the status bar view in the layout.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The default is false, so plain subclasses keep the system bars untouched; BaseActivity2
        // turns it on.
        if (isOpeninitImmersionBar()) {
            initImmersionBar();
        }
    }

    /**
     * Subclasses return true to have initImmersionBar applied once the activity is created.
     */
    protected boolean isOpeninitImmersionBar() {
        return false;
    }

    protected void initImmersionBar() {
        // keyboardEnable(false) keeps ImmersionBar from adjusting the layout for the soft
        // keyboard.
        ImmersionBar.with(this).keyboardEnable(false).init();
    }

    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void setViewOnClick(int id) {
        // findViewById returns null for an id not in the current layout, and the overload below
        // ignores null, so this does nothing before setContentView.
        setViewOnClick(findViewById(id));
    }

    /**
     * A null view (an id missing from the layout) is ignored.
     */
    protected void setViewOnClick(View view) {
        if (view != null) view.setOnClickListener(this);
    }

    /**
     * Empty by default; subclasses override it and tell views apart by v.getId().
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Sets the text of the layout's title view (R.id.tv_toolbar_title, or title_name of an included
     * title.xml), if it has one.
     */
    protected void setPageTitle(String title) {
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        // The toolbar id wins when a layout has both.
        if (titleView == null) titleView = findViewById(R.id.title_name);
        if (titleView != null) titleView.setText(title);
    }

    /**
     * An intent for cls carrying key=value; a null or empty key adds no extra.
     */
    public Intent getParamIntent(Class<?> cls, String key, String value) {
        Intent intent = new Intent(this, cls);
        if (key != null && !key.isEmpty()) intent.putExtra(key, value);
        return intent;
    }

    public Intent getParamIntent(Class<?> cls, String key, int value) {
        Intent intent = new Intent(this, cls);
        // Same rule as the String overload; a screen reads the value back with getIntExtra and a
        // default.
        if (key != null && !key.isEmpty()) intent.putExtra(key, value);
        return intent;
    }

    /**
     * Lets the switch change only by a tap: drags are swallowed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void switchOnlyClick(Switch switchView) {
        // Returning true for ACTION_MOVE consumes the drag, so the thumb never slides. Down and up
        // return false and reach the Switch, so a tap (DOWN then UP, neither consumed) still flips
        // it.
        switchView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
    }
}
