/*
 * Checks the Wi-Fi setup screen against a SmartBox advertising as "A7" with a battery level of 64.
 * The screen first connects over Bluetooth and shows that the box has no Wi-Fi yet. Then the
 * network name and password are typed and sent. The test waits for the status to report the
 * network connected and checks that the box holds exactly the typed credentials.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubdevices.SmartBox;

@RunWith(RobolectricTestRunner.class)
public class SmartBoxTest {

    @Test
    public void smartBoxTakesTheWifiAndReportsIt() {
        // The default adapter is switched on before the box is placed and before the screen tries
        // to connect.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SmartBox box = new SmartBox("A7", 64);
        box.addNetwork("Office", "pw123456");
        box.place();

        // The device name "A7" goes both into the intent's "rssi" extra and, below, into the
        // screen's rssi field.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRScanResultActivity.class).putExtra("rssi", "A7");
        QRScanResultActivity screen = Robolectric.buildActivity(QRScanResultActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.rssi)).setText("A7");
        screen.findViewById(R.id.connBBL).performClick();
        // Waits until the status line reports the box connected but without Wi-Fi, with battery
        // 64.
        BblTest.until(() -> BblTest.text(screen, R.id.conn_status).equals("设备wifi未连接，当前电量：64"));

        ((EditText) screen.findViewById(R.id.wifi_name)).setText("Office");
        ((EditText) screen.findViewById(R.id.wifi_pkw)).setText("pw123456");
        // tapped twice: the second frame waits until the first one's pieces are written
        screen.findViewById(R.id.setWifi).performClick();
        screen.findViewById(R.id.setWifi).performClick();
        // Right after the second tap the status reads "setting..." while the frames are still
        // being sent.
        assertEquals("设置中...", BblTest.text(screen, R.id.conn_status));
        BblTest.until(() -> BblTest.text(screen, R.id.conn_status).equals("设备网络已连接，当前电量：64"));
        // The box's stored SSID and password prove that both frames arrived whole.
        assertEquals("Office", box.ssid());
        assertEquals("pw123456", box.password());
    }
}
