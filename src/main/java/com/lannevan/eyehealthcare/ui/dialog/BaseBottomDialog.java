/*
 * Base for dialogs that sit at the bottom of the screen at full width. The constructors only
 * choose the theme, which is UIAlertViewStyle by default. The placement is applied once the window
 * is attached, so it holds for whatever layout a subclass sets.
 */
package com.lannevan.eyehealthcare.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

public abstract class BaseBottomDialog  extends Dialog {
    public BaseBottomDialog(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
    }
    public BaseBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Uses the platform's default dialog theme rather than UIAlertViewStyle.
     */
    public BaseBottomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // ADJUST_PAN moves the window so that a focused input stays above the soft keyboard,
        // without resizing the dialog.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);//设置窗口在底部

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Full width with a height taken from the content; wl is the window's own attributes
        // object, written back below.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setAttributes(wl);
    }
}
