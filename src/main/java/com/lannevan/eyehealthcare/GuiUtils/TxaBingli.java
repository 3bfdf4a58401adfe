/*
 * Builds and shows a non-cancelable form dialog for a child's record: name, sex, birth date and
 * corrected vision of each eye. The sex, birth date and vision fields each open a picker dialog
 * that writes the chosen text back into the form's text view. On submit the fields are checked in
 * order, the first empty one is reported and stops the submit, and otherwise the values are joined
 * with "&" and passed to the caller's Handler.Callback as Message.obj. Vision texts are replaced
 * by their index in the eye string array before sending.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.data.UserData;

/**
 * 添加病历类
 */
public class TxaBingli extends AlertDialog.Builder {
    private Handler.Callback callback;
    private Context context;
    public TxaBingli(@NonNull Context context,Handler.Callback callback) {
        super(context);
        this.context=context;
        this.callback=callback;
        // Back and outside touches cannot close the form; only the close button or a successful
        // submit dismisses it.
        this.setCancelable(false);
    }

    private void setTextRed(View view,int id,String content){
        TextView textView = view.findViewById(id);
        String c1 = content;
        // Content is parsed as HTML so the font tags render the asterisks and the prompt in red.
        textView.setText(Html.fromHtml(c1));
    }

    protected void eyeSelect(final View view ,final int id, String title, String initVal) {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(context);
        // The picker shows these strings, so its value is an index into this array.
        String[] eye = context.getResources().getStringArray(R.array.eye);

        singleChoiceDialog.setTitle(title);
        singleChoiceDialog.setCancelable(false);

        //自定义布局
        View v = LayoutInflater.from(context).inflate(R.layout.occolayout, null);
        NumberPicker sl1=v.findViewById(R.id.sl1);
        sl1.setMinValue(0);
        sl1.setMaxValue(eye.length-1);
        sl1.setDisplayedValues(eye);
        // An empty initVal selects index 22, and zero or negative values also fall back to 22; a
        // non-numeric initVal throws NumberFormatException.
        int val=initVal.isEmpty()?22:Integer.parseInt(initVal);
        sl1.setValue(val>0?val:22);
        singleChoiceDialog.setView(v);
        // 2、设置正面按钮
        singleChoiceDialog.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // An entry containing this text is treated as a prompt, not a value: the title is
            // shown as a message and the field is left unchanged.
            if(eye[sl1.getValue()].contains("选择")){
                SampleApplicationLike.getInstance().showMsg(title);
            }else{
                setTextViewStr(view,id,eye[sl1.getValue()]);
            }
        });


        // 3、设置反面按钮
        singleChoiceDialog.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });

        // 4、设置显示
        singleChoiceDialog.create().show();
    }

    protected String getTextViewStr(View view,int id){
        return ((TextView) view.findViewById(id)).getText().toString();
    }
    protected void setTextViewStr(View view,int id,String str){
        ((TextView) view.findViewById(id)).setText(str);
    }

    protected void sexSelect(final View view,final int id) {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(context);
        final String[] sex = {"男", "女"};
        singleChoiceDialog.setTitle("请选择性别");
        singleChoiceDialog.setCancelable(false);

        // A one-element array lets the lambdas below update the selection, since captured locals
        // must be effectively final.
        final int[] sex_index = {0};
        TextView view_name = view.findViewById(id);
        // Pre-selects the current choice: "女" maps to index 1, anything else, including empty
        // text, to index 0.
        if(view_name.getText().toString().equals("女")){
            sex_index[0] =1;
        }else{
            sex_index[0] =0;
        }
        singleChoiceDialog.setSingleChoiceItems(sex, sex_index[0], (dialog, which) -> sex_index[0] = which)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    if(sex_index[0] ==0){
                        setTextViewStr(view,id,"男");
                    }else{
                        setTextViewStr(view,R.id.addSex,"女");
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });


        singleChoiceDialog.create().show();
    }

    protected void showDatePickerDialog(final View view0 ,int id) {
        //初始化自定义dialog
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.datepick_layout,null);
        builder.setView(view);
        // show() returns the dialog so the button handlers below can dismiss it.
        final Dialog dialog = builder.show();

        final DatePicker picker = view.findViewById(R.id.date_picker);

        TextView title = view.findViewById(R.id.date_title);
        title.setText("请选择出生年月日");
        view.findViewById(R.id.onSelectBtn).setOnClickListener(v -> {
            int year = picker.getYear();
            // DatePicker months are zero-based, hence the +1; the parts are not zero-padded, so 7
            // March 2015 becomes "2015-3-7".
            int month = picker.getMonth()+1;
            int day = picker.getDayOfMonth();
            String select= year+"-"+month+"-"+ day;
            setTextViewStr(view0,id,select);
            dialog.dismiss();
        });

        view.findViewById(R.id.onCancelBtn).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }


    public void showTxaBingli(){
        View bindView = LayoutInflater.from(context).inflate(R.layout.txa_add_info,null);
        setTextRed(bindView,R.id.addTitle,"为了方便医师定制遮盖方案，请<font color='red'>完善孩子资料</font>。");
        setTextRed(bindView,R.id.addName_label,"姓名<font color='red'>*</font>");
        setTextRed(bindView,R.id.addSex_label,"性别<font color='red'>*</font>");
        setTextRed(bindView,R.id.addBirthday_label,"出生日期<font color='red'>*</font>");
        setTextRed(bindView,R.id.addPhone_label,"手机号码<font color='red'>*</font>");
        setTextRed(bindView,R.id.addRightEye_label,"右眼戴镜视力<font color='red'>*</font>");
        setTextRed(bindView,R.id.addLeftEye_label,"左眼戴镜视力<font color='red'>*</font>");
        //双眼视力
        bindView.findViewById(R.id.addLeftEye).setOnClickListener(v -> eyeSelect(bindView, R.id.addLeftEye, "请选择左眼戴镜视力","22"));
        bindView.findViewById(R.id.addRightEye).setOnClickListener(v -> eyeSelect(bindView, R.id.addRightEye, "请选择右眼戴镜视力","22"));
        //性别选择
        bindView.findViewById(R.id.addSex).setOnClickListener(v -> sexSelect(bindView,R.id.addSex));
        //出生年月
        bindView.findViewById(R.id.addBirthday).setOnClickListener(v -> showDatePickerDialog(bindView,R.id.addBirthday));
        //电话号码
        TextView addPhone=bindView.findViewById(R.id.addPhone);
        // The phone field is prefilled from the stored user data; its value is not part of the
        // submitted string.
        addPhone.setText(UserData.getInstance().mobile);
        // The submit listener is attached after show() so it can capture dlg, and it is set on the
        // view itself so the dialog closes only when validation passes.
        AlertDialog dlg=setView(bindView).show();

        bindView.findViewById(R.id.addSend).setOnClickListener(v -> {
            String param="";
            String name=getTextViewStr(bindView,R.id.addName);
            if(name.isEmpty()){
                SampleApplicationLike.getInstance().showMsg("请填写姓名");
                return;
            }else{
                param=name+"&";
            }

            String sex=getTextViewStr(bindView,R.id.addSex);
            if(sex.isEmpty()){
                SampleApplicationLike.getInstance().showMsg("请选择性别");
                return;
            }else{
                if(sex.equals("男")){
                    // Sex is sent as 1 for "男" and as 2 for any other non-empty text.
                    param=param+"1&";
                }else{
                    param=param+"2&";
                }
            }

            String birth=getTextViewStr(bindView,R.id.addBirthday);
            if(birth.isEmpty()){
                SampleApplicationLike.getInstance().showMsg("请选择出生日期");
                return;
            }else{
                param=param+birth+"&";
            }

            String right_eye=getTextViewStr(bindView,R.id.addRightEye);
            if(right_eye.isEmpty()){
                SampleApplicationLike.getInstance().showMsg("请选择右眼戴镜视力");
                return;
            }

            String left_eye=getTextViewStr(bindView,R.id.addLeftEye);
            if(left_eye.isEmpty()){
                SampleApplicationLike.getInstance().showMsg("请选择左眼戴镜视力");
                return;
            }

            String eye[]=context.getResources().getStringArray(R.array.eye);
            // Replaces each vision text with its index in the array; a text with no match is sent
            // unchanged.
            for(int i=0;i<eye.length;i++){
                if(right_eye.equals(eye[i])){
                    right_eye=i+"";
                }
                if(left_eye.equals(eye[i])){
                    left_eye=i+"";
                }
            }
            // Example: name Li, 男, birth 2015-3-7, right index 5 and left index 6 give
            // "Li&1&2015-3-7&5&6".
            param=param+right_eye+"&"+left_eye;
            Trace.trace("==>"+param);
            Message message=Message.obtain();
            message.obj=param;
            // The callback runs synchronously on the UI thread, before the dialog is dismissed.
            callback.handleMessage(message);
            dlg.dismiss();
        });
        //关闭弹窗
        bindView.findViewById(R.id.addClose).setOnClickListener(v -> dlg.dismiss());
    }
}
