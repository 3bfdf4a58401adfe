/*
 * Tests setting up the device through its own hotspot under Robolectric, with the phone's Wi-Fi
 * replaced by the Ox650Hotspot.PhoneWifi shadow. A test may switch on a stub hotspot with a
 * password, a battery level and the networks it sees. It then opens BugyHomeActivity bound to its
 * service and polls the screen with until. The tests cover joining and listing networks with
 * sending Wi-Fi settings over UDP, the state shown with no device present and a late manual join,
 * and a refused hotspot password.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.data.UDPClientThread;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.activity.BugyHomeActivity;
import com.lannevan.eyehealthcare.widget.DialogBgyScanWifiList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubdevices.Ox650Hotspot;

/** 哺光仪 set-up over the device's own hotspot: Wi-Fi join, then UDP commands. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ox650Hotspot.PhoneWifi.class)
public class BugyHomeTest {
    private Ox650Hotspot device;
    private BugyHomeActivity home;

    @Before
    public void setUp() {
        AppHost.server();
        // bindService creates the service and calls onBind, as Android does
        System.setProperty("robolectric.bindRealServices", "true");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.bindRealServices");
        // Tests that never switch the hotspot on leave device null, hence the check.
        if (device != null) device.switchOff();
    }

    private void open() {
        // bindInto 1 is passed as the screen's intent extra; the test relies on the screen binding
        // its service when given it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BugyHomeActivity.class).putExtra("bindInto", 1);
        ActivityController<BugyHomeActivity> controller = Robolectric.buildActivity(BugyHomeActivity.class, intent)
                .create().start().postCreate(null).resume();
        // the service, created once the screen is in front, connects before the first layout
        shadowOf(Looper.getMainLooper()).idle();
        home = controller.visible().get();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Runs the main looper on a clock that moves as real time does, until the condition holds. */
    private void until(BooleanSupplier condition) {
        // The deadline is 10 seconds of wall-clock time; each round moves the looper clock 50 ms
        // and sleeps 20 ms, keeping virtual and real time close for the UDP threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The failure message carries the connection status text to show where the wait
            // stopped.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting; status " + text(R.id.bbl_ble_net));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void switchOn(String password) throws Exception {
        // Battery 80 is what the screen must show as 电量:80%; of the three networks seen, only
        // Home-5G and Cafe are expected as rows, so the empty-SSID one is left out.
        device = Ox650Hotspot.switchOn("OX650-6A1F", password, 80)
                .sees("Home-5G", "4").sees("", "0").sees("Cafe", "0");
        // Points the app's UDP port at the stub's socket so its commands reach this device.
        URLConfig.XO_PORT = device.port();
    }

    @Test
    public void joinsDeviceListsItsNetworksShowsBatteryAndSetsItsWifi() throws Exception {
        switchOn("12345678");
        open();
        until(() -> text(R.id.tv_battery).equals("电量:80%"));
        assertTrue(text(R.id.bbl_ble_net).contains("已连接"));
        assertTrue(((Switch) home.findViewById(R.id.pgy_connectBtn)).isChecked());

        home.findViewById(R.id.reset_wifi_btn).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof DialogBgyScanWifiList && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Two rows, not three: the entry with an empty SSID is not listed.
        until(() -> list.getChildCount() == 2);
        View open = list.getChildAt(1);
        assertEquals("Cafe", ((TextView) open.findViewById(R.id.tv_name)).getText().toString());
        // Cafe's row has no lock icon, while Home-5G in row 0 shows one.
        assertEquals(View.GONE, open.findViewById(R.id.iv_wifi_lock).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_wifi_lock).getVisibility());

        // Clicking a name fills wifi_name and shows the password form on the home screen instead
        // of joining at once.
        list.getChildAt(0).findViewById(R.id.tv_name).performClick();
        assertEquals("Home-5G", text(R.id.wifi_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.bbl_wifi_container).getVisibility());
        ((EditText) home.findViewById(R.id.wifi_pkw)).setText("home-pass");
        home.findViewById(R.id.wifi_connWifiBtn).performClick();
        // The stub records the ssid and passwd fields of the settings command once it arrives.
        until(() -> device.wifiSetting() != null);
        assertEquals("Home-5G", device.wifiSetting().getString("ssid"));
        assertEquals("home-pass", device.wifiSetting().getString("passwd"));
        // each command's thread closes its socket and ends once the device stops answering
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!(thread instanceof UDPClientThread)) continue;
            // Each command runs on a UDPClientThread; waiting up to 15 seconds for each and
            // asserting it is dead checks that none is left running.
            thread.join(15_000);
            assertFalse(thread.isAlive());
        }
    }

    @Test
    public void withNoDeviceShowsNotConnectedThenJoinsByHand() throws Exception {
        open();
        // With no hotspot on, the search ends not connected, the battery shows 电量:--/--, and the
        // switch stays off.
        until(() -> text(R.id.bbl_ble_net).contains("未搜索到哺光仪"));
        assertEquals("电量:--/--", text(R.id.tv_battery));
        assertFalse(((Switch) home.findViewById(R.id.pgy_connectBtn)).isChecked());
        home.findViewById(R.id.reset_wifi_btn).performClick();
        // Resetting Wi-Fi with no device only shows this toast.
        assertEquals("请先连接哺光仪设备!", AppHost.toastText());
        // the failed search sends a second "未发现能匹配" half a second after the first
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        switchOn("12345678");
        // Tapping the status line starts a new search, which now finds the switched-on hotspot.
        home.findViewById(R.id.bbl_ble_net).performClick();
        until(() -> text(R.id.tv_battery).equals("电量:80%"));
    }

    @Test
    public void wrongHotspotPasswordEndsNotConnectedAndForgetsTheNetwork() throws Exception {
        // The hotspot's password differs from the one the app uses, so joining is refused.
        switchOn("another-pass");
        open();
        until(() -> text(R.id.bbl_ble_net).contains("未搜索到哺光仪"));
        // the refused network is forgotten, so a later attempt starts afresh
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
    }
}
