// Stand-in for AndroidPicker (cn.qqtheme.framework): a bottom dialog with a cancel / title / submit
// bar above the center view that the subclass builds; submit closes it and calls onSubmit.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmPopup<V extends View> {
    protected final Activity activity;
    private final Dialog dialog;
    private final LinearLayout topBar;
    private final View topLine;
    private final TextView titleView;
    private final TextView submitView;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int paddingHorizontal;
    private int paddingVertical;
    private boolean built;

    public ConfirmPopup(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView cancelView = makeButton(activity.getString(android.R.string.cancel));
        cancelView.setOnClickListener(v -> dialog.dismiss());
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16);
        submitView = makeButton(activity.getString(android.R.string.ok));
        submitView.setTextColor(0xFF00C0C5);
        submitView.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });
        topBar = new LinearLayout(activity);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.addView(cancelView);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submitView);
        topLine = new View(activity);
        topLine.setBackgroundColor(0xFFDDDDDD);
    }

    /** Builds the view shown under the top bar; called once, on the first show. */
    protected abstract V makeCenterView();

    /** Called after the submit button closed the popup. */
    protected abstract void onSubmit();

    private TextView makeButton(String text) {
        TextView button = new TextView(activity);
        int pad = dp(15);
        button.setPadding(pad, pad, pad, pad);
        button.setTextSize(16);
        button.setText(text);
        return button;
    }

    protected int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Height of the whole popup in pixels. */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setTopLineVisible(boolean visible) {
        topLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTopLineColor(int color) {
        topLine.setBackgroundColor(color);
    }

    public void setTopBackgroundColor(int color) {
        topBar.setBackgroundColor(color);
    }

    /** Padding in dp around the center view: left and right, then top and bottom. */
    public void setContentPadding(int horizontal, int vertical) {
        paddingHorizontal = horizontal;
        paddingVertical = vertical;
    }

    public void setSubmitEnable(boolean enable) {
        submitView.setEnabled(enable);
    }

    public void setSubmitTextColor(int color) {
        submitView.setTextColor(color);
    }

    public void show() {
        if (!built) {
            built = true;
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(topBar);
            root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            V centerView = makeCenterView();
            centerView.setPadding(dp(paddingHorizontal), dp(paddingVertical), dp(paddingHorizontal), dp(paddingVertical));
            boolean fixed = height > 0;
            root.addView(centerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    fixed ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, fixed ? 1 : 0));
            dialog.setContentView(root);
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }
}
