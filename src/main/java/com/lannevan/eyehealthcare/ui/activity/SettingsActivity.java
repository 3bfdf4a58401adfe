/*
 * Settings screen whose layout comes from getLayoutId and whose views and click handler are bound
 * through ButterKnife annotations. initData adds the activity to MyApplication's list, and
 * onDestroy removes it again. initData also shows the logout row only when an access token is
 * present, creates the dialogs, and records the current language index for refreshLayout. onClicks
 * routes each tapped row by view id. Rows that need an account open the login dialog when there is
 * no token. The account screen is started for a result, and its request code closes this screen on
 * return. Logout asks for confirmation before clearing the token.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.AboutActivity;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.MyApplication;
import com.lannevan.eyehealthcare.PermissionActivity;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.UserAgreeOnActivity;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.ui.dialog.DialogCacheData;
import com.lannevan.eyehealthcare.ui.dialog.DialogLoginMsg;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.uitls.SharedPreferencesConfig;
import com.gyf.immersionbar.ImmersionBar;

public class SettingsActivity extends BaseActivity2 {
    /**
     * Stays -1 until initData reads the stored index. refreshLayout compares the current
     * preference against this snapshot.
     */
    private int languageIdx = -1;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    private DialogCacheData dialogCacheData = null;
    private DialogLoginMsg dialogLoginMsg = null;

    /**
     * 重启
     *
     */
    private void refreshLayout() {
        // Uses the same key and -1 default as initData, so a preference that was unset on both
        // reads counts as unchanged.
        int idx = ShareUtils.getInt(this, "LanguageChangeString", -1);
        if(languageIdx!=idx){
            // Restarts with the same intent when the index changed, e.g. 0 recorded in initData
            // and 1 stored now. The zero transition override after finish suppresses the
            // animation, so the rebuilt screen appears in place.
            Intent intent = getIntent();
            finish();
            overridePendingTransition(0, 0);
            startActivity(intent);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the account screen returning with any result code,
        // including cancel, closes settings as well.
        if (requestCode == DIALOG_REQUEST_CODE) {
            LogUtil.d("---------------------退出关闭:");
            this.finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        TextView exit_login = (TextView) findViewById(R.id.exit_login);
        tv_toolbar_title.setText(getString(R.string.setting));

        // The logout row appears only when the access token is non-empty. The same test gates the
        // personal data and account rows in onClicks.
        if(UserData.getInstance().access_token.equals("")){
            exit_login.setVisibility(View.GONE);
        }else{
            exit_login.setVisibility(View.VISIBLE);
        }
        tv_version.setText("V1.31.1");

        // The cache dialog is created once and reused. onClicks repeats the null check before
        // showing it.
        if (dialogCacheData == null)
            dialogCacheData = new DialogCacheData(context);
        // The login dialog is recreated on each initData call, while showLoginDialog creates one
        // lazily if it is still null.
        dialogLoginMsg = new DialogLoginMsg(context);
        languageIdx = ShareUtils.getInt(this, "LanguageChangeString", -1);
    }

    @Override
    public void initLoadNetworkData() {

    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * Shared by startActivityForResult in onClicks and the check in onActivityResult.
     */
    public static final int DIALOG_REQUEST_CODE = 300;

    @OnClick({R.id.icon_back_left, R.id.rl_clean_cache,
            R.id.rl_user_account, R.id.rl_per_data, R.id.rl_time,
            R.id.userAgreeOn, R.id.priAgreeOn, R.id.childrenAgreeOn, R.id.about_us, R.id.exit_login,R.id.settingPermiassion
    })
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.icon_back_left:
                finish();
                break;
            case R.id.rl_time:
                startActivity(new Intent(this, UserTeaTimerAcitivity.class));
                break;

            case R.id.rl_per_data:
                if (UserData.getInstance().access_token.equals(""))
                    showLoginDialog();
                else
                    startActivity(PersonalDataActivity.newIntent(this,false));
                break;
            case R.id.about_us:
                startActivity(new Intent(context, AboutActivity.class));
                break;
            case R.id.rl_clean_cache:
                if (dialogCacheData == null)
                    dialogCacheData = new DialogCacheData(context);
                dialogCacheData.show();
                break;
            case R.id.rl_user_account:
                if (UserData.getInstance().access_token.equals(""))
                    showLoginDialog();
                else
                    startActivityForResult(new Intent(context, UserAccountAcitivity.class), DIALOG_REQUEST_CODE);
                break;
            case R.id.userAgreeOn:
                startActivity(new Intent(context, UserAgreeOnActivity.class).putExtra("title", getString(R.string.privacy_toast2_user)));
                break;
            case R.id.priAgreeOn:
                startActivity(new Intent(context, UserAgreeOnActivity.class).putExtra("title", getString(R.string.privacy_toast2_privacy)));
                break;
            case R.id.childrenAgreeOn:
                startActivity(new Intent(context, UserAgreeOnActivity.class).putExtra("title", getString(R.string.privacy_toast2_child)));
                break;
            case R.id.exit_login:
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(getString(R.string.privacy_toast2_title));
                dialog.setCancelable(false);
                dialog.setMessage(R.string.confirm_logout);
                dialog.setPositiveButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Confirming logout invalidates the token, deletes the stored login_way
                        // entry, finishes the screen and sets the re-login flag. finish only
                        // schedules the close, so the flag is still written.
                        UserData.getInstance().setTokenUnable();
                        ShareUtils.deleShare(context, "login_way");
                        finish();
                        SharedPreferencesConfig.getInstance().setUserReLogin(true);

                    }
                });
                dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case  R.id.settingPermiassion:
                startActivity(new Intent(context,PermissionActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        /* 从应用的Activity列表中移除 */
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showLoginDialog() {
        // Reuses the dialog. If it is already showing, it is dismissed and shown again, so a
        // repeated tap shows it again instead of doing nothing.
        if (dialogLoginMsg == null)
            dialogLoginMsg = new DialogLoginMsg(context);
        if (!dialogLoginMsg.isShowing())
            dialogLoginMsg.show();
        else {
            dialogLoginMsg.dismiss();
            dialogLoginMsg.show();
        }
    }
}
