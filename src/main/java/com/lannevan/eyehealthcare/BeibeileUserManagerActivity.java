/*
 * Loads the device's user list from the server on every resume and shows it in a RecyclerView. A
 * tap on a view tagged "choose" asks the server to make that user current. The BblUserUid
 * preference is the local record of the current user: switchUser compares against it and writes it
 * only after a successful switch. Every exit from this screen goes through close(), which drops
 * the exit animation.
 */
package com.lannevan.eyehealthcare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.adapter.BblUserManagerAdapter;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityBeibeileUserManagerBinding;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the users bound to the account's BBL device and switches the device to the chosen one.
 * BeibeileActivity reloads the user list in onResume, so nothing is passed back. The extra
 * "show_tip" (set after a child was added) first shows a tip over the list. Back is ignored.
 */
public class BeibeileUserManagerActivity extends Activity {

    private Context mContext;
    private ActivityBeibeileUserManagerBinding mBinding;

    /**
     * Holds the latest server list; initUserList hands this same list object to the adapter and to
     * the click handler.
     */
    List<UserData> userList = new ArrayList<>();

    /**
     * Runs on every onResume, so a user added from here shows up when this screen comes back.
     */
    private void getUserList() {
        HttpUtils.callService("api.php/beibeile/user_list",
                HttpUtils.getParams("d_type", Integer.valueOf(1)),
                new HttpCallback(s -> {
                    JSONObject mJsonObject = new JSONObject(s);
                    int ret = mJsonObject.getInt("ret");
                    // 20012: the device was unbound, as in BeibeileActivity.getBblUserList.
                    if (ret == 20012) {
                        ToastUtil.showToast("设备已解绑");
                        UserData.getInstance().device_sn = "";
                        finish();
                        return;
                    }
                    // Any other nonzero code leaves the shown list and the add button as they
                    // were.
                    if (ret != 0) {
                        return;
                    }
                    JSONObject data = mJsonObject.getJSONObject("data");
                    JSONArray mJsonArray = data.getJSONArray("content");
                    // Cleared first so that repeated resumes do not stack copies of the same
                    // users.
                    userList.clear();
                    Gson gson = new Gson();
                    for (int i = 0; i < mJsonArray.length(); i++) {
                        // Each entry is mapped onto a UserData by Gson via its JSON string.
                        userList.add(gson.fromJson(mJsonArray.getJSONObject(i).toString(), UserData.class));
                    }
                    // Adding is offered only while the device still has a free user slot.
                    int support = Integer.parseInt(data.getString("support_user_total"));
                    // Example: a support total of 3 with 2 users shows the add button, and with 3
                    // users it hides.
                    mBinding.bblUserManagerBtn.setVisibility(userList.size() < support ? View.VISIBLE : View.GONE);
                    // A new adapter is built on every load instead of refreshing the old one.
                    initUserList(userList);
                }));
    }

    /**
     * 初始化用户列表
     * @param list
     */
    private void initUserList(List<UserData> list) {
        BblUserManagerAdapter adapter = new BblUserManagerAdapter(this, list);
        adapter.setOnItemClickListener((view, position) -> {
            // Only taps on a view tagged "choose" switch users; any other tap in a row does
            // nothing here.
            if ("choose".equals(view.getTag())) {
                switchUser(list.get(position).uid);
            }
        });
        mBinding.bblUserList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.bblUserList.setAdapter(adapter);
    }

    /**
     * Makes uid the device's current user; the screen closes once the server agrees, or at once
     * when uid is already the current user.
     */
    private void switchUser(String uid) {
        // With no stored BblUserUid, the account's own uid counts as current, so picking it just
        // closes the screen.
        if (uid.equals(ShareUtils.getString(mContext, "BblUserUid", UserData.getInstance().uid))) {
            close();
            return;
        }
        HttpUtils.callService("api.php/beibeile/switch_sys_status",
                HttpUtils.getParams("device_sn", UserData.getInstance().device_sn, "uid", uid),
                new HttpCallback(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("ret") == 0) {
                        // Stored only after the server confirms, so a failed switch leaves the
                        // local record unchanged.
                        ShareUtils.putString(mContext, "BblUserUid", uid);
                        ToastUtil.showToast("已切换设备用户");
                        close();
                    } else {
                        // On failure the server's msg is shown, and the screen stays open for
                        // another pick.
                        ToastUtil.showToast(jsonObject.getString("msg"));
                    }
                }));
    }

    private void close() {
        finish();
        // 0, 0 removes the exit animation, so the screen disappears at once.
        overridePendingTransition(0, 0);
    }

    //将取消按钮放到选择区域的右上方
    private void setCloseBtnPosition() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.bblUserManagerClose.getLayoutParams();
        // ABOVE and ALIGN_RIGHT place the close button over the right edge of the selection box;
        // the margins below then pull it in from that corner.
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.bbl_user_select_contain);
        layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.bbl_user_select_contain);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.diment_5);
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.diment_12);
        mBinding.bblUserManagerClose.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBinding = ActivityBeibeileUserManagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        //取消
        mBinding.bblUserManagerClose.setOnClickListener(v -> close());

        // 添加二孩: same form BeibeileActivity opens for adding a user to the device.
        mBinding.bblUserManagerBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CompleteUserMassage1Activity.class);
            // The extra tells the form it was opened from here; when it returns, onResume reloads
            // the list.
            intent.putExtra("from_user_manager", true);
            startActivity(intent);
        });

        // The tip after adding a child is shown over the list until its button is pressed.
        boolean showTip = getIntent().getBooleanExtra("show_tip", false);
        mBinding.bblTipsContain.setVisibility(showTip ? View.VISIBLE : View.GONE);
        mBinding.bblTipsBtn.setOnClickListener(v -> mBinding.bblTipsContain.setVisibility(View.GONE));

        // Forced visible regardless of the layout's own default.
        mBinding.bblUserSelectContain.setVisibility(View.VISIBLE);

        // Runs after setContentView because it changes the params of views that are already
        // inflated.
        setCloseBtnPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also picks up users added through the form started above.
        getUserList();
    }
}
