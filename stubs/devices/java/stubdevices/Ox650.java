// Stand-in for the OX650 BGY device (myopia light therapy unit) on Bluetooth LE, built on
// BlePeripheral. It advertises as "OX650-<sn>", holds one custom service whose characteristic takes
// the app's UTF-8 commands `bt_cmd:[<cmd>]` / `bt_cmd:[<cmd>:[<arg>]]` and notifies JSON replies,
// answered from its own state: serial, battery, firmware version, LED level, volume, background
// music, work mode, log switch, device type and network. It scans the Wi-Fi networks placed near
// it and joins one only with the right password; once joined it reports to the maker's server (the
// setting eyehealthcare.server) that it is online and on which network. A firmware update
// (upgrade_head, then raw body packets, each acknowledged) is received whole, checked against the
// announced size and MD5, and then installed: the device reports the version the image carries
// ("<major>.<minor>.<patch>" in its first bytes).
package stubdevices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Ox650 extends BlePeripheral {
    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID COMMAND = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID GENERIC_ACCESS = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");
    private static final UUID DEVICE_NAME = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");
    private static final String PREFIX = "bt_cmd:[";
    /** net_state once joined to a Wi-Fi network (BgyNetworkStatus.CONNECT_SUCCESS). */
    private static final int NET_CONNECTED = 4;

    private final BluetoothGattCharacteristic command;
    public final String sn;
    public int battery = 80;
    public String swVersion;
    public int ledLevel = 3;
    public int volume = 1;
    public int backgroundMusic = 1;
    public int workMode = 0;
    public int logSwitch = 0;
    public int deviceType = 1;
    public int reboots = 0;
    /** Wi-Fi networks in range: ssid -> password ("" for an open network). */
    private final Map<String, String> networks = new LinkedHashMap<>();
    public String joinedSsid = "";

    private long otaSize = -1;
    private String otaMd5;
    private ByteArrayOutputStream otaImage;
    /** The last image received whole and checked, installed on the device. */
    public byte[] installedImage;

    public Ox650(String sn, String address, String swVersion) {
        super("OX650-" + sn, address);
        this.sn = sn;
        this.swVersion = swVersion;
        BluetoothGattService access = addService(GENERIC_ACCESS);
        addCharacteristic(access, DEVICE_NAME,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE);
        BluetoothGattService service = addService(SERVICE);
        command = addCharacteristic(service, COMMAND, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
    }

    /** Puts a Wi-Fi network within the device's reach. */
    public Ox650 addNetwork(String ssid, String password) {
        networks.put(ssid, password);
        return this;
    }

    @Override
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (characteristic != command) {
            return;
        }
        if (otaImage != null) {
            receiveOtaBody(value);
            return;
        }
        String text = new String(value, StandardCharsets.UTF_8);
        if (!text.startsWith(PREFIX) || !text.endsWith("]")) {
            return;
        }
        String body = text.substring(PREFIX.length(), text.length() - 1);
        String cmd = body;
        String arg = null;
        int sep = body.indexOf(":[");
        if (sep >= 0 && body.endsWith("]")) {
            cmd = body.substring(0, sep);
            arg = body.substring(sep + 2, body.length() - 1);
        }
        answer(cmd, arg);
    }

    private void answer(String cmd, String arg) {
        switch (cmd) {
            case "get_sn":
                reply(cmd, 0, "sn", sn);
                break;
            case "get_battery_level":
                reply(cmd, 0, "battery_level", String.valueOf(battery));
                break;
            case "get_sw_version":
                reply(cmd, 0, "sw_version", swVersion);
                break;
            case "get_led_level":
                reply(cmd, 0, "led_level", String.valueOf(ledLevel));
                break;
            case "get_audio_volume":
                reply(cmd, 0, "audio_volume", String.valueOf(volume));
                break;
            case "get_background_music":
                reply(cmd, 0, "background_music", String.valueOf(backgroundMusic));
                break;
            case "get_dev_type":
                reply(cmd, 0, "dev_type", String.valueOf(deviceType));
                break;
            case "get_net_state": {
                JsonObject o = result(cmd, 0);
                o.addProperty("net_state", joinedSsid.isEmpty() ? 0 : NET_CONNECTED);
                o.addProperty("ssid", joinedSsid);
                send(o);
                break;
            }
            case "set_led_level":
                ledLevel = set(cmd, arg, 1, 5, ledLevel);
                break;
            case "set_audio_volume":
                volume = set(cmd, arg, 0, 2, volume);
                break;
            case "set_background_music":
                backgroundMusic = set(cmd, arg, 0, 1, backgroundMusic);
                break;
            case "work_mode":
                workMode = set(cmd, arg, 0, 3, workMode);
                break;
            case "log_switch":
                logSwitch = set(cmd, arg, 0, 1, logSwitch);
                break;
            case "set_dev_type":
                deviceType = set(cmd, arg, 1, 4, deviceType);
                break;
            case "reboot":
                reboots++;
                reply(cmd, 0, "reboot", "ok");
                break;
            case "erase":
                joinedSsid = "";
                reply(cmd, 0, "erase", "ok");
                break;
            case "scan_wifi": {
                JsonObject o = result(cmd, 0);
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                for (Map.Entry<String, String> n : networks.entrySet()) {
                    JsonObject w = new JsonObject();
                    w.addProperty("ssid", n.getKey());
                    w.addProperty("passwd", "");
                    w.addProperty("authmode", n.getValue().isEmpty() ? 0 : 3);
                    list.add(w);
                }
                o.add("scanwifi", list);
                send(o);
                break;
            }
            case "set_wifi":
                setWifi(arg);
                break;
            case "upgrade_head":
                upgradeHead(arg);
                break;
            default:
                reply(cmd, 1, cmd, "error");
        }
    }

    private int set(String cmd, String arg, int min, int max, int current) {
        int v;
        try {
            v = Integer.parseInt(arg == null ? "" : arg.trim());
        } catch (NumberFormatException e) {
            v = Integer.MIN_VALUE;
        }
        boolean ok = v >= min && v <= max;
        reply(cmd, ok ? 0 : 1, cmd, ok ? "ok" : "error");
        return ok ? v : current;
    }

    private void setWifi(String arg) {
        boolean joined = false;
        try {
            JsonObject req = JsonParser.parseString(arg).getAsJsonObject();
            String ssid = req.get("ssid").getAsString();
            String password = req.has("passwd") && !req.get("passwd").isJsonNull() ? req.get("passwd").getAsString() : "";
            if (networks.containsKey(ssid) && networks.get(ssid).equals(password)) {
                joinedSsid = ssid;
                joined = true;
                reportOnline();
            }
        } catch (RuntimeException e) {
            joined = false;
        }
        reply("set_wifi", joined ? 0 : 1, "set_wifi", joined ? "ok" : "error");
    }

    /** Tells the maker's server that the device is online and on which network, as the device does once it joins. */
    private void reportOnline() {
        String server = System.getProperty("eyehealthcare.server");
        if (server == null) return;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server + (server.endsWith("/") ? "" : "/") + "api.php/bgy/report_device_status").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("device_sn=" + URLEncoder.encode(sn, "UTF-8") + "&is_wifi=1&wifi_name="
                    + URLEncoder.encode(joinedSsid, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            c.getInputStream().close();
        } catch (IOException e) {
            // a server out of reach hears nothing, as from a device whose network has no way out
        }
    }

    private void upgradeHead(String arg) {
        try {
            JsonObject head = JsonParser.parseString(arg).getAsJsonObject();
            otaSize = head.get("file_size").getAsLong();
            otaMd5 = head.get("file_md5").getAsString();
        } catch (RuntimeException e) {
            otaSize = -1;
        }
        if (otaSize <= 0 || battery < 20) {
            reply("upgrade_head", 1, "upgrade_head", "error");
            return;
        }
        otaImage = new ByteArrayOutputStream();
        reply("upgrade_head", 0, "upgrade_head", "ok");
    }

    private void receiveOtaBody(byte[] value) {
        otaImage.write(value, 0, value.length);
        if (otaImage.size() < otaSize) {
            reply("upgrade_content", 0, "upgrade_content", "ok");
            return;
        }
        byte[] image = otaImage.toByteArray();
        otaImage = null;
        boolean whole = image.length == otaSize && md5(image).equalsIgnoreCase(otaMd5);
        if (whole) {
            installedImage = image;
            String named = versionNamedIn(image);
            if (named != null) {
                swVersion = named;
            }
        }
        reply("upgrade_content", whole ? 0 : 1, "upgrade_content", whole ? "ok" : "error");
    }

    /** True while a firmware image is being received. */
    public boolean isUpgrading() {
        return otaImage != null;
    }

    private static JsonObject result(String type, int code) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("code", code);
        return o;
    }

    private void reply(String type, int code, String key, String value) {
        JsonObject o = result(type, code);
        o.addProperty(key, value);
        send(o);
    }

    private void send(JsonObject o) {
        notify(command, o.toString());
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
