/*
 * Builds a modal agreement prompt whose message joins two string resources with a blank line and
 * makes three phrases in it tappable and colored. Each phrase opens UserAgreeOnActivity with a
 * "title" extra read from string resources. initView inflates dialog_app_agreement2 and installs
 * that text. It then attaches a clickListener to the left and right buttons and sizes the window
 * to 80% of the display width with a content-fitted height. initView runs from the one- and
 * two-argument constructors and again from onCreate. Button taps reach whatever
 * ClickListenerInterface setClicklistener stored last.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.UserAgreeOnActivity;
import com.lannevan.eyehealthcare.uitls.LanguageUtil;

public class DialogAppAgreement2 extends Dialog {
    private String title;
    private String message;
    private String buttonLeftText;
    private String buttonRightText;

    /**
     * Used for inflation, resources, the language check and starting UserAgreeOnActivity; the
     * intents carry no new-task flag, so this should be an Activity.
     */
    private Context context;
    private  AppCompatTextView tvMsg;
    public DialogAppAgreement2(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    public DialogAppAgreement2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    /**
     * Keeps the four strings but skips initView, so content is built only when onCreate runs on
     * first show.
     */
    public DialogAppAgreement2(Context context, String title, String message, String buttonLeftText, String buttonRightText) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonLeftText = buttonLeftText;
        this.buttonRightText = buttonRightText;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private SpannableString getClickableSpan() {
        // Offsets below count positions across the whole joined string, including the two newline
        // characters, so editing the first resource or the separator moves every range that lies
        // in the second part.
        SpannableString spanableInfo = new SpannableString(context.getResources().getString(R.string.privacy_toast2_content1)+"\n\n"+context.getResources().getString(R.string.privacy_toast2_content2));
        int startSpan,endSpan,endSpan2;
        //setSpan(Object what,int start,int end,int flags);
        //Object what：用来指定具体是什么类型的，这里我们需要可点击，所以指定为ClickableSpan类型
        startSpan = LanguageUtil.getLanguage(context).equals("en") ? 78 : 16;
        // One pair of offsets applies when the language is "en" and the other to any other value.
        // Each end must not exceed the joined length, or setSpan throws IndexOutOfBoundsException.
        endSpan = LanguageUtil.getLanguage(context).equals("en") ? 100 : 22;
        // updateDrawState does not call the superclass, so no default link color or underline is
        // drawn; the ForegroundColorSpan on the same range provides the color.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议被点击
                LogUtil.d("---------------------------------1111111111111111:");
                // The "title" extra comes from a string resource, so it follows the app's resource
                // locale like the message text.
                context.startActivity(new Intent(context, UserAgreeOnActivity.class).putExtra("title", context.getResources().getString(R.string.privacy_toast2_user)));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //这个方法用来删除下划线，默认有下划线
                ds.setUnderlineText(false);
            }
        }, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //另一段文字可点击设置
        startSpan = LanguageUtil.getLanguage(context).equals("en") ? 102 : 23;
        endSpan = LanguageUtil.getLanguage(context).equals("en") ? 116 : 27;
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //隐私政策被点击
                LogUtil.d("------------------私政策被点击:");
                context.startActivity(new Intent(context, UserAgreeOnActivity.class).putExtra("title", context.getResources().getString(R.string.privacy_toast2_privacy)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        startSpan = LanguageUtil.getLanguage(context).equals("en") ? 122 : 28;
        endSpan2 = LanguageUtil.getLanguage(context).equals("en") ? 147 : 34;
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //儿童隐私政策被点击
                LogUtil.d("------------------儿童隐私政策被点击:");
                context.startActivity(new Intent(context, UserAgreeOnActivity.class).putExtra("title", context.getResources().getString(R.string.privacy_toast2_child)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startSpan, endSpan2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), startSpan, endSpan2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_agreement2, null);

        setContentView(view);

        // LinkMovementMethod set on tv_msg below delivers taps to its ClickableSpans; without it
        // the phrases show colored but never fire.
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvBtnLeft = view.findViewById(R.id.tvBtnLeft);
        TextView tvBtnRight = view.findViewById(R.id.tvBtnRight);

        //设置内容
        tvMsg.setText(getClickableSpan());
        //加上点击属性
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        //左键
        tvBtnLeft.setOnClickListener(new clickListener());
        //右键
        tvBtnRight.setOnClickListener(new clickListener());

        //设置点击外面空白处不消失
        setCanceledOnTouchOutside(false);
        //去除返回键的关闭事件
        setCancelable(false);

        // Outside touches and the back key are already disabled above and clickListener never
        // dismisses, so the dialog closes only if the ClickListenerInterface callbacks dismiss it.
        Window dialogWindow = this.getWindow();
        //避免键盘弹起的时候该Dialog被顶起变形
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.CENTER);
        //设置dialog的宽高
        Display d = getWindow().getWindowManager().getDefaultDisplay();  //获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Width is 80% of the display, for example (int)(1080 * 0.8) = 864 on a 1080-pixel-wide
        // screen; height wraps the content instead of taking a fixed share.
        dialogWindow.setLayout((int) (d.getWidth() * 0.8), WindowManager.LayoutParams.WRAP_CONTENT); // 宽度为屏幕80%
        getWindow().setAttributes(p);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For the one- and two-argument constructors this builds and wires a second view that
        // replaces the first; for the five-argument constructor it is the only build.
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
