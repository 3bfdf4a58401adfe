// Stand-in for the BBL (and QX) training device's Bluetooth side. It is named "BBL_" and the last
// four characters of its serial number, has one service with a readable status characteristic and
// a writable command characteristic that notifies, takes the Wi-Fi command (WifiCommandDevice) and
// reports its status as the state byte, the battery byte and, once connected, the network name
// in quotes.
package stubdevices;


import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class BblDevice extends WifiCommandDevice {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID STATUS = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID COMMAND = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    public BblDevice(String deviceSn, int battery) {
        super("BBL_" + deviceSn.substring(deviceSn.length() - 4), address(deviceSn), battery, SERVICE, STATUS, COMMAND);
    }

    /** A MAC address of the device's own, taken from its serial number. */
    static String address(String serial) {
        int h = serial.hashCode();
        return String.format("C0:4B:%02X:%02X:%02X:%02X", (h >>> 24) & 0xff, (h >>> 16) & 0xff, (h >>> 8) & 0xff, h & 0xff);
    }

    @Override
    protected byte[] status() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(state());
        out.write(battery());
        if (state() == CONNECTED) {
            byte[] name = ("\"" + ssid() + "\"").getBytes(StandardCharsets.UTF_8);
            out.write(name, 0, name.length);
        }
        return out.toByteArray();
    }
}
