/*
 * Loads, caches and submits the signed-in user's profile for activities built on it. getUserInfo
 * fetches the profile into the UserData singleton, then initViewData copies selected fields into
 * ShareUtils storage. sendData reads those stored keys back into a request map, which changeInfo
 * posts before calling changeInfoBack. By default changeInfoBack opens HomeActivity and closes
 * this screen. A TOKEN_ERR from either request finishes the activity.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.uitls.SplitDateUtils;

import java.util.Map;

import org.json.JSONObject;

public class UserMassage_Parent extends BaseActivity {

    private String BBL_SN = "";//衬片条码
    private String BGY_SN = "";//眼镜拍摄条码

    protected int l_jzsl = 22;
    protected int r_jzsl = 22;
    protected String province = "";
    protected String city = "";
    protected String job = "";
    private boolean isBindOk;//衬片是否已经被另外帐号绑定
    private boolean isBBL_SN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void getUserInfo() {//获取用户资料
        // On success, the "data" object of the response JSON fills UserData before initViewData
        // runs, so the view sees fresh values. Errors other than TOKEN_ERR are ignored here.
        HttpUtils.callService("api.php/user/info", null, new HttpCallback((SuccessBack<String>) str -> {
            JSONObject json = new JSONObject(str);
            UserData.getInstance().initJson(json.getJSONObject("data"));

            //放一次资料
            initViewData();
            LogUtil.d("-----------------------赋值属性:");
        }, error -> {
            if (error.type == ErrorResult.ErrorType.TOKEN_ERR) finish();
        }));
    }

    protected void initViewData() {
        UserData data = UserData.getInstance();

        LogUtil.d("-----------------------------获取保存资料:" + data.toString());

        // Empty server values are skipped, so an earlier stored value survives; a server l_jzsl of
        // "" leaves the cached one in place.
        if (!data.l_jzsl.isEmpty()) ShareUtils.putString(this, "l_jzsl", data.l_jzsl);
        if (!data.r_jzsl.isEmpty()) ShareUtils.putString(this, "r_jzsl", data.r_jzsl);
        if (data.nickname != null && !data.nickname.isEmpty())
            ShareUtils.putString(this, "nickname", data.nickname);
        // Province and city are stored even when empty and overwrite the cache. Job is kept only
        // in the field, so sendData never sends it.
        this.province = data.province;
        this.city = data.city;
        ShareUtils.putString(this, "province", data.province);

        this.job = data.job;
        ShareUtils.putString(this, "city", data.city);
        // Only gender "1" or "2" is stored; any other value leaves the previous stored gender
        // unchanged.
        if (data.gender.equals("1"))
            ShareUtils.putString(this, "gender", data.gender);
        else if (data.gender.equals("2"))
            ShareUtils.putString(this, "gender", data.gender);
        // "0" counts as unset, so a height of "0" is not stored and an earlier height stays.
        if (!data.height.isEmpty() && !data.height.equals("0"))
            ShareUtils.putString(this, "height", data.height);
        if (!data.weight.isEmpty() && !data.weight.equals("0"))
            ShareUtils.putString(this, "weight", data.weight);
        // A birthday containing "0000", such as "0000-00-00", is not stored.
        if(!data.birthday.contains("0000"))
        ShareUtils.putString(this, "birthday", data.birthday);
    }

    /**
     * Every value comes from ShareUtils with "" as the default, so missing keys are sent as empty
     * strings rather than omitted.
     */
    protected Map<String, Object> sendData() {
        Map<String, Object> params = new ArrayMap<>();

        params.put("nickname", ShareUtils.getString(this, "nickname", ""));
        params.put("gender", ShareUtils.getString(this, "gender", ""));
        params.put("height", ShareUtils.getString(this, "height", ""));
        params.put("weight", ShareUtils.getString(this, "weight", ""));
        String birthday = ShareUtils.getString(this, "birthday", "");
        // A birthday containing this escaped character goes through SplitDateUtils.spliteDate2
        // before sending; any other birthday is sent unchanged.
        if (birthday.contains("\u5e74")) {
            params.put("birthday", SplitDateUtils.spliteDate2(birthday));
        } else {
            params.put("birthday", birthday);
        }
        params.put("l_jzsl", "" + ShareUtils.getString(this, "l_jzsl", ""));
        params.put("r_jzsl", "" + ShareUtils.getString(this, "r_jzsl", ""));
        String city = ShareUtils.getString(this, "city", "");
        params.put("province", ShareUtils.getString(this, "province", ""));
        params.put("city", city);

        return params;
    }

    protected void changeInfo() {
        Map<String, Object> params = sendData();

        if (params == null) return;

        // The success callback reads the eye values from the same params map that was sent, then
        // hands off to changeInfoBack.
        HttpUtils.callService("api.php/user/profile", params, new HttpCallback((SuccessBack<String>) str -> {
            System.out.println("左眼：" + params.get("l_jzsl"));
            System.out.println("右眼：" + params.get("r_jzsl"));
            LogUtil.d("---------------------保存资料提交服务器返回:" + str);

            changeInfoBack();
        }, error -> {
            LogUtil.d("-----------------提交返回错误类型:" + error.type);
            if (error.type == ErrorResult.ErrorType.TOKEN_ERR) finish();
        }));
    }

    /**
     * Hook run after a successful profile submit; subclasses can override it to stay on the screen
     * instead of going home.
     */
    protected void changeInfoBack() {
        intoHome();
    }

    private void intoHome() {
        // Calling finish after starting HomeActivity removes this screen, so Back does not return
        // to it.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }



    @Override
    public Intent getParamIntent(Class<?> toClazz, String key, String value) {
        Intent itSendEdit = new Intent(this, toClazz);

        // The extra is added only for a non-null, non-empty key; otherwise a bare intent for
        // toClazz is returned.
        if (key != null && !key.isEmpty()) itSendEdit.putExtra(key, value);

        return itSendEdit;
    }

    @Override
    public Intent getParamIntent(Class<?> toClazz, String key, int value) {
        Intent itSendEdit = new Intent(this, toClazz);

        // Same as the String overload, but the extra is stored as an int.
        if (key != null && !key.isEmpty()) itSendEdit.putExtra(key, value);

        return itSendEdit;
    }
}
