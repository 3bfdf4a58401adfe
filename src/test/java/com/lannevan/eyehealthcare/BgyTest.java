/*
 * Drives the BGY device screen end to end under Robolectric, against a server reached through
 * AppHost and a stub Ox650 device. Each test signs in as MOBILE, grants Bluetooth and location
 * permissions, turns the adapter and location on, and places a device with two known networks.
 * Tests start BgyActivity, click through its navigation destinations and poll with AppHost.waitFor
 * or runUntil until the device, the server or the view state matches. The server user is created
 * once and shared, so server-side counts such as training records and month lists are read back
 * from the server instead of being fixed.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.ui.activity.bgy.BgyActivity;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyDataViewModel;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyMoreDialogFragment;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyOtaLatestVersionFragment;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyOtaSuccessFragment;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyTrainDetailFragment;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyWiFiInputFragment;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyWiFiListFragment;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyWiFiStatusFragment;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyWifiAdapter;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainDateBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import androidx.lifecycle.ViewModelProvider;

import stubdevices.Ox650;

/** The BGY device screen: the home list, the OX650 over BLE and the maker's server. */
@RunWith(RobolectricTestRunner.class)
public class BgyTest {
    static final String MOBILE = "13900139301";
    static final String SN = "BGY202400000003";
    /**
     * Static so that every test in the JVM reuses the one server user made by bgyUser.
     */
    private static String userUid;
    private Ox650 device;

    @Before
    public void setUp() throws Exception {
        AppHost.server();
        AppHost.signIn(MOBILE);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // Both networks matter: joinWifi expects exactly two rows, and only secret88 lets the
        // device join Home-5G.
        device = new Ox650(SN, "C0:FF:EE:65:00:03", "1.0.7").addNetwork("Home-5G", "secret88").addNetwork("Office", "office123");
        device.place();
    }

    @After
    public void tearDown() {
        // Takes the stub device away so the next test's setUp places a fresh one with default
        // state.
        device.remove();
    }

    /** The device's user on the server (added once: the server lives as long as the test JVM). */
    static String bgyUser() {
        if (userUid == null) {
            // The uid comes from data.uid of the add/edit response for the device SN.
            userUid = AppHost.post("api.php/user/user_add_edit_qx", "device_sn", SN, "nickname", "Xiaoming")
                    .optJSONObject("data").optString("uid");
        }
        return userUid;
    }

    static void advance(long seconds) {
        // Moves the main looper's clock forward so delayed posts and timers within that span run,
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper in 100 ms steps (timers included) until the condition holds. */
    static void runUntil(BooleanSupplier condition) {
        // The deadline is 20 seconds of wall-clock time, while each round moves the looper clock
        // 100 ms, so virtual time runs ahead of real time.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep lets background threads, such as network or BLE work, make
                // progress between looper rounds.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling; only the deadline ends the loop.
                Thread.currentThread().interrupt();
            }
        }
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView binds no holders until measured and laid out; 1080x2000 gives rows room,
        // but a position off that area still returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static Fragment current(BgyActivity activity) {
        // The activity's primary navigation fragment is the NavHostFragment, and its child
        // manager's primary fragment is the destination on screen.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static BgyActivity openBgy(String uid) {
        return Robolectric.buildActivity(BgyActivity.class,
                BgyActivity.newIntent(RuntimeEnvironment.getApplication(), uid)).setup().get();
    }

    @Test
    public void deviceScreenFromHomeListSetsVolumeOnDevice() throws Exception {
        String uid = bgyUser();
        // Uploads a record carrying only the uid so the home list has an entry for this user
        // before HomeActivity loads.
        AppHost.post("api.php/bgy/upload_train", "uid", uid);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.bgy_container_recyclerview);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bgy_container).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds
        // BgyActivity from that exact intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BgyActivity.class.getName(), intent.getComponent().getClassName());

        BgyActivity bgy = Robolectric.buildActivity(BgyActivity.class, intent).setup().get();
        TextView trainInfo = bgy.findViewById(R.id.bgy_trainInfo);
        TextView volumeText = bgy.findViewById(R.id.online_info_volume_text);
        AppHost.waitFor(() -> trainInfo.getText().length() > 0 && volumeText.getText().length() > 0);
        // The screen shows training_not_completed, and the device's starting volume reads as "中".
        assertEquals(bgy.getString(R.string.training_not_completed), trainInfo.getText().toString());
        assertEquals("中", volumeText.getText().toString());

        bgy.findViewById(R.id.question_image_view).performClick();
        // The volume entry is clicked only after the question icon's click has been processed on
        // the looper.
        shadowOf(Looper.getMainLooper()).idle();
        bgy.findViewById(R.id.bgy_view_to_volume).performClick();
        AppHost.waitFor(device::isConnected);
        // Three virtual seconds pass after connecting, before the picker dialog is expected to
        // show.
        advance(3);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // image2 marks the level chosen before the change; after volume 2 is set, the reopened
        // picker marks image3.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.image2).getVisibility());
        assertEquals(List.of(), ScreensTest.mute(picker.getWindow().getDecorView()));
        picker.findViewById(R.id.FrameLayout3).performClick();
        picker.findViewById(R.id.confirm_btn).performClick();
        // Choosing FrameLayout3 and confirming must set the device volume to 2 and end the BLE
        // connection.
        AppHost.waitFor(() -> device.volume == 2 && !device.isConnected());
        // The device's value reaching the server is checked separately: check_device_status must
        // report vol "2".
        AppHost.waitFor(() -> AppHost.post("api.php/bgy/check_device_status", "device_sn", SN)
                .optJSONObject("data").optString("vol").equals("2"));

        // The same picker dialog is shown again on the second connection, so the earlier reference
        // is reused.
        bgy.findViewById(R.id.bgy_view_to_volume).performClick();
        AppHost.waitFor(device::isConnected);
        advance(3);
        assertTrue(picker.isShowing());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.image3).getVisibility());
    }

    @Test
    public void nonCheckerIsRefusedTheDebugMenu() {
        BgyActivity bgy = openBgy(bgyUser());
        TextView trainInfo = bgy.findViewById(R.id.bgy_trainInfo);
        AppHost.waitFor(() -> trainInfo.getText().length() > 0);
        // Eight taps on the icon ask for the debug menu; for a user who is no checker this only
        // shows a toast.
        for (int i = 0; i < 8; i++) bgy.findViewById(R.id.bgy_icon).performClick();
        assertEquals("非授权用户", AppHost.toastText());
        shadowOf(Looper.getMainLooper()).idle();
        // An empty received list proves the refusal sends no command to the device.
        assertEquals(0, device.received().size());
        assertTrue(current(bgy) instanceof com.lannevan.eyehealthcare.ui.activity.bgy.BgyFragment);
    }

    private static void joinWifi(BgyActivity bgy, String ssid, String password) {
        // Called on entering Wi-Fi setup and again after closing a status page, so it first waits
        // for the list destination.
        runUntil(() -> current(bgy) instanceof BgyWiFiListFragment);
        RecyclerView list = current(bgy).getView().findViewById(R.id.recyclerView);
        // Two rows, one for each network the device was given in setUp.
        runUntil(() -> list.getAdapter().getItemCount() == 2);
        List<com.lannevan.eyehealthcare.model.bgy.BgyWifiParam> networks = ((BgyWifiAdapter) list.getAdapter()).getCurrentList();
        // Picks row 0 when it matches ssid and otherwise row 1, so the list's order does not
        // matter.
        int index = networks.get(0).mSsid.equals(ssid) ? 0 : 1;
        row(list, index).itemView.performClick();
        runUntil(() -> current(bgy) instanceof BgyWiFiInputFragment);
        View input = current(bgy).getView();
        // The input page must come prefilled with the chosen network's SSID.
        assertEquals(ssid, ((TextView) input.findViewById(R.id.editText_ssid)).getText().toString());
        ((TextView) input.findViewById(R.id.editText_password)).setText(password);
        input.findViewById(R.id.button_next).performClick();
        // Returns on reaching the status page whatever the outcome; callers check success or
        // failure there.
        runUntil(() -> current(bgy) instanceof BgyWiFiStatusFragment);
    }

    @Test
    public void wifiSetupJoinsPickedNetworkAndWrongPasswordFails() {
        BgyActivity bgy = openBgy(bgyUser());
        TextView trainInfo = bgy.findViewById(R.id.bgy_trainInfo);
        AppHost.waitFor(() -> trainInfo.getText().length() > 0);
        bgy.findViewById(R.id.bgy_setWiFiBtn).performClick();

        // With a wrong password the device joins nothing, leaving joinedSsid empty, and the status
        // title shows failure.
        joinWifi(bgy, "Home-5G", "wrong-pass");
        assertEquals("", device.joinedSsid);
        View status = current(bgy).getView();
        assertEquals("配网失败", ((TextView) status.findViewById(R.id.textView_title)).getText().toString());

        // Closing the failed status leads back to the list, which the second joinWifi waits for.
        status.findViewById(R.id.button_close_status).performClick();
        joinWifi(bgy, "Home-5G", "secret88");
        assertEquals("Home-5G", device.joinedSsid);
        current(bgy).getView().findViewById(R.id.button_close_status).performClick();
        runUntil(() -> current(bgy) instanceof com.lannevan.eyehealthcare.ui.activity.bgy.BgyFragment);
        // After the successful join and close, the BLE link to the device is no longer held.
        assertTrue(!device.isConnected());
        // the device told the server it is online on that network, and the screen's sync ends on it
        TextView wifiName = bgy.findViewById(R.id.wifi_name);
        runUntil(() -> wifiName.getText().toString().equals("Home-5G"));
    }

    @Test
    public void firmwareIsSentWholeAndDeviceReportsNewVersion() {
        BgyActivity bgy = openBgy(bgyUser());
        TextView trainInfo = bgy.findViewById(R.id.bgy_trainInfo);
        AppHost.waitFor(() -> trainInfo.getText().length() > 0);
        bgy.findViewById(R.id.question_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The upgrade entry is reached the same way as volume, after the question icon's click has
        // been processed.
        bgy.findViewById(R.id.bgy_view_upgrade).performClick();
        runUntil(() -> current(bgy) instanceof com.lannevan.eyehealthcare.ui.activity.bgy.BgyOtaEnableFragment);
        current(bgy).getView().findViewById(R.id.buttonUpgrade).performClick();
        // Success needs all three at once: the success page, the device no longer upgrading, and
        // an installed image.
        runUntil(() -> current(bgy) instanceof BgyOtaSuccessFragment && !device.isUpgrading() && device.installedImage != null);
        assertEquals("1.0.8", device.swVersion);
        assertTrue(new String(device.installedImage, java.nio.charset.StandardCharsets.UTF_8).startsWith("OX650 firmware 1.0.8"));
        // Every command that does not start with bt_cmd:[get is counted, and exactly four are
        // expected for one whole image transfer.
        assertEquals(1 + 3, device.received().stream()
                .filter(b -> !new String(b, java.nio.charset.StandardCharsets.UTF_8).startsWith("bt_cmd:[get")).count());

        current(bgy).getView().findViewById(R.id.button_done).performClick();
        // Done returns to the menu and releases the connection; a second upgrade entry then goes
        // to the latest-version page.
        runUntil(() -> !device.isConnected() && current(bgy) instanceof com.lannevan.eyehealthcare.ui.activity.bgy.BgyMenuFragment);
        bgy.findViewById(R.id.bgy_view_upgrade).performClick();
        runUntil(() -> current(bgy) instanceof BgyOtaLatestVersionFragment);
        View latest = current(bgy).getView();
        // The current version is polled because the page fills it from the device after showing;
        // both versions must read 1.0.8.
        runUntil(() -> ((TextView) latest.findViewById(R.id.textViewCurrentSwVersion)).getText().toString()
                .equals(bgy.getString(R.string.current_version, "1.0.8")));
        assertEquals(bgy.getString(R.string.latest_version, "1.0.8"),
                ((TextView) latest.findViewById(R.id.textRemoteSwVersion)).getText().toString());
    }

    /** A rotation hands the screen's shared view models (and the device state in them) to the new instance. */
    @Test
    public void rotationKeepsTheSharedViewModels() {
        ActivityController<BgyActivity> controller = Robolectric.buildActivity(BgyActivity.class,
                BgyActivity.newIntent(RuntimeEnvironment.getApplication(), bgyUser())).setup();
        BgyDataViewModel before = new ViewModelProvider(controller.get()).get(BgyDataViewModel.class);
        controller.recreate();
        // The ViewModelProvider of the recreated activity must return the same instance, so data
        // held in it survives the rotation.
        assertSame(before, new ViewModelProvider(controller.get()).get(BgyDataViewModel.class));
    }

    private static Set<Long> serverMonth(String uid, LocalDate month) throws Exception {
        // The month is sent as year, dash, month padded to two digits; the result is the set of
        // start_at seconds listed for that month.
        JSONArray list = AppHost.post("api.php/bgy/train_date", "uid", uid,
                "date", String.format("%d-%02d", month.getYear(), month.getMonthValue())).getJSONObject("data").getJSONArray("list");
        Set<Long> out = new HashSet<>();
        for (int i = 0; i < list.length(); i++) out.add(list.getJSONObject(i).getLong("start_at"));
        return out;
    }

    private static Set<Long> shownMonth(BgyActivity bgy) {
        List<BgyTrainDateBean> beans = new ViewModelProvider(bgy).get(BgyDataViewModel.class).getBgyResultByDateLiveData().getValue();
        Set<Long> out = new HashSet<>();
        // A LiveData value that is still null counts as an empty set, so polling goes on until
        // data arrives.
        if (beans != null) for (BgyTrainDateBean b : beans) out.add(b.mStartTime);
        return out;
    }

    @Test
    public void historyListsTheServerRecordsOfTheChosenMonth() throws Exception {
        String uid = bgyUser();
        // Day 3 of last month at 10:00 local time gives a record that falls in the previous month
        // of the screen's calendar.
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(3);
        long start = lastMonth.atTime(10, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        // The record spans 300 seconds, which the detail page later shows as ending in 5分钟.
        AppHost.post("api.php/bgy/upload_train", "uid", uid, "start_at", String.valueOf(start), "end_at", String.valueOf(start + 300));
        // A second record with only the uid gives the current month server data too.
        AppHost.post("api.php/bgy/upload_train", "uid", uid);
        BgyActivity bgy = openBgy(uid);
        TextView trainInfo = bgy.findViewById(R.id.bgy_trainInfo);
        AppHost.waitFor(() -> trainInfo.getText().length() > 0);
        bgy.findViewById(R.id.view_train_history).performClick();
        // Expected sets come from the server because the shared user may hold records from earlier
        // tests.
        Set<Long> thisMonth = serverMonth(uid, LocalDate.now());
        AppHost.waitFor(() -> shownMonth(bgy).equals(thisMonth));

        // imageViewPre moves the calendar one month back, so the shown set must now match
        // lastMonth's.
        current(bgy).getView().findViewById(R.id.imageViewPre).performClick();
        Set<Long> previous = serverMonth(uid, lastMonth);
        assertTrue(previous.contains(start));
        AppHost.waitFor(() -> shownMonth(bgy).equals(previous));

        View list = current(bgy).getView();
        list.findViewById(R.id.bgyTrainList).performClick();
        RecyclerView records = list.findViewById(R.id.bgyHistoryRecycleView);
        // The full list length is taken from the server's total, which covers every test's uploads
        // for this user.
        int total = AppHost.post("api.php/bgy/train_records", "uid", uid).getJSONObject("data").getInt("total");
        AppHost.waitFor(() -> records.getAdapter().getItemCount() == total);
        // The last row is expected to be the 300-second record, so its detail ends in 5分钟.
        row(records, total - 1).itemView.findViewById(R.id.bgy_train).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(bgy) instanceof BgyTrainDetailFragment);
        assertTrue(((TextView) current(bgy).getView().findViewById(R.id.textView_train1)).getText().toString().endsWith("5分钟"));
    }

    @Test
    public void checkerOpensTheDebugMenuAndSetsTheLedLevel() throws Exception {
        // Signs in as a checker user; the finally block signs MOBILE back in so later tests run as
        // the usual user.
        AppHost.signIn("13900000000");
        try {
            BgyActivity bgy = Robolectric.buildActivity(BgyActivity.class,
                    BgyActivity.newIntent(RuntimeEnvironment.getApplication(), SN, true)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 8; i++) bgy.findViewById(R.id.bgy_icon).performClick();
            NavHostFragment host = (NavHostFragment) bgy.getSupportFragmentManager().getPrimaryNavigationFragment();
            runUntil(() -> host.getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof BgyMoreDialogFragment && f.getView() != null
                            && f.getView().findViewById(R.id.textview_led_level_seekbar).isEnabled()));
            View menu = host.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof BgyMoreDialogFragment).findFirst().get().getView();
            android.widget.SeekBar level = menu.findViewById(R.id.textview_led_level_seekbar);
            assertEquals(2, level.getProgress());
            // Seek bar progress is one below the device level: progress 4 is expected to set
            // ledLevel 5, as the starting progress 2 stands for level 3.
            level.setProgress(4);
            // setProgress does not call onStopTrackingTouch, so the listener is invoked directly
            // to send the level.
            shadowOf(level).getOnSeekBarChangeListener().onStopTrackingTouch(level);
            // The bar turns enabled again once the device has answered.
            runUntil(() -> device.ledLevel == 5 && level.isEnabled());
            assertEquals("设置成功", AppHost.toastText());
        } finally {
            AppHost.signIn(MOBILE);
        }
        // a sign-in as a user who is no checker drops the checker's right
        assertEquals(0, com.lannevan.eyehealthcare.data.UserData.getInstance().is_checker);
    }
}
