// Stand-in for AndroidPicker (cn.qqtheme.framework): two wheel columns, each under its own title;
// submit reports both selected positions.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import java.util.List;

public class DoublePicker extends WheelPicker {
    private final List<String> firstData;
    private final List<String> secondData;
    private final int[] selected = new int[2];
    private String firstTitle = "";
    private String secondTitle = "";
    private OnPickListener onPickListener;
    private OnSubmitTextNotColor onSubmitTextNotColor;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = firstData;
        this.secondData = secondData;
    }

    /** Positions shown first; out-of-range positions are moved to the nearest end. */
    public void setSelectedIndex(int firstIndex, int secondIndex) {
        selected[0] = firstIndex;
        selected[1] = secondIndex;
    }

    public void setTitleTextItem(String firstTitle, String secondTitle) {
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    public void setOnSubmitTextNotColor(OnSubmitTextNotColor onSubmitTextNotColor) {
        this.onSubmitTextNotColor = onSubmitTextNotColor;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(makeColumn(0, firstTitle, firstData),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        layout.addView(makeColumn(1, secondTitle, secondData),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return layout;
    }

    private View makeColumn(int column, String title, List<String> data) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(16);
        layout.addView(titleView);
        WheelView wheel = makeWheel(data, "", selected[column]);
        selected[column] = wheel.getSelectedIndex();
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selected[column] = newVal;
            // Reports 0 while either column sits on its first entry, so the caller can hold
            // submit back until both are chosen.
            if (onSubmitTextNotColor != null) {
                onSubmitTextNotColor.onSubmitTextNotColor(Math.min(selected[0], selected[1]));
            }
        });
        layout.addView(wheel);
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onPickListener != null) {
            onPickListener.onPicked(selected[0], selected[1]);
        }
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }

    /** Told the lower of the two selected positions whenever a column moves. */
    public interface OnSubmitTextNotColor {
        void onSubmitTextNotColor(int index);
    }
}
