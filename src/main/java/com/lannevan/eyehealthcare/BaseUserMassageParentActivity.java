/*
 * Keeps a user's profile in SharedPreferences and syncs it with the server. getUserInfo loads
 * api.php/user/info into the UserData singleton, and initViewData copies its fields into
 * preferences. changeInfo later reads those preferences through sendData, posts them to
 * api.php/user/profile and on success calls changeInfoBack, which by default opens HomeActivity
 * and finishes. When from_user_manager is true, sendData reads temp_-prefixed keys instead, and
 * clearTempData deletes those keys. A token error on either request finishes the activity.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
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

public class BaseUserMassageParentActivity extends BaseActivity {
    public String FromUserManager = "from_user_manager";
    /**
     * When true, sendData reads the temp_ draft keys and leaves province and city out of the
     * request.
     */
    public Boolean from_user_manager = false;

    private String BBL_SN = "";
    private String BGY_SN = "";
    private boolean isBindOk, isBBL_SN;
    protected int l_jzsl = 22, r_jzsl = 22;
    protected String province = "", city = "", job = "";

    private void intoHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    protected void changeInfo() {
        Map<String, Object> params = sendData();
        // A null map skips the request, so an override of sendData can cancel the save.
        if (params == null) return;

        HttpUtils.callService("api.php/user/profile", params, new HttpCallback ((SuccessBack<String>) str -> {
            System.out.println("左眼：" + params.get("l_jzsl"));
            System.out.println("右眼：" +  params.get("r_jzsl"));
            LogUtil.d("---------------------保存资料提交服务器返回:" + str);
            // Runs only after the server accepts the save; overriding changeInfoBack changes where
            // the user goes next.
            changeInfoBack();
        }, result -> {
            LogUtil.d("-----------------提交返回错误类型:" + result.type);
            if (result.type == ErrorResult.ErrorType.TOKEN_ERR) finish();
        }));
    }

    protected void changeInfoBack() {
        intoHome();
    }

    /**
     * Removes the seven temp_ keys that sendData reads in user-manager mode; province and city
     * have no temp_ copy.
     */
    public void clearTempData(){
        ShareUtils.deleShare(this, "temp_nickname");
        ShareUtils.deleShare(this, "temp_gender");
        ShareUtils.deleShare(this, "temp_height");
        ShareUtils.deleShare(this, "temp_weight");
        ShareUtils.deleShare(this, "temp_birthday");
        ShareUtils.deleShare(this, "temp_l_jzsl");
        ShareUtils.deleShare(this, "temp_r_jzsl");
    }

    protected void getUserInfo() {
        HttpUtils.callService("api.php/user/info",null, new HttpCallback ((SuccessBack<String>) str -> {
            JSONObject jsonObject = new JSONObject(str);
            // Only the "data" object reaches UserData, and initViewData runs after it so the
            // preferences mirror the fresh values.
            UserData.getInstance().initJson(jsonObject.getJSONObject("data"));

            initViewData();
            LogUtil.d("-----------------------赋值属性:");
        }, result -> {
            if (result.type == ErrorResult.ErrorType.TOKEN_ERR) finish();
        }));
    }

    protected void initViewData(){
        UserData data = UserData.getInstance();
        LogUtil.d("-----------------------------获取保存资料:" + data.toString());

        // An empty server value leaves the stored preference as it was rather than blanking it.
        if (!data.l_jzsl.isEmpty())
            ShareUtils.putString(BaseUserMassageParentActivity.this, "l_jzsl", data.l_jzsl);
        if (!data.r_jzsl.isEmpty())
            ShareUtils.putString(BaseUserMassageParentActivity.this, "r_jzsl", data.r_jzsl);

        if (!data.nickname.isEmpty())
            ShareUtils.putString(BaseUserMassageParentActivity.this, "nickname", data.nickname);
        // Unlike the fields above, province and city are written even when empty, overwriting what
        // was stored; job is kept only in the field.
        province = data.province;
        city = data.city;
        ShareUtils.putString(BaseUserMassageParentActivity.this, "province", data.province);
        job = data.job;
        ShareUtils.putString(BaseUserMassageParentActivity.this, "city", data.city);

        // Only gender codes "1" and "2" are stored; any other value keeps the previous preference.
        if (data.gender.equals("1")) {
            ShareUtils.putString(BaseUserMassageParentActivity.this, "gender",data.gender);
        } else if (data.gender.equals("2")) {
            ShareUtils.putString(BaseUserMassageParentActivity.this, "gender",data.gender);
        }

        // A height or weight of "0" counts as unset, so height "0" keeps the previously stored
        // height.
        if (!data.height.isEmpty() && !data.height.equals("0"))
            ShareUtils.putString(BaseUserMassageParentActivity.this, "height", data.height);
        if (!data.weight.isEmpty() && !data.weight.equals("0"))
            ShareUtils.putString(BaseUserMassageParentActivity.this, "weight", data.weight);

        // A birthday containing "0000", such as "0000-00-00", is treated as unset and is not
        // stored.
        if (!data.birthday.contains("0000"))
            ShareUtils.putString(BaseUserMassageParentActivity.this, "birthday", data.birthday);
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the application's activity list before normal teardown.
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected Map<String, Object> sendData() {
        // An empty prefix reads the profile keys; "temp_" reads the draft keys, so height becomes
        // temp_height.
        String curPrefix="";
        if(from_user_manager){
            curPrefix="temp_";
        }
        Map<String, Object> params = new ArrayMap<>();

        params.put("nickname", ShareUtils.getString(this, curPrefix + "nickname", ""));
        params.put("gender", ShareUtils.getString(this, curPrefix + "gender", ""));
        params.put("height", ShareUtils.getString(this, curPrefix + "height", ""));
        params.put("weight", ShareUtils.getString(this, curPrefix + "weight", ""));
        String birthday=ShareUtils.getString(this, curPrefix + "birthday", "");
        // A birthday containing 年 is passed through SplitDateUtils.spliteDate2 before sending; any
        // other string is sent as stored.
        if(birthday.contains("年")){
            params.put("birthday", SplitDateUtils.spliteDate2(birthday));
        }else {
            params.put("birthday", birthday);
        }
        // Missing keys default to an empty string, so each of these fields is always present in
        // the map.
        params.put("l_jzsl", ShareUtils.getString(this, curPrefix + "l_jzsl", "") + "");
        params.put("r_jzsl", ShareUtils.getString(this, curPrefix + "r_jzsl", "") + "");
        // Province and city are read without the prefix and are sent only outside user-manager
        // mode.
        if(from_user_manager==false){
            String city = ShareUtils.getString(this, "city", "");
            params.put("province", ShareUtils.getString(this, "province", ""));
            params.put("city", city);
        }
        return params;
    }
}
