// Stand-in for AndroidPicker (cn.qqtheme.framework): the base of the wheel pickers, holding the look
// shared by their columns.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import cn.qqtheme.framework.popup.ConfirmPopup;
import cn.qqtheme.framework.widget.WheelView;

import java.util.List;

public abstract class WheelPicker extends ConfirmPopup<View> {
    private boolean cycleDisable;
    private boolean dividerVisible = true;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /** True stops the columns from coming round from the last item to the first. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    /**
     * Accepted for callers that size the divider lines; the platform wheel always draws them across
     * the whole column.
     */
    public void setDividerRatio(float ratio) {
    }

    protected WheelView makeWheel(List<String> items, String label, int index) {
        WheelView wheel = new WheelView(activity);
        wheel.setCycle(!cycleDisable);
        // Below API 29 the divider stays in this stub, as NumberPicker cannot hide it there;
        // AndroidPicker hides it on any version.
        if (!dividerVisible && Build.VERSION.SDK_INT >= 29) {
            wheel.setSelectionDividerHeight(0);
        }
        wheel.setItems(items, label, index);
        return wheel;
    }
}
