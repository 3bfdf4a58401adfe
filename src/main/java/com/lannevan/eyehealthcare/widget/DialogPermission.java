/*
 * Centered two-button dialog built in onCreate from the strings the constructor stored, so the
 * texts are fixed once it first shows. Button taps only notify the ClickListenerInterface: neither
 * button dismisses, so the listener must call dismiss, and with no listener both buttons do
 * nothing.
 */
package com.lannevan.eyehealthcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.DialogPermissionViewBinding;

/**
 * Explains why a permission or a feature (such as Bluetooth) is wanted before asking for it, with
 * two buttons reported to the listener; the listener dismisses the dialog. An empty title hides the
 * title line.
 */
public class DialogPermission extends Dialog {
    private final String title, message, buttonLeftText, buttonRightText;
    /**
     * Read on each tap, so it may be set before or after show.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doLeft();

        void doRight();
    }

    public DialogPermission(Context context, String title, String message, String buttonLeftText, String buttonRightText) {
        super(context, R.style.UIAlertViewStyle);
        this.title = title;
        this.message = message;
        this.buttonLeftText = buttonLeftText;
        this.buttonRightText = buttonRightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPermissionViewBinding binding = DialogPermissionViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the exact empty string hides the title; a null title goes to setText, which leaves
        // a visible but empty line.
        if ("".equals(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(title);
        }
        binding.tvMessage.setText(message);
        binding.tvBtnLeft.setText(buttonLeftText);
        binding.tvBtnRight.setText(buttonRightText);
        binding.tvBtnLeft.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doLeft();
            }
        });
        binding.tvBtnRight.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doRight();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080-pixel-wide screen gives 0.8 × 1080 = 864 pixels, and the cast drops
        // any fraction; the height is left as it was.
        lp.width = (int) (0.8 * getContext().getResources().getDisplayMetrics().widthPixels);
        window.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clicklistener) {
        this.clickListenerInterface = clicklistener;
    }
}
