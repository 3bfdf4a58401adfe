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
// Update mode (enterUpdateMode, a user's action on the sensor; no app command starts it): the sensor
// restarts into its bootloader, which advertises as "txaDFU" at the same address with Nordic's legacy
// DFU service only. It takes an application image (Start DFU with the sizes, the init packet, an
// optional packet receipt interval, the image), answers each step on the control point as the
// protocol does, validates the image's size and the CRC-16 that the init packet carries, and on
// Activate and Reset installs it and restarts as the sensor, reporting the version the image names.
package stubdevices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.SystemClock;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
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
    private String version;
    private byte[] installedImage;
    private final Bootloader bootloader;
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
        bootloader = new Bootloader(address);
    }

    /** The user starts the sensor's update mode: it drops its link and its bootloader advertises. */
    public void enterUpdateMode() {
        remove();
        bootloader.place();
    }

    /** The firmware image last installed through the bootloader, or null. */
    public byte[] installedImage() {
        return installedImage;
    }

    /** CRC-16/CCITT (polynomial 0x1021, start 0xFFFF): the image check a legacy DFU init packet carries. */
    public static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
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

    /** The bootloader's legacy DFU service (control point with notifications, packet), and its state. */
    private final class Bootloader extends BlePeripheral {
        private final UUID packet = UUID.fromString("00001532-1212-EFDE-1523-785FEABCD123");
        private final BluetoothGattCharacteristic controlPoint;
        private final ByteArrayOutputStream init = new ByteArrayOutputStream();
        private final ByteArrayOutputStream image = new ByteArrayOutputStream();
        /** What the next packet writes are: "sizes" after Start DFU, "init", "image", or "" (none). */
        private String receiving = "";
        private int startType, imageSize = -1, packetsPerReceipt, packets;
        private boolean validated;

        Bootloader(String address) {
            super("txaDFU", address);
            BluetoothGattService dfu = addService(UUID.fromString("00001530-1212-EFDE-1523-785FEABCD123"));
            controlPoint = addCharacteristic(dfu, UUID.fromString("00001531-1212-EFDE-1523-785FEABCD123"),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
            addCharacteristic(dfu, packet, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        }

        @Override
        protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
            if (packet.equals(characteristic.getUuid())) {
                onPacket(value);
                return;
            }
            switch (value[0]) {
                case 1: // Start DFU: the mode (4, application only, is all this sensor takes), then the sizes
                    startType = value.length > 1 ? value[1] : 4;
                    receiving = "sizes";
                    break;
                case 2: // Init DFU parameters: 0 starts the init packet, 1 ends it
                    if (value.length > 1 && value[1] == 0) {
                        init.reset();
                        receiving = "init";
                    } else {
                        receiving = "";
                        byte[] data = init.toByteArray();
                        boolean wellFormed = data.length >= 12 && data.length == 12 + 2 * le(data, 8, 2);
                        respond(2, imageSize >= 0 && wellFormed ? 1 : 6);
                    }
                    break;
                case 8: // packet receipt notification interval
                    packetsPerReceipt = le(value, 1, 2);
                    break;
                case 3: // receive the firmware image
                    if (imageSize < 0) {
                        respond(3, 2);
                    } else {
                        image.reset();
                        packets = 0;
                        receiving = "image";
                    }
                    break;
                case 4: // validate: the whole image, with the CRC-16 of the init packet
                    byte[] data = init.toByteArray();
                    byte[] bytes = image.toByteArray();
                    validated = bytes.length == imageSize && data.length >= 2
                            && crc16(bytes) == le(data, data.length - 2, 2);
                    respond(4, validated ? 1 : 5);
                    break;
                case 5: // activate and reset
                case 6: // reset
                    if (value[0] == 5 && validated) {
                        installedImage = image.toByteArray();
                        String named = versionNamedIn(installedImage);
                        if (named != null) {
                            version = named;
                        }
                    }
                    // Restarts after the write is answered: the bootloader goes, the sensor is back.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        remove();
                        TxaSensor.this.place();
                    });
                    break;
                default:
                    respond(value[0], 3);
                    break;
            }
        }

        private void onPacket(byte[] value) {
            switch (receiving) {
                case "sizes": // soft device, bootloader and application sizes
                    receiving = "";
                    boolean applicationOnly = startType == 4 && value.length == 12 && le(value, 0, 4) == 0 && le(value, 4, 4) == 0;
                    imageSize = applicationOnly ? le(value, 8, 4) : -1;
                    validated = false;
                    // Nordic's legacy DFU bootloader also takes soft device and bootloader images
                    // in Start DFU, but this one answers every request that is not
                    // application-only with status 3 (not supported).
                    respond(1, applicationOnly ? 1 : 3);
                    break;
                case "init":
                    init.write(value, 0, value.length);
                    break;
                case "image":
                    image.write(value, 0, value.length);
                    packets++;
                    if (image.size() >= imageSize) {
                        receiving = "";
                        respond(3, image.size() == imageSize ? 1 : 4);
                    } else if (packetsPerReceipt > 0 && packets % packetsPerReceipt == 0) {
                        int n = image.size();
                        notify(controlPoint, new byte[]{0x11, (byte) n, (byte) (n >> 8), (byte) (n >> 16), (byte) (n >> 24)});
                    }
                    break;
                default:
                    break;
            }
        }

        /** A response on the control point: 0x10, the request, and the status (1 success). */
        private void respond(int request, int status) {
            notify(controlPoint, new byte[]{0x10, (byte) request, (byte) status});
        }
    }

    /** A little-endian unsigned number of size bytes at from. */
    private static int le(byte[] data, int from, int size) {
        int n = 0;
        for (int i = size - 1; i >= 0; i--) {
            n = (n << 8) | (data[from + i] & 0xFF);
        }
        return n;
    }
}
