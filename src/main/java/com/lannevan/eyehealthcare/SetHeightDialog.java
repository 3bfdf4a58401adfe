/*
 * A bottom dialog that lets the user pick a height on a ruler, starting at 140 and shown with a
 * unit label. A label mirrors the ruler as a whole number. Pressing the confirm view passes that
 * label text to the registered ClickInterfase and closes the dialog, while the close image closes
 * it without a callback. setData can move the ruler to a stored height after the dialog is
 * constructed.
 */
package com.lannevan.eyehealthcare;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.customView.RulerView;

public class SetHeightDialog extends Dialog {
    public static final int DIALOG_OK_CODE = 1;


    private TextView ruler_title;
    private TextView required;
    private ImageView close_image;


    private RulerView ruler_height, ruler_weight;
    private TextView tv_register_info_weight_value,danwei;

    /**
     * Holds the height last given to setData, used only to place the ruler there.
     */
    private float primaryValue;
    public SetHeightDialog(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        onCreateView();
    }
    /**
     * themeResId is not used; both constructors apply R.style.UIAlertViewStyle and build the
     * views.
     */
    public SetHeightDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.UIAlertViewStyle);
        onCreateView();
    }


    /**
     * Runs from the constructor, so all views and listeners exist as soon as the dialog object
     * does.
     */
    private void onCreateView() {
        setContentView(R.layout.dialog_height_ruler);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window mWindow = getWindow();
        WindowManager windowManager = mWindow.getWindowManager();
        WindowManager.LayoutParams lp = mWindow.getAttributes();

        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;

        mWindow.setAttributes(lp);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The window fills the width, and its height is the display height divided by 2.2 and
        // truncated, for example 1920 px gives 872 px.
        Display display = windowManager.getDefaultDisplay();
        //设置高度为屏幕高度除以2.2
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                (int) (display.getHeight() / 2.2));

        mWindow.getAttributes().gravity = Gravity.BOTTOM;


        required = (TextView) findViewById(R.id.required);
        ruler_title= (TextView) findViewById(R.id.ruler_title);
        danwei= (TextView) findViewById(R.id.danwei);
        close_image = (ImageView) findViewById(R.id.close_image);

        ruler_title.setText(getContext().getString(R.string.select_height));
        danwei.setText(getContext().getText(R.string.height_unit));

        ruler_height = (RulerView) findViewById(R.id.ruler_height);
        tv_register_info_weight_value = (TextView) findViewById(R.id.tv_register_info_height_value);
        // The float value is cut to an int for display, so 172.6 shows as "172".
        ruler_height.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {

                tv_register_info_weight_value.setText(""+(int)value);
            }
        });
        ruler_height.setValue(140, 80, 200, 1);
        // Sets the label to match the ruler's starting value of 140.
        tv_register_info_weight_value.setText(140+"");
    }




    //-------------------------------

    @OnClick({R.id.close_image, R.id.required})
    public void onClicks(View v) {
        Intent localIntent = new Intent();
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // The confirm branch reads the label text, not the ruler, so the callback receives the
        // truncated string such as "172".
        int i = v.getId();
        if (i == R.id.close_image) {
            dismiss();
        } else if (i == R.id.required) {
            String height = tv_register_info_weight_value.getText().toString();
            if(clickInterfase!=null){
                clickInterfase.doOpenPW(height);
            }
            dismiss();
        }
    }

    /**
     * A value of 0 is treated as no stored height and resets both the ruler and the label to 140.
     * Any other value is applied as given.
     */
    public void setData(int hv){
        LogUtil.d("-------------身高:"+hv);
        primaryValue=hv;
        if(hv!=0){
            ruler_height.setValue(primaryValue, 80, 200, 1);
            tv_register_info_weight_value.setText(""+hv);
        }else{
            ruler_height.setValue(140, 80, 200, 1);
            tv_register_info_weight_value.setText("140");
        }

    }

    /**
     * Receives the confirmed height as the text shown in the label.
     */
    public interface ClickInterfase{
        void doOpenPW(String hv);
    }

    private ClickInterfase clickInterfase;


    /**
     * Keeps one listener, and each call replaces the previous one. If none is set, confirm only
     * dismisses.
     */
    public void setOnClickLineer(ClickInterfase clickInterfase){
        this.clickInterfase=clickInterfase;
    }


}
