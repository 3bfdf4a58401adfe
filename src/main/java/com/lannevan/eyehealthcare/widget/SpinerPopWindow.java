/*
 * Focusable popup holding a ListView of strings. Taps go straight to the caller's
 * OnItemClickListener, which receives the row position in the caller's list. Apart from that
 * listener, only a touch outside the popup or the back key closes it.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lannevan.eyehealthcare.R;

import java.util.List;

/**
 * Drop-down list under a spinner-like text; a tapped row goes to the listener, which dismisses it.
 * The list is read by reference, so rows added before showing appear.
 */
public class SpinerPopWindow extends PopupWindow {

    public SpinerPopWindow(Context context, List<String> list, AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        ListView listView = new ListView(context);
        // R.id.text1 is the TextView inside each spinner_materials_add_item_simple row that
        // receives each string.
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_materials_add_item_simple, R.id.text1, list));
        listView.setOnItemClickListener(itemClickListener);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus lets the back key reach the popup, so back closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background, together with outside-touchable, is what lets a touch outside the
        // popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }
}
