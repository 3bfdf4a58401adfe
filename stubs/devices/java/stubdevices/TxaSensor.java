// Stand-in for the TXA cover sensor (a BLE eye-patch timer with a Nordic UART service), joined to
// the app through BlePeripheral. It answers the app's ASCII commands (written to 6E400002) from its
// own state, one reply per command on 6E400004, and reports covers as they start and end on
// 6E400003. State: the cover sessions it recorded ("W:<start>" and "R:<end>:<seconds>" lines, times
// in epoch seconds once the app set its clock), battery, serial, firmware version, motion interval.
//   T:<sec>            sets the clock              -> T:0 (T:1 when <sec> is not a number)
//   Battery            -> Battery:<percent>        InitTime -> I:<seconds since power-on, 9 digits>
//   CoverHistory       -> each recorded line, then Finish
//   Delete             forgets the finished sessions (a cover still on keeps its start) -> Delete:0
//   VersionCode        -> VersionCode:<v>          DeviceSN -> DeviceSN:<serial>
//   MotionInterval     -> MotionInterval:<s>       SMotionInterval:<s> -> SMotionInterval:0
//   CoverStatus        -> CoverStatus:1 while covered, else CoverStatus:0
// Live: coverStart sends SW:<start>, coverEnd sends SR:<end>:<seconds>.
package stubdevices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.SystemClock;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class TxaSensor extends BlePeripheral {
    public static final UUID SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID WRITE = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID EVENTS = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID REPLIES = UUID.fromString("6E400004-B5A3-F393-E0A9-E50E24DCCA9E");

    private final BluetoothGattCharacteristic events;
    private final BluetoothGattCharacteristic replies;
    private final List<String> history = new ArrayList<>();
    private final long poweredOn = SystemClock.elapsedRealtime();
    private final String serial;
    private final String version;
    public int battery;
    public int motionInterval;
    /** Epoch seconds the app set with T:, and the sensor's run time then; -1 until set. */
    private long clockSetTo = -1, clockSetAt;
    private long coverStartedAt = -1;

    public TxaSensor(String name, String address, String serial, String version, int battery, int motionInterval) {
        super(name, address);
        this.serial = serial;
        this.version = version;
        this.battery = battery;
        this.motionInterval = motionInterval;
        BluetoothGattService uart = addService(SERVICE);
        addCharacteristic(uart, WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        events = addCharacteristic(uart, EVENTS, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        replies = addCharacteristic(uart, REPLIES, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
    }

    /** The recorded lines, oldest first; a test may also place lines here as the sensor kept them. */
    public List<String> history() {
        return history;
    }

    /** A finished cover session, recorded while no phone was around. Times in epoch seconds. */
    public void recordSession(long start, long end) {
        history.add("W:" + start);
        history.add("R:" + end + ":" + (end - start));
    }

    public boolean isCovered() {
        return coverStartedAt >= 0;
    }

    /** The patch is put on at this time (epoch seconds); a connected phone hears of it at once. */
    public void coverStart(long start) {
        coverStartedAt = start;
        history.add("W:" + start);
        notify(events, "SW:" + start);
    }

    /** The patch comes off at this time (epoch seconds). */
    public void coverEnd(long end) {
        String line = end + ":" + (end - coverStartedAt);
        coverStartedAt = -1;
        history.add("R:" + line);
        notify(events, "SR:" + line);
    }

    private long runSeconds() {
        return (SystemClock.elapsedRealtime() - poweredOn) / 1000;
    }

    /** The sensor's clock: epoch seconds once set, else seconds since power-on. */
    public long now() {
        return clockSetTo < 0 ? runSeconds() : clockSetTo + runSeconds() - clockSetAt;
    }

    @Override
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (!WRITE.equals(characteristic.getUuid())) {
            return;
        }
        String command = new String(value, StandardCharsets.US_ASCII).trim();
        if (command.startsWith("T:")) {
            try {
                clockSetTo = Long.parseLong(command.substring(2));
                clockSetAt = runSeconds();
                reply("T:0");
            } catch (NumberFormatException e) {
                reply("T:1");
            }
        } else if (command.startsWith("SMotionInterval:")) {
            motionInterval = Integer.parseInt(command.substring("SMotionInterval:".length()));
            reply("SMotionInterval:0");
        } else {
            switch (command) {
                case "Battery":
                    reply("Battery:" + battery);
                    break;
                case "InitTime":
                    reply(String.format(Locale.ROOT, "I:%09d", runSeconds()));
                    break;
                case "CoverHistory":
                    for (String line : history) {
                        reply(line);
                    }
                    reply("Finish");
                    break;
                case "Delete":
                    String open = isCovered() && !history.isEmpty() ? history.get(history.size() - 1) : null;
                    history.clear();
                    if (open != null) {
                        history.add(open);
                    }
                    reply("Delete:0");
                    break;
                case "VersionCode":
                    reply("VersionCode:" + version);
                    break;
                case "DeviceSN":
                    reply("DeviceSN:" + serial);
                    break;
                case "MotionInterval":
                    reply("MotionInterval:" + motionInterval);
                    break;
                case "CoverStatus":
                    reply("CoverStatus:" + (isCovered() ? 1 : 0));
                    break;
                default:
                    break;
            }
        }
    }

    private void reply(String text) {
        notify(replies, text);
    }
}
