/*
 * Shows a list of users fetched from the server and opens a device screen for the row the user
 * chooses. The "type" extra picks both the device code sent in the request and the screen opened
 * on selection. The list is fetched again in every onResume, and each successful reply refills the
 * shared userList and builds a new adapter. The back key does nothing, so the screen closes only
 * through the close button or a selection.
 */
package com.lannevan.eyehealthcare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannevan.eyehealthcare.adapter.QxUserManagerAdapter;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityQuanxiUserManagerBinding;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuanxiUserManagerActivity extends Activity {

    private Context mContext;
    private ActivityQuanxiUserManagerBinding mBinding;

    List<UserData> userList = new ArrayList<>();

    /**
     * Replaced in onCreate when the launching intent has a "type" extra. Only the exact string
     * "buguangyi" changes behaviour; any other value takes the "quanxi" path.
     */
    private String type = "quanxi" ; // quanxi or buguangyi ;


    /**
     * Maps type to the d_type parameter, for example "buguangyi" gives "3" and "quanxi" or any
     * other value gives "4". A ret of 0 replaces the list and redraws it; any other ret leaves the
     * screen unchanged.
     */
    private void getUserList() {
        String devtype;
        if (type.equals("buguangyi")) {
            devtype = "3";
        } else {
            devtype = "4";
        }        HttpUtils.callService("api.php/beibeile/user_list_qx",
                HttpUtils.getParams("d_type", devtype),
                new HttpCallback(s->{
                    JSONObject mJsonObject = new JSONObject(s);
                    int ret = mJsonObject.getInt("ret");
                    JSONArray mJsonArray = mJsonObject.getJSONObject("data").getJSONArray("content");
                    Gson gson = new Gson();
                    switch (ret) {
                        case 0:
                            // The old list is cleared only when a new one arrives, so a non-zero
                            // ret keeps the rows already shown.
                            userList.clear();
                            for (int i = 0; i < mJsonArray.length(); i++) {
                                JSONObject obj = mJsonArray.getJSONObject(i);
                                // Each array element is turned back into a JSON string and mapped
                                // onto UserData by Gson, which matches JSON keys to field names.
                                UserData user = gson.fromJson(obj.toString(),UserData.class);
                                userList.add(user);
                            }
                            // Passes the userList field itself, so the adapter and the click
                            // handler read the same list that the next fetch clears and refills.
                            initUserList(userList);
                            break;
                        default:
                            break;
                    }
                }));

    }

    /**
     * 初始化用户列表
     * @param list
     */
    private void initUserList(List<UserData> list){
        // A new adapter is built on every successful fetch. Its click handler reacts only to views
        // tagged "choose", and position indexes the list passed in here.
        QxUserManagerAdapter adapter = new QxUserManagerAdapter(this, list);
        adapter.setOnItemClickListener((view,position)->{
            if(view.getTag().equals("choose")){
                String uid = list.get(position).uid;
                if (type.equals("buguangyi")) {
                    // For "buguangyi" the uid goes through BgyActivity.newIntent; the other branch
                    // builds the intent by hand.
                    startActivity(BgyActivity.newIntent(this, uid));
                } else {
                    Intent intent = getParamIntent(BeibeileActivity.class,"type","quanxi");
                    // The uid is passed and automatic connection is turned off for the "quanxi"
                    // screen.
                    intent.putExtra("autoConnect",false);
                    intent.putExtra("uid",uid);
                    startActivity(intent);
                }
                // Finishing right after starting the next screen removes this picker from the back
                // stack, and the zero animations make the switch instant.
                finish();
                overridePendingTransition(0,0);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(QuanxiUserManagerActivity.this);
        mBinding.bblUserList.setLayoutManager(layoutManager);
        mBinding.bblUserList.setAdapter(adapter);
    }

    //将取消按钮放到选择区域的右上方
    private void setCloseBtnPosition() {
        // Changes the close view's existing layout params in place, so that view must sit in a
        // RelativeLayout or the cast fails. ABOVE plus ALIGN_RIGHT anchor it to the top-right
        // corner of bbl_user_select_contain, and the margins come from dimension resources.
        View btn = findViewById(R.id.bbl_user_manager_close);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btn.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE,R.id.bbl_user_select_contain);
        layoutParams.addRule(RelativeLayout.ALIGN_RIGHT,R.id.bbl_user_select_contain);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.diment_5);
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.diment_12);
        btn.setLayoutParams(layoutParams);
    }

    public Intent getParamIntent(Class<?> cls, String key, String value){
        // Uses mContext, so this works only after onCreate has run. A null or empty key gives an
        // intent with no extra.
        Intent intent = new Intent(mContext,cls);
        if(key != null && !key.isEmpty()){
            intent.putExtra(key,value);
        }
        return intent;
    }

    /**
     * The empty body ignores the back key.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBinding = ActivityQuanxiUserManagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A missing extra leaves the default "quanxi" in place.
        if(getIntent().getStringExtra("type")!=null)
            type = getIntent().getStringExtra("type");

        //取消
        mBinding.bblUserManagerClose.setOnClickListener(v->{
            finish();
            overridePendingTransition(0,0);
        });

        mBinding.bblUserSelectContain.setVisibility(View.VISIBLE);

        // Called after setContentView so findViewById can find the close button.
        setCloseBtnPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list each time the activity returns
        // to the foreground.
        getUserList();
    }


}
