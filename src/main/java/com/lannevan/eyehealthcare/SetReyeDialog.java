/*
 * Presents a bottom-anchored dialog with three wheel pickers for one eye's refraction: sphere and
 * cylinder from +15.00D down to -15.00D in 0.25D steps, and axis from 0° to 180°. Construction
 * builds the label tables, sets up the wheels and preselects each one from the given text, and
 * initData can reselect them later. Sphere and cylinder text becomes a wheel index through
 * InitDialog, which accepts either a raw index or a label. On confirm, onClicks requires cylinder
 * and axis to be both zero or both non-zero. It then hands the three wheel indices, not diopter
 * values, to the registered ClickInterfase and closes.
 */
package com.lannevan.eyehealthcare;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;

import java.lang.reflect.Field;
import java.text.DecimalFormat;

public class SetReyeDialog extends Dialog {
   private TextView tv_register_info_weight_value;
    private TextView danwei;
    private TextView eye_title;
    private ClickInterfase clickInterfase;
    private TextView required;
    public static final int DIALOG_OK_CODE = 1;
    private String title;
    private ImageView close_image;
    private NumberPicker valuepicker;
    private NumberPicker valuepicker2;
    private NumberPicker valuepicker3;
    private String currentValue;
    private String currentValue2;
    private String currentValue3;

    /**
     * Holds 121 labels where index i is 15 - 0.25*i diopters: index 0 is +15.00D, 60 is 0.00D and
     * 120 is -15.00D. The table is filled in onCreateView.
     */
    protected String[] diopterLabels = new String[120 + 1];
    /**
     * Filled with the same text as diopterLabels, one entry per index, for the cylinder wheel.
     */
    protected String[] cylinderLabels = new String[120 + 1];
    /**
     * Holds 181 labels, "0°" to "180°", so an axis wheel index equals its degrees.
     */
    protected String[] axisLabels = new String[180 + 1];
    protected int ODDS=60;
    protected int ODDC=60;
    protected int ODAX=0;
    protected int OSDS=60;
    protected int OSDC=60;
    protected int OSAX=0;
    /**
     * These hold the last confirmed wheel indices and are written in onClicks just before the
     * callback.
     */
    protected int DS=60;
    protected int DC=60;
    protected int AX=0;
    /**
     * Searches the sphere table in order for an exact text match, so "-1.50D" gives 66. Text not
     * in the table, including a number formatted differently, falls back to 60, the 0.00D index.
     * The table must already be filled, because equals is called on each entry.
     */
    private int getQgdIndex(String str)
    {
        for(int i=0;i<diopterLabels.length;i++)
        {
            if(diopterLabels[i].equals(str))
            {
                return i;
            }
        }
        return 60;
    }
    /**
     * Empty starting text opens sphere and cylinder at 0.00D and the axis at 0°.
     */
    public SetReyeDialog(@NonNull Context context) {
        super(context, R.style.AppTheme2);
        this.currentValue="";
        this.currentValue2="";
        this.currentValue3="";
        onCreateView();
    }

    /**
     * The starting values are stored before onCreateView, which reads them to preselect the
     * wheels. Each must be non-null, since they are measured and parsed there.
     */
    public SetReyeDialog(@NonNull Context context, String currentValue,String currentValue2,
                         String currentValue3
                         ){
        super(context, R.style.AppTheme2);
        this.title=this.title;
        this.currentValue=currentValue;
        this.currentValue2=currentValue2;
        this.currentValue3=currentValue3;
        onCreateView();
    }
    private void onCreateView() {
        setContentView(R.layout.dialog_eye);
        ButterKnife.bind(this);
        valuepicker = (NumberPicker) findViewById(R.id.sl1);
        valuepicker2 = (NumberPicker) findViewById(R.id.sl2);
        valuepicker3 = (NumberPicker) findViewById(R.id.sl3);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager m = getWindow().getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.alpha = 1.0f;
        p.dimAmount = 0.5f;
        getWindow().setAttributes(p);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Display d = m.getDefaultDisplay();
        // -1 is MATCH_PARENT for the width. The height is the display height divided by 2.2, so
        // 1920 px gives 872 px.
        getWindow().setLayout(-1, (int) (d.getHeight() / 2.2));
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        required = findViewById(R.id.required);
        eye_title = findViewById(R.id.eye_title);
        close_image = findViewById(R.id.close_image);
        eye_title.setText("右眼");
        float x=15f;
        int i=0;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        // Counts down from +15 in steps of 0.25, which is exact in binary float, so x lands
        // exactly on 0 and on -15. The loop writes exactly 121 entries, indices 0 to 120. Positive
        // values get an explicit plus sign, so index 4 gives "+14.00D".
        while (x >= -15f) {
            if (x>0) {
                diopterLabels[i]="+" + String.valueOf(decimalFormat.format(x))+"D";
                cylinderLabels[i]="+" + String.valueOf(decimalFormat.format(x))+"D";
            }
            else if(x == 0)
            {
                diopterLabels[i]=String.valueOf(decimalFormat.format(x))+"D";
                cylinderLabels[i]=String.valueOf(decimalFormat.format(x))+"D";
            }
            else if (x<0) {
                diopterLabels[i]=String.valueOf(decimalFormat.format(x))+"D";
                cylinderLabels[i]=String.valueOf(decimalFormat.format(x))+"D";
            }
            x-=0.25f;
            i++;
        }
        // The axis label at index i is simply i degrees.
        for(i=0;i<=180;i++)
        {
            axisLabels[i]=String.valueOf(i)+"°";
        }
        String[] yinjinarray = diopterLabels;
        valuepicker.setMinValue(0);
        valuepicker.setMaxValue(yinjinarray.length - 1);
        valuepicker.setDisplayedValues(yinjinarray);
        valuepicker.setWrapSelectorWheel(false);
        // Preselects the sphere wheel. A negative index parsed from short text such as "-5" is
        // raised to 0.
        int qgd= InitDialog(currentValue);
        if (qgd<0) {
            qgd = 0;
        }
        valuepicker.setValue(qgd);
        setNumberPickerDividerColor(valuepicker);

        String[] yinjinarray2 = cylinderLabels;
        valuepicker2.setMinValue(0);
        // Uses the sphere table's length, which equals the cylinder table's 121 entries.
        valuepicker2.setMaxValue(diopterLabels.length - 1);
        valuepicker2.setDisplayedValues(yinjinarray2);
        valuepicker2.setWrapSelectorWheel(false);
        int qgd2= InitDialog(currentValue2);
        if (qgd2<0) {
            qgd2 = 0;
        }
        valuepicker2.setValue(qgd2);
        setNumberPickerDividerColor(valuepicker2);

        String[] yinjinarray3 = axisLabels;
        valuepicker3.setMinValue(0);
        valuepicker3.setMaxValue(axisLabels.length - 1);
        valuepicker3.setDisplayedValues(yinjinarray3);
        valuepicker3.setWrapSelectorWheel(false);
        setNumberPickerDividerColor(valuepicker3);
        int qgd3= 0;

        // Text like "90°" has its degree sign stripped before parsing. Unparsable or empty text
        // leaves the axis at 0.
        try {
            qgd3 = Integer.parseInt(currentValue3.replace("°",""));
        } catch (NumberFormatException ee){
            ee.printStackTrace();
        }
        if (currentValue3.isEmpty()) {
            qgd3 = 0;
        }
        if (qgd3<0) {
            qgd3 = 0;
        }
        valuepicker3.setValue(qgd3);
        setNumberPickerDividerColor(valuepicker3);
    }
    /**
     * 反射设置NumberPicker分割线的颜色和高度
     */

    private void setNumberPickerDividerColor(NumberPicker number) {
        NumberPicker picker = number;
        // NumberPicker exposes no public setter for its selection divider, so its private fields
        // are found by name through reflection. If no field has that name, the loops do nothing
        // and the picker keeps its default divider.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                //设置中间选中行与上下两行的分割线颜色
                pf.setAccessible(true);
                // Exceptions from these assignments are caught and printed rather than thrown to
                // the caller.
                try {
                    pf.setAccessible(true);
                    pf.set(picker, new ColorDrawable(Color.parseColor("#FFE8E8E8")));// 设置灰色
                    pf.set(picker, 0.1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDividerHeight")) {
                //设置中间选中行与上下两行的分割线高度
                pf.setAccessible(true);
                try {
                    pf.setAccessible(true);
                    // Sets the divider height to 1 pixel.
                    pf.set(picker,1);//设置高度
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
    /**
     * Text of at most three characters is read as a picker index, e.g. "66"; longer text is
     * looked up as a label, e.g. "-1.50D". Empty or unparsable short text gives 60, the 0.00D
     * index.
     */
    public int InitDialog(String index){
        int result=60;
        // Every label is at least five characters long ("0.00D"), so labels always take the lookup
        // branch. Only bare indices of up to three characters are parsed directly; negative
        // results are clamped by the callers.
        if(index.length()<=3)
        {
            try {
                result = Integer.parseInt(index);
            } catch (NumberFormatException ee) {
                ee.printStackTrace();
            }
            if (index.isEmpty()) {
                result = 60;
            }
        }
        else
        {
            result=getQgdIndex(index);
        }
        return result;
    }
    /**
     * Reselects the wheels after construction. Sphere and cylinder text goes through InitDialog,
     * as in onCreateView. Axis text is parsed as bare digits here, so text with a degree sign
     * fails to parse and selects 0°.
     */
    public void initData(String osds, String osdc, String osax) {
        currentValue=osds;
        currentValue2=osdc;
        currentValue3=osax;
        int qgd= InitDialog(osds);
        if (qgd<0) {
            qgd = 0;
        }
        valuepicker.setValue(qgd);
        int qgd2= InitDialog(osdc);
        if (qgd2<0) {
            qgd2 = 0;
        }
        valuepicker2.setValue(qgd2);
        int qgd3= 0;
        try {
            qgd3 = Integer.parseInt(osax);
        } catch (NumberFormatException ee){
            ee.printStackTrace();
        }
        if (osax.isEmpty()) {
            qgd3 = 0;
        }
        if (qgd3<0) {
            qgd3 = 0;
        }
        valuepicker3.setValue(qgd3);
    }
    /**
     * Runs for both the close icon and the confirm button through the ButterKnife binding. Close
     * only dismisses; confirm validates the wheels, then reports them.
     */
    @OnClick({R.id.close_image, R.id.required})
    public void onClicks(View view) {
        Intent intent = new Intent();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        switch (view.getId()) {
            case R.id.close_image:
                dismiss();
                break;

            case R.id.required:
                NumberPicker sl1 = (NumberPicker)findViewById(R.id.sl1);
                NumberPicker sl2 = (NumberPicker)findViewById(R.id.sl2);
                NumberPicker sl3 = (NumberPicker)findViewById(R.id.sl3);
                // Index 60 is a 0.00D cylinder. A non-zero cylinder with a 0° axis, or a zero
                // cylinder with a non-zero axis, shows a toast and returns without dismissing, so
                // the wheels can be corrected. For example, cylinder index 62 (-0.50D) with axis 0
                // is rejected.
                if(sl2.getValue()!=60&&sl3.getValue()==0)
                {
                    ToastUtil.showToast("柱面不为零时轴向不能为零");
                    return;
                }
                else if(sl2.getValue()==60&&sl3.getValue()!=0)
                {
                    ToastUtil.showToast("柱面为零时轴向不能不为零");
                    return;
                }
                // Indices are stored and passed on, not label text. Sphere index 66 stands for
                // -1.50D, and the axis index equals degrees.
                DS=sl1.getValue();
                DC=sl2.getValue();
                AX=sl3.getValue();
                Trace.trace("valuepicker2.getValue():"+valuepicker2.getValue());
               // If no listener is registered, confirming only closes the dialog.
               if(clickInterfase!=null)clickInterfase.doOpenPW(DS,DC,AX);
                dismiss();
                break;
        }
    }
    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void setOnClickLineer(ClickInterfase Lineer) {
        this.clickInterfase = Lineer;
    }
    /**
     * Receives the sphere index, the cylinder index and the axis degrees, in that order.
     */
    public interface ClickInterfase {
        void doOpenPW(int  ODDS, int ODDC,int  ODAX);
    }
}
