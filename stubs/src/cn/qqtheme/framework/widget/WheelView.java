// Stand-in for AndroidPicker (cn.qqtheme.framework): a scrolling column of text items, built on the
// platform NumberPicker; the pickers of this stand-in use one per column.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    private boolean cycle = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items are chosen by scrolling only, never typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the items, each followed by label, and selects index (kept inside the list). */
    public void setItems(List<String> items, String label, int index) {
        String[] shown = new String[items.size()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = items.get(i) + label;
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, shown.length - 1));
        setDisplayedValues(shown.length == 0 ? null : shown);
        setWrapSelectorWheel(cycle);
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    /** Whether scrolling past the last item comes round to the first. */
    public void setCycle(boolean cycle) {
        this.cycle = cycle;
        setWrapSelectorWheel(cycle);
    }

    public int getSelectedIndex() {
        return getValue();
    }
}
