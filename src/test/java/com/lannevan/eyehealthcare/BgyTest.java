package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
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

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubdevices.Ox650;

/** The BGY device screen: the home list, the OX650 over BLE and the maker's server. */
@RunWith(RobolectricTestRunner.class)
public class BgyTest {
    static final String MOBILE = "13900139301";
    static final String SN = "BGY202400000003";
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
        device = new Ox650(SN, "C0:FF:EE:65:00:03", "1.0.7").addNetwork("Home-5G", "secret88");
        device.place();
    }

    @After
    public void tearDown() {
        device.remove();
    }

    /** The device's user on the server (added once: the server lives as long as the test JVM). */
    static String bgyUser() {
        if (userUid == null) {
            userUid = AppHost.post("api.php/user/user_add_edit_qx", "device_sn", SN, "nickname", "Xiaoming")
                    .optJSONObject("data").optString("uid");
        }
        return userUid;
    }

    static void advance(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Fragment current(BgyActivity activity) {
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
        AppHost.post("api.php/bgy/upload_train", "uid", uid);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.bgy_container_recyclerview);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bgy_container).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BgyActivity.class.getName(), intent.getComponent().getClassName());

        BgyActivity bgy = Robolectric.buildActivity(BgyActivity.class, intent).setup().get();
        TextView trainInfo = bgy.findViewById(R.id.bgy_trainInfo);
        TextView volumeText = bgy.findViewById(R.id.online_info_volume_text);
        AppHost.waitFor(() -> trainInfo.getText().length() > 0 && volumeText.getText().length() > 0);
        assertEquals(bgy.getString(R.string.training_not_completed), trainInfo.getText().toString());
        assertEquals("中", volumeText.getText().toString());

        bgy.findViewById(R.id.question_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        bgy.findViewById(R.id.bgy_view_to_volume).performClick();
        AppHost.waitFor(device::isConnected);
        advance(3);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.image2).getVisibility());
        picker.findViewById(R.id.FrameLayout3).performClick();
        picker.findViewById(R.id.confirm_btn).performClick();
        AppHost.waitFor(() -> device.volume == 2 && !device.isConnected());
        AppHost.waitFor(() -> AppHost.post("api.php/bgy/check_device_status", "device_sn", SN)
                .optJSONObject("data").optString("vol").equals("2"));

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
        for (int i = 0; i < 8; i++) bgy.findViewById(R.id.bgy_icon).performClick();
        assertEquals("非授权用户", AppHost.toastText());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, device.received().size());
        assertTrue(current(bgy) instanceof com.lannevan.eyehealthcare.ui.activity.bgy.BgyFragment);
    }
}
