/*
 * Lets a screen intercept paste in a text field. While a listener is set, the paste menu item
 * reads the clipboard's first item as text and passes it, with the item id, to the listener, and
 * nothing is inserted unless the listener does it. Other menu items, and paste with no listener,
 * behave as in EditText.
 */
package com.lannevan.eyehealthcare.customView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that hands a paste to its listener, with the clipboard text, instead of pasting it;
 * the listener's answer is returned to the menu.
 */
public class MyEditText extends EditText {
    private onTextContextMenuItemListener listener;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZTListener(onTextContextMenuItemListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && listener != null) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // A missing clipboard service or an empty clip yields an empty string, so the listener
            // never gets null text.
            ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
            String text = clip == null || clip.getItemCount() == 0 ? ""
                    : String.valueOf(clip.getItemAt(0).coerceToText(getContext()));
            // The listener's return value tells the menu whether the action was handled.
            return listener.onTextContextMenuItem(id, text);
        }
        return super.onTextContextMenuItem(id);
    }

    public interface onTextContextMenuItemListener {
        boolean onTextContextMenuItem(int id, String text);
    }
}
