/*
 * A dialog with a transparent window around a view-bound layout whose text is set before each
 * show.
 */
package com.lannevan.eyehealthcare.uitls;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.lannevan.eyehealthcare.databinding.DialogLoadingBinding;

/**
 * 加载提示框：show(tips) 显示带文字的提示；点外部不关闭，返回键可关闭。
 */
public class BaseLoadingDialog extends Dialog {
    private final DialogLoadingBinding mBinding;

    public BaseLoadingDialog(Context context) {
        super(context);
        mBinding = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // The transparent window background lets only the layout's own shape show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show(String tips) {
        mBinding.tvLoadingText.setText(tips);
        // Calling show(tips) while the dialog is visible only swaps the text, so repeated calls do
        // not stack dialogs.
        if (!isShowing()) {
            show();
        }
    }
}
