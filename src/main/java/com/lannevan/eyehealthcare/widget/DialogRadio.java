/*
 * Single-button notice whose strings are stored by the constructor and applied in onCreate. Its
 * button always dismisses first and only then calls doRight on the listener, if one is set. As in
 * DialogPermission, an exact empty title hides the title row and the window is 80% of the screen
 * width.
 */
package com.lannevan.eyehealthcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.UiRadioDialogViewBinding;

/**
 * One-button notice dialog (ui_radio_dialog_view): the button closes it, then tells the listener.
 * An empty title hides the title line.
 */
public class DialogRadio extends Dialog {
    private final String title, message, buttonText;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doRight();
    }

    public DialogRadio(Context context, String title, String message, String buttonText) {
        super(context, R.style.UIAlertViewStyle);
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiRadioDialogViewBinding binding = UiRadioDialogViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if ("".equals(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(title);
        }
        binding.tvMessage.setText(message);
        binding.tvBtnRight.setText(buttonText);
        binding.tvBtnRight.setOnClickListener(v -> {
            // Runs before the null check, so the button closes the notice even when no listener
            // was set.
            dismiss();
            if (clickListenerInterface != null) {
                clickListenerInterface.doRight();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 720-pixel-wide screen gives 576 pixels; the cast truncates.
        lp.width = (int) (0.8 * getContext().getResources().getDisplayMetrics().widthPixels);
        window.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clicklistener) {
        this.clickListenerInterface = clicklistener;
    }
}
