// Stand-in for the 哺光仪 (OX650) seen through its own hotspot: a Wi-Fi network the phone can join
// (through the WifiManager shadow below) and a UDP service on 127.0.0.1 answering the app's
// "ap_cmd:[...]" commands from the device's state: the networks it sees, its battery level and
// the Wi-Fi it was last told to use.
package stubdevices;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class Ox650Hotspot {
    /** The device in the phone's range, if any. */
    private static volatile Ox650Hotspot inRange;

    private final String ssid;
    private final String password;
    private final DatagramSocket socket;
    private final List<JSONObject> networks = new ArrayList<>();
    private volatile int battery;
    private volatile JSONObject wifiSetting;
    private volatile WifiInfo link;

    private Ox650Hotspot(String ssid, String password, int battery) throws IOException {
        this.ssid = ssid;
        this.password = password;
        this.battery = battery;
        socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "ox650-udp");
        thread.setDaemon(true);
        thread.start();
    }

    /** Switches a device on in the phone's range: its hotspot shows in scans, its UDP port opens. */
    public static Ox650Hotspot switchOn(String ssid, String password, int battery) throws IOException {
        inRange = new Ox650Hotspot(ssid, password, battery);
        return inRange;
    }

    /** Adds a network the device itself can see; authmode "0" is an open one. */
    public Ox650Hotspot sees(String ssid, String authmode) throws JSONException {
        networks.add(new JSONObject().put("ssid", ssid).put("authmode", authmode));
        return this;
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The Wi-Fi the app last set on the device, or null. */
    public JSONObject wifiSetting() {
        return wifiSetting;
    }

    public void switchOff() {
        if (inRange == this) inRange = null;
        socket.close();
    }

    private void serve() {
        byte[] buf = new byte[2048];
        while (!socket.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                socket.receive(in);
                byte[] out = answer(new String(buf, 0, in.getLength(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
            } catch (IOException | JSONException e) {
                return;
            }
        }
    }

    /** "ap_cmd:[name]" or "ap_cmd:[name:[argument]]" → a JSON reply with CODE "0" when done. */
    String answer(String command) throws JSONException {
        if (!command.startsWith("ap_cmd:[") || !command.endsWith("]")) {
            return new JSONObject().put("CODE", "1").put("TYPE", "CMD").toString();
        }
        String body = command.substring(8, command.length() - 1);
        int colon = body.indexOf(":[");
        String name = colon < 0 ? body : body.substring(0, colon);
        JSONObject reply = new JSONObject().put("CODE", "0").put("TYPE", name);
        switch (name) {
            case "scan_wifi":
                return reply.put("scanwifi", new JSONArray(networks)).toString();
            case "get_battery_level":
                return reply.put("battery_level", String.valueOf(battery)).toString();
            case "set_wifi":
                wifiSetting = new JSONArray(body.substring(colon + 1)).getJSONObject(0);
                return reply.toString();
            default:
                return reply.put("CODE", "1").toString();
        }
    }

    /**
     * The phone's WifiManager with the device in range: scans list its hotspot, and enabling a
     * saved network of its SSID joins it when the password matches (a supplicant error otherwise).
     */
    @Implements(WifiManager.class)
    public static class PhoneWifi extends ShadowWifiManager {
        @Implementation
        @Override
        protected List<ScanResult> getScanResults() {
            List<ScanResult> results = new ArrayList<>();
            if (super.getScanResults() != null) results.addAll(super.getScanResults());
            Ox650Hotspot device = inRange;
            if (device != null) {
                results.add(ShadowScanResult.newInstance(device.ssid, "02:00:00:00:06:50", "[WPA2-PSK-CCMP][ESS]", -40, 2437));
            }
            return results;
        }

        @Implementation
        @Override
        protected WifiInfo getConnectionInfo() {
            Ox650Hotspot device = inRange;
            return device != null && device.link != null ? device.link : super.getConnectionInfo();
        }

        @Implementation
        @Override
        protected boolean enableNetwork(int netId, boolean attemptConnect) {
            boolean enabled = super.enableNetwork(netId, attemptConnect);
            WifiConfiguration config = getWifiConfiguration(netId);
            Ox650Hotspot device = inRange;
            if (!enabled || config == null || device == null || !("\"" + device.ssid + "\"").equals(config.SSID)) {
                return enabled;
            }
            Context app = RuntimeEnvironment.getApplication();
            if (!("\"" + device.password + "\"").equals(config.preSharedKey)) {
                app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                        .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
                return enabled;
            }
            // Unlike Android, where enableNetwork only starts the attempt and the link comes up
            // later, this shadow sets the connection info and the active network and sends the
            // network-state broadcast before enableNetwork returns.
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID(device.ssid);
            shadowOf(info).setNetworkId(netId);
            device.link = info;
            NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
            app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi));
            return enabled;
        }
    }
}
