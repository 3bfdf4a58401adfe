/*
 * Shows a centered dialog, 80% of the display wide, with an optional title and one editable text
 * field prefilled with message. The right button hands the field's current text to
 * ClickListenerInterface.doRight. The left button restores the field to message and then calls
 * doLeft. Nothing here dismisses the dialog, so the listener decides when to close it.
 */
package com.lannevan.eyehealthcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.R;

public class DialogAppAgreement5 extends Dialog {
    private Context context;
    private String title, message;
    private String buttonLeftText, buttonRightText;


    /**
     * doRight receives the field text as typed, which may be empty. doLeft carries nothing because
     * the field has already been reset to message.
     */
    public interface ClickListenerInterface{

        void doLeft();

        void doRight(String phonenumber);

    }

    /**
     * Builds the views at once with an empty message; onCreate inflates and binds them again on
     * first show.
     */
    public DialogAppAgreement5(@NonNull Context context) {
        super(context,R.style.UIAlertViewStyle);
        this.context = context;
        this.message = "";
        initView();
    }

    /**
     * context is assigned on this path, so LayoutInflater.from receives it.
     */
    public DialogAppAgreement5(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.message = "";
        initView();
    }

    /**
     * message must not be null, because initView and the left button both read its length. The
     * views are built in onCreate on first show.
     */
    public DialogAppAgreement5(Context context, String message) {
        super(context,R.style.UIAlertViewStyle);
        this.context = context;
        this.message = message;
    }

    public DialogAppAgreement5(Context context, String message, String title) {
        super(context,R.style.UIAlertViewStyle);
        this.context = context;
        this.message = message;
        this.title = title;
    }

    /**
     * title sets the heading and, for one exact text, the field's input type; message prefills the
     * field.
     */
    public DialogAppAgreement5(Context context,String title, String message, String buttonLeftText, String buttonRightText) {
        super(context,R.style.UIAlertViewStyle);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonLeftText = buttonLeftText;
        this.buttonRightText = buttonRightText;
    }

    private void initView(){
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_app_agreement5,null);
        setContentView(view);

        final TextView tvBtnLeft = (TextView)view.findViewById(R.id.tvBtnLeft);
        final TextView tvBtnRight = (TextView)view.findViewById(R.id.tvBtnRight);
        final EditText et_username = (EditText)view.findViewById(R.id.userNameEditText);

        et_username.setText(message);
        // Puts the cursor after the prefilled text; for a message of "abc" the cursor lands at 3.
        et_username.setSelection(message.length());

        TextView phoneUserTitle = (TextView)view.findViewById(R.id.agreement5_title);

        // A null or empty title leaves the title view untouched.
        if(title!=null&&!title.equals("")) {

            phoneUserTitle.setText(title);
            // Only this exact title switches the field to digit input; any other title keeps the
            // layout's input type. The lookup finds the same field as et_username.
            if(title.equals("请输入手机号码")){
                EditText userNameEditText = (EditText)findViewById(R.id.userNameEditText);
                userNameEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

        }

        clickListener clickListener = new clickListener();
        tvBtnLeft.setOnClickListener(clickListener);
        tvBtnRight.setOnClickListener(clickListener);



        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.CENTER);

        setCanceledOnTouchOutside(true); // 外部点击取消
        setCancelable(true); // 可以用“返回键”取消


        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();

        // Width is 80% of the display width, truncated to int; a display 1080 pixels wide gives
        // 864.
        dialogWindow.setLayout((int) (d.getWidth() * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);  // 宽度
        getWindow().setAttributes(p);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        initView();
    }

    private ClickListenerInterface clickListenerInterface;

    public void setClicklistener(ClickListenerInterface clickListenerInterface){
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Created after setContentView, so its field initializer finds the field in the layout
     * inflated by the same initView call.
     */
    private class clickListener implements View.OnClickListener{

        EditText et_username = (EditText)findViewById(R.id.userNameEditText);
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // The reset and the callback both happen only when a listener is set; without one
                // the left button does nothing.
                case R.id.tvBtnLeft:
                    if (null != clickListenerInterface) {
                        et_username.setText(message);
                        et_username.setSelection(message.length());
                        clickListenerInterface.doLeft();
                    }
                    break;
                case R.id.tvBtnRight:
                    if (null != clickListenerInterface) {
                        clickListenerInterface.doRight(et_username.getText().toString());
                    }
                    break;
            }
        }
    }



}
