/*
 * Shows a list of strings as rows in a scrolling confirm popup, each row a centered label beside a
 * checkbox, and reports the checked labels to a listener on submit. The constructors store the
 * items, makeCenterView builds one row per item and keeps the row container in a field, and
 * onSubmit reads the checked state back from those same rows, so the view must be built before
 * submit runs.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.qqtheme.framework.popup.ConfirmPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Multiple choice picker.
 */
public class MultiplePicker extends ConfirmPopup<ScrollView> {
    private OnItemPickListener onItemPickListener;
    private List<String> items = new ArrayList<>();
    private LinearLayout layout;

    public MultiplePicker(Activity activity, String[] items) {
        // Arrays.asList gives a fixed-size list backed by the given array.
        this(activity, Arrays.asList(items));
    }

    @Override
    protected void onSubmit() {
        if (onItemPickListener == null) {
            return;
        }
        List<String> selectItems = new ArrayList<>();
        // Rows are walked in build order, so picked labels come back in the same order as items;
        // duplicate labels appear once per checked row.
        for (int i = 0, len = layout.getChildCount(); i < len; i++) {
            LinearLayout lineLayout = (LinearLayout) layout.getChildAt(i);
            // Index 1 is the checkbox and index 0 the label, matching the addView order in
            // makeCenterView; reordering rows there breaks these casts.
            CheckBox checkBox = (CheckBox) lineLayout.getChildAt(1);
            if (checkBox.isChecked()) {
                TextView textView = (TextView) lineLayout.getChildAt(0);
                selectItems.add(textView.getText().toString());
            }
        }
        // count always equals the list size; with nothing checked the listener gets 0 and an empty
        // list.
        onItemPickListener.onItemPicked(selectItems.size(), selectItems);
    }

    /**
     * Set Item select listener
     */
    public void setOnItemPickListener(OnItemPickListener onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    public MultiplePicker(Activity activity, List<String> items) {
        super(activity);
        // The list reference is kept as is and read later when the center view is built.
        this.items = items;
    }

    @NonNull
    @Override
    protected ScrollView makeCenterView() {
        ScrollView scrollView = new ScrollView(activity);
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (String item : items) {
            LinearLayout lineLayout = new LinearLayout(activity);
            lineLayout.setOrientation(LinearLayout.HORIZONTAL);
            lineLayout.setGravity(Gravity.CENTER);

            TextView textView = new TextView(activity);
            // Width 0 with weights 1 and 0.4 splits the row: the label gets 1/1.4, about 71%, and
            // the checkbox about 29%.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setText(item);
            textView.setGravity(Gravity.CENTER);
            lineLayout.addView(textView);

            CheckBox lineBox = new CheckBox(activity);
            lineBox.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f));
            lineLayout.addView(lineBox);

            layout.addView(lineLayout);
        }
        scrollView.addView(layout);
        return scrollView;
    }

    public interface OnItemPickListener {
        /**
         * Item pick
         *
         * @param count     number of selected item
         * @param selectItems Item that selected
         */
        void onItemPicked(int count, List<String> selectItems);
    }
}
