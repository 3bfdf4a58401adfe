/*
 * First step of account cancellation. When an access token exists it asks the presenter for
 * account data and otherwise disables the submit button. showLoadData turns a UserCancelDataBean
 * into a coloured warning that is shown only when the account has training records. Submitting
 * just opens UserCancelActivity2.
 */
package com.lannevan.eyehealthcare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.model.UserCancelDataBean;
import com.lannevan.eyehealthcare.present.PresentUserCancel;
import com.gyf.immersionbar.ImmersionBar;

public class UserCancelActivity extends BaseActivity2<PresentUserCancel> {

    @BindView(R.id.ll_root_msg)
    LinearLayout ll_root_msg;
    @BindView(R.id.tv_btn_submit)
    TextView tv_btn_submit;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    /**
     * Without a token the submit button is disabled and a "not logged in" toast is shown, so the
     * next step cannot be opened from here.
     */
    @Override
    public void initLoadNetworkData() {// 接口数据获取
        if(!UserData.getInstance().access_token.isEmpty()){
            getP().LoadEyeHealth(UserData.getInstance().access_token,"eye_healthcare_android");
        }else{
            tv_btn_submit.setEnabled(false);
            ToastUtil.showToast("您还未登录");
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_toolbar_title.setText("注销账户");
        initLoadNetworkData();
    }

    @OnClick({R.id.icon_back_left,R.id.tv_btn_submit})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.icon_back_left: finish(); break;
            // This screen performs no cancellation itself; it only moves to the next screen.
            case R.id.tv_btn_submit:startActivity(new Intent(context,UserCancelActivity2.class)); break;
        }
    }
    /**
     * Acts only when msg is "ok" and data is present. has_train equal to 1 shows the warning, and
     * any other value hides it; otherwise the panel's visibility is left as it was.
     */
    public void showLoadData(UserCancelDataBean userCancelDataBean){
        if(userCancelDataBean.getMsg().equals("ok")){
            if(userCancelDataBean.getData()!=null){
                if(userCancelDataBean.getData().getHas_train()==1){
                    // Three font-tagged spans colour the label and the closing phrase in one
                    // colour and the middle sentence in another.
                    tv_msg.setText(Html.fromHtml(
                            "<font color=\"#FB8080\">" + "温馨提示：" + "</font>"+
                                    "<font color=\"#979999\">" + "系统检测到您的账号有设备训练记录，为了保证您的各项"+ "</font>"+
                                    "<font color=\"#FB8080\">" + "权益，请您谨慎操作。" + "</font>"
                    ));
                    ll_root_msg.setVisibility(View.VISIBLE);
                }else{ll_root_msg.setVisibility(View.GONE);}
            }

        }
    }

    @Override
    public PresentUserCancel newP() {
        return new PresentUserCancel();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_cancel;
    }
}
