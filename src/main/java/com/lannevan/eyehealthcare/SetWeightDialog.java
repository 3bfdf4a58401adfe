/*
 * Shows a bottom-anchored dialog with a ruler for choosing a body weight, labelled in kilograms.
 * Each ruler change is copied into a text label. Confirming passes that label's text, not a
 * number, to the registered ClickInterfase and then closes. setData, called after construction,
 * moves the ruler and label to a given value and treats 0 as unset.
 */
package com.lannevan.eyehealthcare;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.customView.RulerView;

public class SetWeightDialog extends Dialog {
    private TextView ruler_title;
    private TextView tv_register_info_weight_value;
    private TextView danwei;
    private ClickInterfase clickInterfase;
    private TextView required;
    public static final int DIALOG_OK_CODE=1;
    private ImageView close_image;
    private RulerView ruler_height;
    private RulerView ruler_weight;
    private float primaryValue;
    public SetWeightDialog(@NonNull Context context){
        super(context, R.style.UIAlertViewStyle);
        onCreateView();
    }
    public SetWeightDialog(@NonNull Context context, int themeResId){
        super(context, R.style.UIAlertViewStyle);
        onCreateView();
    }
    private void onCreateView(){
        setContentView(R.layout.dialog_height_ruler);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        android.view.WindowManager m = getWindow().getWindowManager();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        p.alpha = 1.0f;       //设置本身透明度
        p.dimAmount = 0.5f;      //设置黑暗度
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dailog);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // -1 is MATCH_PARENT for the width. The height is the display height divided by 2.2, so
        // 1920 px gives 872 px.
        getWindow().setLayout(-1, (int) (d.getHeight() / 2.2));
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        required=findViewById(R.id.required);
        ruler_title=findViewById(R.id.ruler_title);
        danwei=findViewById(R.id.danwei);
        close_image=findViewById(R.id.close_image);

        ruler_title.setText(getContext().getString(R.string.select_weight));
        danwei.setText(getContext().getString(R.string.kilogram));
        ruler_height =findViewById(R.id.ruler_height);
        tv_register_info_weight_value=findViewById(R.id.tv_register_info_height_value);
        // The label copies the ruler by printing the float value, so 65.5f shows "65.5". Confirm
        // reads only this label.
        ruler_height.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                tv_register_info_weight_value.setText(""+value);
            }
        });
        ruler_height.setValue(20,10,100,0.1f);
        // The label is set directly to the same 20 passed to the ruler, so it shows a value before
        // any change event.
        tv_register_info_weight_value.setText("20.0");
    }
    @OnClick({R.id.close_image, R.id.required})
    public void onClicks(View view) {
        Intent intent = new Intent();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        switch (view.getId()) {
            case R.id.close_image:
                dismiss();
                break;
            case R.id.required:
                // The reported text is whatever the label last showed, such as "20.0" at first or
                // "20" after setData(0). A caller that needs a number must parse it.
                String Height=tv_register_info_weight_value.getText().toString();
                if(clickInterfase!=null)clickInterfase.doOpenPW(Height);
                dismiss();
                break;
        }
    }
    public void setData(float f){
        primaryValue = f;
        // Zero is treated as no stored weight and resets the ruler to 20. In that case the label
        // reads "20" rather than "20.0".
        if(f!=0){
            ruler_height.setValue(f,10,100,0.1f);
            tv_register_info_weight_value.setText(""+f);
        }else {
            ruler_height.setValue(20,10,100,0.1f);
            tv_register_info_weight_value.setText("20");
        }
    }
    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void setOnClickLineer(ClickInterfase Lineer){
        this.clickInterfase=Lineer;
    }
    public interface ClickInterfase{
        void doOpenPW(String Height);
    }
}
