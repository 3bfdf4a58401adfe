/*
 * Robolectric tests for the BBL device screens. setUp starts the stub server, grants the Bluetooth
 * permissions, enables the default adapter and routes bindService to a real Bbl_Service instance.
 * Tests sign in with a bound device through signInWithDevice, place stub devices, open
 * BeibeileActivity from the home screen or by intent, and wait with until, which advances the main
 * looper clock while giving background threads real time. Results are checked both on screen texts
 * and against the stub server's own answers, fetched through AppHost.post.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.floatView.Bbl_Service;
import com.lannevan.eyehealthcare.ui.activity.BeibeileWifiConnectHelpActivity;
import com.lannevan.eyehealthcare.ui.activity.ExercisesActivity2;
import com.lannevan.eyehealthcare.widget.DialogBblMultipleList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubdevices.BblDevice;
import stubserver.MakerServer;
import stubdevices.WifiCommandDevice;

@RunWith(RobolectricTestRunner.class)
public class BblTest {
    private Application app;
    private MakerServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        app = RuntimeEnvironment.getApplication();
        // Granted up front, as the Bluetooth steps in the tests need them.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // bindService reaches the app's own Bbl_Service, as on a phone.
        Bbl_Service service = Robolectric.buildService(Bbl_Service.class).create().get();
        // Binding by Bbl_Service's component name now returns this instance's binder, so every
        // client in a test shares one service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, Bbl_Service.class), service.onBind(null));
    }

    /** The service, destroyed once its clients have gone, leaves the Bluetooth broadcasts. */
    @Test
    public void destroyedServiceUnregistersItsReceiver() {
        org.robolectric.android.controller.ServiceController<Bbl_Service> service = Robolectric.buildService(Bbl_Service.class).create();
        // Counted after create, so destroy is expected to remove exactly the one receiver the
        // service registered.
        int registered = shadowOf(app).getRegisteredReceivers().size();
        service.destroy();
        assertEquals(registered - 1, shadowOf(app).getRegisteredReceivers().size());
    }

    /** Runs the main looper, moving its clock on, until the condition holds (at most 60 s of it). */
    static void until(BooleanSupplier condition) {
        // At most 300 rounds of 200 ms of looper time, 60 s in all; the loop stops early once the
        // condition holds.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                // A short real sleep lets work on other threads, such as calls to the stub server,
                // finish between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Checked once more after the loop, so a timeout fails with this message.
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    static String text(android.app.Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // id is absent.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A signed-in account with the BBL device bound and, when given, one training today. */
    private void signInWithDevice(String mobile, String sn, String score) throws Exception {
        AppHost.signIn(mobile);
        // Binds the device serial to the signed-in account on the stub server.
        AppHost.post("api.php/beibeile/scan_bind_device", "device_sn", sn);
        if (score != null) {
            // Records one game of gid 2, lasting 150 seconds, with the given score for the
            // account's uid.
            AppHost.post("api.php/beibeile/upload_train", "uid", UserData.getInstance().uid, "gid", "2", "score", score,
                    "game_seconds", "150");
        }
        // Signing in again reloads UserData after the binding and the training.
        AppHost.signIn(mobile);
    }

    private BeibeileActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the home screen's posted loading finish before its device name is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("贝贝乐", text(home, R.id.bbl_name));
        home.findViewById(R.id.bbl_container).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BeibeileActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the intent the home screen started, so the extras the app sets are kept.
        BeibeileActivity bbl = Robolectric.buildActivity(BeibeileActivity.class, intent).setup().get();
        assertEquals("贝贝乐", text(bbl, R.id.title_name));
        return bbl;
    }

    @Test
    public void deviceScreenConnectsShowsTrainingAndSetsWifi() throws Exception {
        signInWithDevice("13700137101", "BBL202400001011", "88");
        // A stub device with this serial and battery level 76, which the screen shows after
        // connecting.
        BblDevice device = new BblDevice("BBL202400001011", 76);
        // The stub's known network; the long password is the one the test later types.
        device.addNetwork("Home", "abc12345-a-password-long-enough-for-two-pieces");
        device.place();

        BeibeileActivity bbl = openFromHome();
        ViewGroup recipes = bbl.findViewById(R.id.bbl_recipe_container);
        // Three plan rows appear once the day's plan has loaded.
        until(() -> recipes.getChildCount() == 3);
        assertEquals(java.util.List.of(), ScreensTest.mute(bbl.getWindow().getDecorView()));
        // The status lines reflect the single training uploaded by signInWithDevice.
        assertEquals("还剩二次训练", text(bbl, R.id.bbl_trainInfo));
        assertEquals("第一次训练 · 精细", text(bbl, R.id.bbl_trained_type));
        assertEquals("第二次训练 · 红光B3分钟 + 精细5分钟",
                ((TextView) recipes.getChildAt(1).findViewById(R.id.bbl_trainOrder)).getText().toString());
        // A planned game shows its picture, and a tap plays its clip.
        ImageView game = recipes.getChildAt(1).findViewById(R.id.bbl_game_img);
        until(() -> game.getDrawable() != null);
        game.performClick();
        Intent play = shadowOf(bbl).getNextStartedActivity();
        assertTrue(!Robolectric.buildActivity(ExercisesActivity2.class, play).setup().get().isFinishing());
        // Opens the clip URL for real and checks that it is served as video/mp4.
        assertEquals("video/mp4", new URL(play.getStringExtra("video_url")).openConnection().getContentType());

        bbl.findViewById(R.id.bbl_ble_connectBtn).performClick();
        // Once this status shows, the Bluetooth link is up and the device is not yet on Wi-Fi.
        until(() -> text(bbl, R.id.bbl_ble_net).equals("状态：WiFi未连接"));
        assertEquals("76", text(bbl, R.id.bbl_ble_battery));
        assertEquals(View.VISIBLE, bbl.findViewById(R.id.bbl_wifi_container).getVisibility());

        ((EditText) bbl.findViewById(R.id.wifi_name)).setText("Home");
        ((EditText) bbl.findViewById(R.id.wifi_pkw)).setText("abc12345-a-password-long-enough-for-two-pieces");
        // tapped twice: the second command waits until the first one's pieces are written
        bbl.findViewById(R.id.bbl_connWifiBtn).performClick();
        bbl.findViewById(R.id.bbl_connWifiBtn).performClick();
        until(() -> text(bbl, R.id.bbl_ble_net).equals("已连WiFi：Home"));
        // The stub device received the whole password, so its pieces were joined in order.
        assertEquals("abc12345-a-password-long-enough-for-two-pieces", device.password());
        assertEquals(WifiCommandDevice.CONNECTED, device.state());
        // The Wi-Fi form hides once the device reports a connection.
        assertEquals(View.GONE, bbl.findViewById(R.id.bbl_wifi_container).getVisibility());
        // the device tells of a lost network by a notification
        device.setNetworkUp(false);
        until(() -> text(bbl, R.id.bbl_ble_net).equals("状态：网络已断开"));
    }

    /** Lays a list out as a screen would, then taps the view with this id in the row at position. */
    static void tapRow(RecyclerView list, int position, int id) {
        // Width exactly 1080, height up to 1920: without a measure and layout the list creates no
        // view holders, and the lookup below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void historyListsRecordsAndDetailShowsTheRank() throws Exception {
        signInWithDevice("13700137102", "BBL202400001012", "91");
        BeibeileActivity bbl = openFromHome();
        ViewGroup recipes = bbl.findViewById(R.id.bbl_recipe_container);
        until(() -> recipes.getChildCount() == 3);
        bbl.findViewById(R.id.bbl_trainHistoryBtn).performClick();
        until(() -> shadowOf(bbl).peekNextStartedActivity() != null);

        BblTrainHistoryActivity history = Robolectric.buildActivity(BblTrainHistoryActivity.class,
                shadowOf(bbl).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.bbl_history_recycleView);
        // Taps the second menu on every round until the list gets an adapter, since the first taps
        // may come before the screen is ready.
        until(() -> {
            history.findViewById(R.id.bbl_history_menu2).performClick();
            return list.getAdapter() != null;
        });
        // Only the one training uploaded in signInWithDevice is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        // The row's rank and count of players are the server's for that day's game.
        JSONObject ranked = AppHost.post("api.php/beibeile/day_rank", "d_type", "1", "uid", UserData.getInstance().uid)
                .getJSONObject("data").getJSONArray("content").getJSONObject(0);
        // Tapping the row shows the rank on it and opens the detail screen built below.
        tapRow(list, 0, R.id.bbl_train);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("第" + ranked.getInt("rank") + "名", ((TextView) row.findViewById(R.id.bbl_trained_rank)).getText().toString());
        assertEquals("有" + ranked.getInt("train_users") + "人完成", ((TextView) row.findViewById(R.id.bbl_trained_man)).getText().toString());

        BblTrainedDetailActivity detail = Robolectric.buildActivity(BblTrainedDetailActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        // The detail loads asynchronously; its type text signals that loading is done.
        until(() -> text(detail, R.id.trainType).equals("精细"));
        // 91 is the score uploaded by signInWithDevice.
        assertEquals("91", text(detail, R.id.rank_score));
        assertEquals("第一次训练", text(detail, R.id.bbl_details1));
        // The rank lists everyone who played that game today, as the server holds them.
        assertEquals(ranked.getJSONObject("rank_list").getInt("total"),
                ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void autoConnectThenAWrongPasswordIsReportedAndTheFormComesBack() throws Exception {
        // No score is given, so no training is uploaded for this account.
        signInWithDevice("13700137103", "BBL202400001013", null);
        BblDevice device = new BblDevice("BBL202400001013", 50);
        device.addNetwork("Home", "abc12345");
        device.place();
        // As after binding a device: the screen connects by itself.
        Intent intent = new Intent(app, BeibeileActivity.class).putExtra("type", "beibeile").putExtra("autoConnect", true);
        BeibeileActivity bbl = Robolectric.buildActivity(BeibeileActivity.class, intent).setup().get();
        until(() -> text(bbl, R.id.bbl_ble_net).equals("状态：WiFi未连接"));

        ((EditText) bbl.findViewById(R.id.wifi_name)).setText("Home");
        ((EditText) bbl.findViewById(R.id.wifi_pkw)).setText("wrong-pass");
        bbl.findViewById(R.id.bbl_connWifiBtn).performClick();
        // The stub device knows only abc12345 for Home, so this password is reported as wrong.
        until(() -> text(bbl, R.id.bbl_ble_net).equals("状态：WiFi名称或密码出错"));
        // The form stays up, so the user can try again.
        assertEquals(View.VISIBLE, bbl.findViewById(R.id.bbl_wifi_container).getVisibility());

        // The form's help opens the Wi-Fi help screen, whose sections unfold.
        bbl.findViewById(R.id.tv_wifi_help).performClick();
        BeibeileWifiConnectHelpActivity help = Robolectric.buildActivity(BeibeileWifiConnectHelpActivity.class,
                shadowOf(bbl).getNextStartedActivity()).setup().get();
        help.findViewById(R.id.tv_wifi_title).performClick();
        // Butter Knife takes taps again only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, help.findViewById(R.id.ll_wifi_content).getVisibility());
    }

    @Test
    public void replayRemovesTodaysTraining() throws Exception {
        signInWithDevice("13700137104", "BBL202400001014", "70");
        BeibeileActivity bbl = openFromHome();
        ViewGroup recipes = bbl.findViewById(R.id.bbl_recipe_container);
        until(() -> recipes.getChildCount() == 3);
        bbl.findViewById(R.id.rePlayBtn).performClick();
        // Replaying deletes today's training, so the status returns to its untrained text.
        until(() -> text(bbl, R.id.bbl_trainInfo).equals("还没训练"));
        // The plan still has three rows, and the replay button is removed from the view tree.
        assertEquals(3, recipes.getChildCount());
        assertEquals(null, bbl.findViewById(R.id.rePlayBtn));
    }

    @Test
    public void upgradeEndsWhereWeChatIsMissing() throws Exception {
        signInWithDevice("13700137107", "BBL202400001016", null);
        BeibeileActivity bbl = openFromHome();
        View upgrade = bbl.findViewById(R.id.user_manager_upgrade);
        // The upgrade entry appears only after the screen's data loads.
        until(() -> upgrade.getVisibility() == View.VISIBLE);
        upgrade.performClick();
        // Confirms the upgrade dialog through tv_clean; with WeChat not installed under
        // Robolectric, the app reports this in a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_clean).performClick();
        until(() -> AppHost.toastText().equals("您没有安装微信"));
    }

    @Test
    public void userManagerAndSwitchDialogSwitchTheDevicesUser() throws Exception {
        signInWithDevice("13700137105", "BBL202400001015", null);
        // The stub server allows two device users for this account.
        server.setSupportUserTotal("13700137105", 2);
        String account = UserData.getInstance().uid;
        // Adds a second user on the server and keeps its uid for the check below.
        String child = AppHost.post("api.php/user/user_add_edit", "nickname", "二宝").getJSONObject("data").getString("uid");
        BeibeileActivity bbl = openFromHome();
        until(() -> text(bbl, R.id.current_user_btn_text).equals("切换二孩"));

        // The user manager switches to the second child.
        bbl.findViewById(R.id.current_user_btn).performClick();
        until(() -> shadowOf(bbl).peekNextStartedActivity() != null);
        BeibeileUserManagerActivity manager = Robolectric.buildActivity(BeibeileUserManagerActivity.class,
                shadowOf(bbl).getNextStartedActivity()).setup().get();
        RecyclerView rows = manager.findViewById(R.id.bbl_user_list);
        until(() -> rows.getAdapter() != null);
        // Row 1 is the second user added above; selecting it closes the manager.
        tapRow(rows, 1, R.id.bbl_user_manager_item);
        until(manager::isFinishing);
        // The device's current user on the server is now the child.
        assertEquals(child, onUid());

        // The switch-user dialog lists the bound users and switches back to the account.
        bbl.findViewById(R.id.tv_bbl_multiple).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof DialogBblMultipleList);
        // The dialog lists both bound users.
        RecyclerView users = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(2, users.getAdapter().getItemCount());
        tapRow(users, 0, R.id.tv_name);
        // Row 0 is the account itself, so the device switches back to it.
        until(() -> account.equals(onUid()));
        assertEquals("已切换设备用户", AppHost.toastText());
    }

    private static String onUid() {
        // Asks the stub server for the device's status and returns its on_uid, the user currently
        // on the device, or an empty string if on_uid is absent from data.
        return AppHost.post("api.php/beibeile/get_sys_status", "device_sn", "BBL202400001015").optJSONObject("data").optString("on_uid");
    }

    @Test
    public void quanxiScreenKeepsOnlyAUidBoundToTheDevice() throws Exception {
        AppHost.signIn("13700137106");
        // Creates a user tied to a QX serial and keeps its uid; the screen later opens for this
        // uid.
        String qxUid = AppHost.post("api.php/user/user_add_edit_qx", "device_sn", "QX2024000000001", "nickname", "小明")
                .getJSONObject("data").getString("uid");
        // One training of type 4 for that user, so the plan offers a replay button.
        AppHost.post("api.php/beibeile/upload_train", "uid", qxUid, "d_type", "4", "gid", "1", "score", "80");
        Intent intent = new Intent(app, BeibeileActivity.class).putExtra("type", "quanxi").putExtra("uid", qxUid);
        BeibeileActivity bound = Robolectric.buildActivity(BeibeileActivity.class, intent).setup().get();
        // The lease end line appears once the bound user's device data has loaded.
        until(() -> text(bound, R.id.bbl_use_time).equals("2030-12-31租赁到期"));
        assertTrue(!bound.isFinishing());
        // Replaying today's training reloads the plan through the QX screen's own model.
        ViewGroup recipes = bound.findViewById(R.id.bbl_recipe_container);
        until(() -> recipes.getChildCount() == 3 && bound.findViewById(R.id.rePlayBtn) != null);
        bound.findViewById(R.id.rePlayBtn).performClick();
        until(() -> text(bound, R.id.bbl_trainInfo).equals("还没训练"));
        assertEquals(3, recipes.getChildCount());
        assertEquals(null, bound.findViewById(R.id.rePlayBtn));

        // Reuses the intent with the account's own uid, which no device is tied to, so the screen
        // closes with a toast.
        intent.putExtra("uid", UserData.getInstance().uid);
        BeibeileActivity notBound = Robolectric.buildActivity(BeibeileActivity.class, intent).setup().get();
        until(notBound::isFinishing);
        assertEquals("护眼天使账号未关联设备", AppHost.toastText());
    }
}
