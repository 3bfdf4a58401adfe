/*
 * Builds a modal agreement prompt: a message whose text carries three tappable, colored phrases
 * above a left and a right button, each phrase opening UserAgreeOnActivity with its own "title"
 * extra. initView inflates dialog_app_agreement and sets the message to the SpannableString from
 * getClickableSpan. It then attaches a clickListener to each button and sizes the window. initView
 * runs from the one- and two-argument constructors and again from onCreate. Button taps pass
 * through clickListener to the ClickListenerInterface last given to setClicklistener.
 */
package com.lannevan.eyehealthcare.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.UserAgreeOnActivity;
import com.lannevan.eyehealthcare.uitls.LanguageUtil;

public class DialogAppAgreement extends Dialog {
    private String title;
    private String message;
    private String buttonLeftText;
    private String buttonRightText;

    /**
     * Used for inflation, resources, the language check and starting UserAgreeOnActivity; the
     * intents carry no new-task flag, so this should be an Activity.
     */
    private Context context;

    public DialogAppAgreement(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    public DialogAppAgreement(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    /**
     * Keeps the four strings but skips initView, so a dialog built this way gets its content only
     * when onCreate runs on first show.
     */
    public DialogAppAgreement(Context context, String title, String message, String buttonLeftText, String buttonRightText) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonLeftText = buttonLeftText;
        this.buttonRightText = buttonRightText;
    }


    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private SpannableString getClickableSpan() {
        SpannableString spanableInfo = new SpannableString(context.getResources().getString(R.string.privacy_toast_content));
        int startSpan,endSpan,startSpan2,endSpan2;
        //setSpan(Object what,int start,int end,int flags);
        //Object what：用来指定具体是什么类型的，这里我们需要可点击，所以指定为ClickableSpan类型
        startSpan = LanguageUtil.getLanguage(context).equals("en") ? 202 : 48;
        // The offsets are character indices into privacy_toast_content, one pair when the language
        // is "en" and another for any other value. They must match the resource text in every
        // locale, since setSpan throws IndexOutOfBoundsException when an end passes the string
        // length.
        endSpan = LanguageUtil.getLanguage(context).equals("en") ? 224 : 54;
        // updateDrawState below does not call the superclass, so the phrase gets neither the
        // default link color nor an underline; the ForegroundColorSpan over the same range
        // supplies its color.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议被点击
                LogUtil.d("---------------------------------1111111111111111:");
                // The literal "title" extra is the only thing that differs between the three link
                // intents.
                context.startActivity(new Intent(context, UserAgreeOnActivity.class).putExtra("title", "用户协议"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //这个方法用来删除下划线，默认有下划线
                ds.setUnderlineText(false);
            }
        }, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //另一段文字可点击设置
        startSpan = LanguageUtil.getLanguage(context).equals("en") ? 226 :55;
        endSpan = LanguageUtil.getLanguage(context).equals("en") ? 240 : 59;
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //隐私政策被点击
                LogUtil.d("------------------私政策被点击:");
                context.startActivity(new Intent(context, UserAgreeOnActivity.class).putExtra("title", "隐私政策"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        startSpan2 = LanguageUtil.getLanguage(context).equals("en") ? 246 : 60;
        endSpan2 = LanguageUtil.getLanguage(context).equals("en") ? 272 : 66;
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //儿童隐私政策被点击
                LogUtil.d("------------------儿童隐私政策被点击:");
                context.startActivity(new Intent(context, UserAgreeOnActivity.class).putExtra("title", "儿童隐私政策"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startSpan2, endSpan2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), startSpan2, endSpan2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_agreement, null);

        setContentView(view);

        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvBtnLeft = view.findViewById(R.id.tvBtnLeft);
        // LinkMovementMethod on tv_msg is what delivers taps to its ClickableSpans; without it the
        // phrases show colored but never fire. Both buttons share one dispatch that tells them
        // apart by id.
        TextView tvBtnRight = view.findViewById(R.id.tvBtnRight);

        //设置内容
        tvMsg.setText(getClickableSpan());
        //加上点击属性
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        //左键
        tvBtnLeft.setOnClickListener(new clickListener());
        //右键
        tvBtnRight.setOnClickListener(new clickListener());

        // Touches outside and the back key are both disabled below, and clickListener never
        // dismisses, so the dialog closes only if the ClickListenerInterface callbacks do it.
        Window dialogWindow = this.getWindow();
        //避免键盘弹起的时候该Dialog被顶起变形
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.CENTER);
        //设置点击外面空白处不消失
        setCanceledOnTouchOutside(false);
        //去除返回键的关闭事件
        setCancelable(false);
        //设置dialog的宽高
        Display d = getWindow().getWindowManager().getDefaultDisplay();  //获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Width is 80% and height half of the display: for example, a 1080 by 1920 pixel display
        // gives (int)(1080 * 0.8) = 864 by 1920 / 2 = 960.
        dialogWindow.setLayout((int) (d.getWidth() * 0.8), (d.getHeight() / 2)); // 宽度为屏幕80%
        getWindow().setAttributes(p);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For the one- and two-argument constructors this inflates and wires a second view that
        // replaces the one set there; for the five-argument constructor it is the only build.
        initView();
    }

    public interface ClickListenerInterface {
        void doLeft();

        void doRight();
    }

    private ClickListenerInterface clickListenerInterface;

    /**
     * Can be called before or after show, since clickListener reads the field at tap time; null
     * leaves both buttons without effect.
     */
    public void setClicklistener(ClickListenerInterface clicklistener) {
        this.clickListenerInterface = clicklistener;
    }


    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvBtnLeft:
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doLeft();
                    }
                    break;
                case R.id.tvBtnRight:
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doRight();
                    }
                    break;

            }
        }
    }

}
