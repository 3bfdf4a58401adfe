// Stand-in for the Wi-Fi side shared by the BBL/QX training device and the smart box: both take
// "starT#P:<ssid>;K:<password>;T:<security>#enD", written in pieces to a characteristic, and then
// try to join that network among the ones in their reach (addNetwork). Their status is a state byte
// (0 setting up, 1 connected, 2 network down, 3 wrong name or password, 4 Wi-Fi switched on,
// 5 Wi-Fi off, 6 not connected) and a battery byte; each device lays it out in its own GATT table.
package stubdevices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class WifiCommandDevice extends BlePeripheral {
    public static final byte SETTING = 0;
    public static final byte CONNECTED = 1;
    public static final byte NETWORK_DOWN = 2;
    public static final byte WRONG_NAME_OR_PASSWORD = 3;
    public static final byte NOT_CONNECTED = 6;
    /** How long joining a network takes. */
    public static final long JOIN_MS = 2000;

    private static final String START = "starT#";
    private static final String END = "#enD";

    private final Map<String, String> networks = new HashMap<>();
    private final StringBuilder incoming = new StringBuilder();
    private final Handler main = new Handler(Looper.getMainLooper());
    private byte state = NOT_CONNECTED;
    private int battery;
    private String ssid = "";
    private String password = "";
    private String security = "";

    private final UUID statusUuid;
    private final BluetoothGattCharacteristic command;

    /** One service with a readable status characteristic and a writable command one that notifies. */
    protected WifiCommandDevice(String name, String address, int battery, UUID service, UUID status, UUID commandUuid) {
        super(name, address);
        this.battery = battery;
        statusUuid = status;
        BluetoothGattService gattService = addService(service);
        addCharacteristic(gattService, status, BluetoothGattCharacteristic.PROPERTY_READ);
        command = addCharacteristic(gattService, commandUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
    }

    /** A network in the device's reach, with the password it takes ("" for an open one). */
    public void addNetwork(String networkSsid, String networkPassword) {
        networks.put(networkSsid, networkPassword);
    }

    /** The network drops (or comes back): a connected device reports it. */
    public void setNetworkUp(boolean up) {
        if (!up && state == CONNECTED) {
            setState(NETWORK_DOWN);
        } else if (up && state == NETWORK_DOWN) {
            setState(CONNECTED);
        }
    }

    public void setBattery(int percent) {
        battery = percent;
    }

    public byte state() {
        return state;
    }

    public int battery() {
        return battery;
    }

    /** The network the device was last told to join, its password and security type. */
    public String ssid() {
        return ssid;
    }

    public String password() {
        return password;
    }

    public String security() {
        return security;
    }

    /** The status report as this device lays it out. */
    protected abstract byte[] status();

    @Override
    protected byte[] onRead(BluetoothGattCharacteristic characteristic) {
        return characteristic.getUuid().equals(statusUuid) ? status() : super.onRead(characteristic);
    }

    /** Reports a state change to the phone, by a notification on the command characteristic. */
    protected void report() {
        notify(command, status());
    }

    @Override
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (!characteristic.getUuid().equals(command.getUuid())) {
            return;
        }
        incoming.append(new String(value, StandardCharsets.UTF_8));
        int start = incoming.indexOf(START);
        int end = start < 0 ? -1 : incoming.indexOf(END, start);
        if (end < 0) {
            return;
        }
        String command = incoming.substring(start + START.length(), end);
        incoming.delete(0, end + END.length());
        applyCommand(command);
    }

    /** "P:<ssid>;K:<password>;T:<security>", the fields as the phone joined them. */
    private void applyCommand(String command) {
        int k = command.indexOf(";K:");
        int t = command.lastIndexOf(";T:");
        if (!command.startsWith("P:") || k < 0 || t < k) {
            setState(WRONG_NAME_OR_PASSWORD);
            return;
        }
        ssid = command.substring(2, k);
        password = command.substring(k + 3, t);
        security = command.substring(t + 3);
        setState(SETTING);
        String wanted = ssid;
        String given = password;
        main.postDelayed(() -> {
            if (!isPlaced() || !wanted.equals(ssid)) {
                return;
            }
            String known = networks.get(wanted);
            setState(known != null && known.equals(given) ? CONNECTED : WRONG_NAME_OR_PASSWORD);
        }, JOIN_MS);
    }

    private void setState(byte newState) {
        state = newState;
        report();
    }
}
