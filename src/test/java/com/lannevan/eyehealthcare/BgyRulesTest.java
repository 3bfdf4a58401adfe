/*
 * Tests the rules the BGY jobs depend on, without any screen. VersionCompare decides whether an
 * update exists. OtaBeanTools cuts firmware into fixed-size pieces and checks the md5 of a
 * download. BgyBleViewModel joins a reply that a device sends across several BLE notifications.
 * The last test places an Ox650 with a small MTU and reads its serial through the view model.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.lannevan.eyehealthcare.model.bgy.BgyVersionBean;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyBleViewModel;
import com.lannevan.eyehealthcare.ui.activity.bgy.VersionCompare;
import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaBean;
import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaBeanTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import stubdevices.Ox650;

/** Rules the BGY jobs rest on: version order, firmware pieces and checks, split replies. */
@RunWith(RobolectricTestRunner.class)
public class BgyRulesTest {

    /**
     * Builds a server reply with only ret and newVersion set, which is all updateAvailable is
     * asked to read here.
     */
    private static BgyVersionBean version(int ret, String newVersion) {
        BgyVersionBean bean = new BgyVersionBean();
        bean.ret = ret;
        bean.data = new BgyVersionBean.BgyVersion();
        bean.data.newVersion = newVersion;
        return bean;
    }

    @Test
    public void updateOnlyWhenTheServerHasANewerVersion() {
        VersionCompare compare = new VersionCompare();
        assertTrue(compare.updateAvailable(version(0, "1.0.8"), "1.0.7"));
        // Versions are compared by number in each segment: 10 beats 9, although "1.0.10" sorts
        // before "1.0.9" as text.
        assertTrue(compare.updateAvailable(version(0, "1.0.10"), "1.0.9"));
        assertFalse(compare.updateAvailable(version(0, "1.0.8"), "1.0.8"));
        // A local version with a prefix and suffix gives no update, even though the server's
        // number is lower.
        assertFalse(compare.updateAvailable(version(0, "1.0.8"), "V1.0.9-beta"));
        // A non-zero ret means no update, whatever the two versions are.
        assertFalse(compare.updateAvailable(version(1, "1.0.8"), "1.0.7"));
        // With no known local version, the answer is no update.
        assertFalse(compare.updateAvailable(version(0, "1.0.8"), null));
    }

    @Test
    public void firmwareIsCutInto450BytePiecesAndAWrongMd5IsRefused() throws Exception {
        byte[] image = new byte[1221];
        // Each byte holds i mod 256, so every piece has distinct content and a shifted copy would
        // fail the comparison.
        for (int i = 0; i < image.length; i++) image[i] = (byte) i;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bgy_ota.bin");
        Files.write(file.toPath(), image);
        // 1221 bytes in 450-byte pieces: 450 plus 450 plus 321, giving three pieces with 321 bytes
        // in the last.
        OtaBean bean = OtaBeanTools.createOtaBean(file, 450).blockingGet();
        assertEquals(1221, bean.mOtaHead.mFileLength);
        assertEquals(3, bean.mBodyList.size());
        assertEquals(321, bean.mBodyList.get(2).mArray.length);
        // The second piece must be exactly bytes 450 to 899 of the file, in order.
        assertArrayEquals(java.util.Arrays.copyOfRange(image, 450, 900), bean.mBodyList.get(1).mArray);

        BgyVersionBean.BgyVersion remote = new BgyVersionBean.BgyVersion();
        remote.size = 1221;
        // This md5 differs from the file's, so building the patch list must fail with the check's
        // message.
        remote.md5 = "0123456789abcdef0123456789abcdef";
        remote.pkg = Collections.singletonList(AppHost.server().baseUrl() + "download/bgy_1.0.8.bin");
        Throwable error = null;
        try {
            OtaBeanTools.createPatchList2(file, remote, 450).blockingGet();
        } catch (RuntimeException e) {
            // blockingGet may rethrow a RuntimeException directly or wrap the real error in one,
            // so the cause is used when there is one.
            error = e.getCause() == null ? e : e.getCause();
        }
        assertEquals("MD5校验失败", error.getMessage());
    }

    @Test
    public void replySplitAcrossNotificationsIsJoined() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Ox650 device = new Ox650("SPLIT000000001", "C0:FF:EE:65:00:09", "1.0.7") {
            @Override
            protected int maxMtu() {
                // An MTU of 23 leaves 20 bytes of payload per notification, so a reply longer than
                // that has to arrive in several pieces.
                return 23;
            }
        };
        device.place();
        BgyBleViewModel vm = new BgyBleViewModel(app);
        vm.startDiscovering("SPLIT000000001", 10);
        AppHost.waitFor(() -> Integer.valueOf(BgyBleViewModel.STATE_CONNECTED).equals(vm.getBgyConnectLiveData().getValue()));
        // Idling delivers the values the view model posted to the main thread before loadSn is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        vm.loadSn();
        AppHost.waitFor(() -> vm.getLiveDataBgySn().getValue() != null);
        // Getting the full serial back proves the pieces were joined in order.
        assertEquals("SPLIT000000001", vm.getLiveDataBgySn().getValue());
        // Removes the device, so it is not found by later scans in the same JVM.
        device.remove();
    }
}
