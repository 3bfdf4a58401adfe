/*
 * A bottom dialog titled for the left eye with three wheel pickers: sphere and cylinder from
 * +15.00D to -15.00D in 0.25D steps (121 labels each), and axis from 0° to 180°. Initial positions
 * come from strings given to the constructor or to initData, and InitDialog turns each string into
 * a picker index. Confirm checks that cylinder and axis agree, then passes the three raw picker
 * indices to the registered ClickInterfase.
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
import android.view.Window;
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

public class SetLeyeDialog extends Dialog {
    public static final int DIALOG_OK_CODE = 1;


    private TextView eye_title;
    private TextView required, danwei;

    /**
     * Label for index i is 15 - 0.25*i diopters, so index 0 is "+15.00D", 60 is "0.00D" and 64 is
     * "-1.00D".
     */
    protected String[] qgd = new String[121];
    protected String[] qgd_DC = new String[121];
    /**
     * Axis labels, index j showing j followed by a degree sign.
     */
    protected String[] qgd_AX = new String[181];

    protected int ODDS = 60;
    protected int ODDC = 60;
    protected int ODAX = 0;
    protected int OSDS = 60;
    protected int OSDC = 60;
    protected int OSAX = 0;

    /**
     * Indices from the last accepted confirm; 60 is the 0.00D position.
     */
    protected int DS = 60;
    protected int DC = 60;
    protected int AX = 0;
    private ImageView close_image;


    private NumberPicker valuepicker, valuepicker2, valuepicker3;
    private TextView tv_register_info_weight_value;


    private String title;

    private String currentValue;
    private String currentValue2;
    private String currentValue3;

    /**
     * The three strings are stored before onCreateView because it reads them to set the initial
     * picker positions. Each must be non-null, since InitDialog and the axis parsing call methods
     * on them.
     */
    public SetLeyeDialog(@NonNull Context context, String currentValue, String currentValue2, String currentValue3) {
        super(context, R.style.AppTheme2);
        this.title = title;
        this.currentValue = currentValue;
        this.currentValue2 = currentValue2;
        this.currentValue3 = currentValue3;

        onCreateView();
    }

    public SetLeyeDialog(@NonNull Context context) {
        // Empty strings select index 60 (0.00D) for both lens pickers and 0° for the axis.
        this(context, "", "", "");
    }

    /**
     * Linear search for an exact label match, for example "-1.25D" gives 65. Any string not in the
     * table, including "+0.00D", gives 60.
     */
    private int getQgdIndex(String qgd_content) {
        for (int i = 0; i < qgd.length; i++) {
            if (qgd[i].equals(qgd_content)) {
                return i;
            }
        }
        return 60;
    }

    private void onCreateView() {
        setContentView(R.layout.dialog_eye);
        ButterKnife.bind(this);
        valuepicker = (NumberPicker) findViewById(R.id.sl1);
        valuepicker2 = (NumberPicker) findViewById(R.id.sl2);
        valuepicker3 = (NumberPicker) findViewById(R.id.sl3);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window mWindow = getWindow();
        WindowManager windowManager = mWindow.getWindowManager();
        WindowManager.LayoutParams lp = mWindow.getAttributes();

        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;

        mWindow.setAttributes(lp);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Same sizing as the height dialog: full width and display height divided by 2.2.
        Display display = windowManager.getDefaultDisplay();
        //设置高度为屏幕高度除以2.2
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                (int) (display.getHeight() / 2.2));

        mWindow.getAttributes().gravity = Gravity.BOTTOM;


        required = (TextView) findViewById(R.id.required);
        eye_title = (TextView) findViewById(R.id.eye_title);
        close_image = (ImageView) findViewById(R.id.close_image);


        eye_title.setText("左眼");

        // DecimalFormat built from a pattern uses the default locale's symbols, and getQgdIndex
        // compares against these exact strings.
        DecimalFormat qgd_format = new DecimalFormat("0.00");

        int i = 0;
        // 0.25 is exact in binary floating point, so y reaches 0 and -15 exactly and the loop runs
        // exactly 121 times, filling every slot. Zero gets no sign and positives get "+".
        for (float y = 15; y >= -15; y -= 0.25) {
            if (y > 0) {
                qgd[i] = "+" + qgd_format.format(y) + "D";
                qgd_DC[i] = "+" + qgd_format.format(y) + "D";
            } else if (y == 0) {
                qgd[i] = qgd_format.format(y) + "D";
                qgd_DC[i] = qgd_format.format(y) + "D";
            } else if (y < 0) {
                qgd[i] = qgd_format.format(y) + "D";
                qgd_DC[i] = qgd_format.format(y) + "D";
            }

            i++;
        }

        for (int j = 0; j <= 180; j++) {
            qgd_AX[j] = String.valueOf(j) + "°";

        }

        String[] dataset0 = qgd;
        valuepicker.setMinValue(0);
        // The range 0..120 matches the 121 labels. Wrapping is off, so the wheel stops at both
        // ends.
        valuepicker.setMaxValue(dataset0.length - 1);
        valuepicker.setDisplayedValues(dataset0);
        valuepicker.setWrapSelectorWheel(false);

        int ods = InitDialog(currentValue);
        // Negative indices, which only a raw negative number string can produce, are raised to 0.
        valuepicker.setValue(ods < 0 ? 0 : ods);
        setNumberPickerDividerColor(valuepicker);


        String[] dataset1 = qgd_DC;
        valuepicker2.setMinValue(0);
        valuepicker2.setMaxValue(dataset0.length - 1);
        valuepicker2.setDisplayedValues(dataset1);
        valuepicker2.setWrapSelectorWheel(false);

        int odc = InitDialog(currentValue2);
        valuepicker2.setValue(odc < 0 ? 0 : odc);


        setNumberPickerDividerColor(valuepicker2);

        String[] dataset2 = qgd_AX;
        valuepicker3.setMinValue(0);
        valuepicker3.setMaxValue(180);
        valuepicker3.setDisplayedValues(dataset2);
        valuepicker3.setWrapSelectorWheel(false);
        setNumberPickerDividerColor(valuepicker3);
        int ax = 0;
        // The degree sign is stripped first, so "90°" gives 90. A non-numeric or empty string
        // falls back to 0.
        try {
            ax = Integer.parseInt(currentValue3.replace("°", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ax = 0;
        }
        if (currentValue3.isEmpty()) {
            ax = 0;
        }

        valuepicker3.setValue(ax < 0 ? 0 : ax);

        setNumberPickerDividerColor(valuepicker3);

    }


    /**
     * 设置NumberPicker分隔线颜色
     */
    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        NumberPicker picker = numberPicker;
        // Reaches private NumberPicker fields by name through reflection. Any failure is printed
        // and skipped, so the picker keeps its default divider.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#FFE8E8E8"));
                    pf.setAccessible(true);
                    pf.set(picker, colorDrawable);//设置颜色
                    pf.set(picker, 0.1);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        for (Field pf : pickerFields) {
            // Sets the divider thickness field to 1.
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    pf.setAccessible(true);
                    pf.set(picker, 1);//设置分割线厚度
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Strings without the "D" suffix are read as a raw index, for example "60". Others are
     * looked up as labels such as "-1.25D". Unknown or empty values fall back to index 60.
     */
    public int InitDialog(String qgd_content) {
        int result = 60;
        if (!qgd_content.endsWith("D")) {
            try {
                // A raw index is returned without an upper bound check here; callers only raise
                // negatives to 0.
                result = Integer.parseInt(qgd_content);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                result = 60;
            }
            if (qgd_content.isEmpty()) {
                result = 60;
            }

        } else {
            result = getQgdIndex(qgd_content);

        }

        return result;
    }

    /**
     * Repositions the pickers on a dialog that already exists. Unlike the constructor, odax is
     * parsed without removing "°", so it must be plain digits such as "90"; "90°" selects 0.
     */
    public void initData(String ods, String odc, String odax) {
        currentValue = ods;
        currentValue2 = odc;
        currentValue3 = odax;

        int ods_index = InitDialog(ods);
        valuepicker.setValue(ods_index < 0 ? 0 : ods_index);
        int odc_index = InitDialog(odc);
        valuepicker2.setValue(odc_index < 0 ? 0 : odc_index);

        int ax = 0;
        try {
            ax = Integer.parseInt(odax);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ax = 0;
        }
        if (odax.isEmpty()) {
            ax = 0;
        }

        valuepicker3.setValue(ax < 0 ? 0 : ax);

    }


    @OnClick({R.id.close_image, R.id.required})
    public void onClicks(View v) {
        Intent localIntent = new Intent();
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        int i = v.getId();
        if (i == R.id.close_image) {
            dismiss();
        } else if (i == R.id.required) {


            // These are the same views found in onCreateView, looked up again by id.
            NumberPicker valuepicker_ok = (NumberPicker) findViewById(R.id.sl1);
            NumberPicker valuepicker2_ok = (NumberPicker) findViewById(R.id.sl2);
            NumberPicker valuepicker3_ok = (NumberPicker) findViewById(R.id.sl3);

            // Index 60 is 0.00D cylinder. A non-zero cylinder needs a non-zero axis, and a zero
            // cylinder needs axis 0. For example, cylinder index 64 (-1.00D) with axis 0 shows a
            // toast and keeps the dialog open without storing anything.
            if (valuepicker2_ok.getValue() != 60 && valuepicker3_ok.getValue() == 0) {
                ToastUtil.showToast("柱面不为零时轴向不能为零");
                return;
            } else if (valuepicker2_ok.getValue() == 60 && valuepicker3_ok.getValue() != 0) {
                ToastUtil.showToast("柱面为零时轴向不能不为零");
                return;
            }
            // Indices are stored and sent, not diopters; the receiver converts with 15 -
            // 0.25*index, so DS 64 means -1.00D.
            DS = valuepicker_ok.getValue();
            DC = valuepicker2_ok.getValue();
            AX = valuepicker3_ok.getValue();

            Trace.trace("valuepicker2.getValue():" + valuepicker2_ok.getValue());

            valuepicker2_ok.getValue();
            if (clickInterfase != null) {
                clickInterfase.doOpenPW(DS, DC, AX);

            }

            dismiss();
        }
    }

    public interface ClickInterfase {
        /**
         * Receives sphere and cylinder as label indices 0..120 and the axis in degrees 0..180.
         */
        void doOpenPW(int DS, int DC, int AX);
    }

    private ClickInterfase clickInterfase;


    /**
     * Keeps one listener, and each call replaces the last. Without one, a valid confirm still
     * stores the values and dismisses.
     */
    public void setOnClickLineer(ClickInterfase clickInterfase) {
        this.clickInterfase = clickInterfase;
    }


}
