// Stand-in for a Bluetooth LE peripheral (the radio side of a companion device), joined to the app's
// own BluetoothAdapter / BluetoothLeScanner / BluetoothDevice / BluetoothGatt calls through
// Robolectric's Bluetooth shadows. A device stand-in extends it: it names itself, adds its GATT
// services and characteristics, answers writes in onWrite and reads in onRead, and sends
// notifications with notify. place() puts the device in range (switched on): while no one is
// connected it advertises to the app's LE scans (filters applied as the phone does), to
// BluetoothAdapter.startLeScan callbacks and to classic discovery (ACTION_FOUND). connectGatt on
// its BluetoothDevice joins the app's BluetoothGattCallback to it. Everything the device sends
// reaches the app later on the main looper, in order, as callbacks come on a phone; nothing is
// delivered after the app closed its BluetoothGatt. The phone takes one characteristic write at a
// time, refusing another until the first one's callback, and a write command (no response) is cut
// to the negotiated MTU. Notifications are cut to the MTU too, and reach a phone only after it
// switched them on through the characteristic's configuration descriptor (the CCCD, unless the
// device names its own).
package stubdevices;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BlePeripheral {
    /** Client Characteristic Configuration descriptor, added to each notifying characteristic. */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final String BASE_UUID_TAIL = "-0000-1000-8000-00805f9b34fb";
    private static final long ADVERTISING_INTERVAL_MS = 100;
    private static final int DEFAULT_MTU = 23;

    private final String name;
    private final String address;
    private final int rssi;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Map<BluetoothGattCharacteristic, byte[]> values = new HashMap<>();
    /** Thread-safe: a service may connect from its own worker thread (the DFU library does). */
    private final List<Link> links = new CopyOnWriteArrayList<>();
    private final List<byte[]> received = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private boolean inRange;
    /** Scans (their callbacks) that have already seen this device, per scan session. */
    private final Set<Object> reported = new HashSet<>();
    private boolean reportedToDiscovery;

    private final MessageQueue.IdleHandler radio = () -> {
        if (!stillPlaced()) {
            return false;
        }
        advertise();
        return true;
    };
    private final Runnable advertisingTick = new Runnable() {
        @Override
        public void run() {
            if (!stillPlaced()) {
                return;
            }
            advertise();
            main.postDelayed(this, ADVERTISING_INTERVAL_MS);
        }
    };

    public BlePeripheral(String name, String address) {
        this(name, address, -55);
    }

    public BlePeripheral(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    // ---- the device's GATT table ----

    /** Adds a primary service. */
    public BluetoothGattService addService(UUID uuid) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.add(service);
        return service;
    }

    /**
     * Adds a characteristic with these BluetoothGattCharacteristic.PROPERTY_* bits; one that
     * notifies or indicates gets its configuration descriptor.
     */
    public BluetoothGattCharacteristic addCharacteristic(BluetoothGattService service, UUID uuid, int properties) {
        int permissions = 0;
        if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
            permissions |= BluetoothGattCharacteristic.PERMISSION_READ;
        }
        if ((properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
            permissions |= BluetoothGattCharacteristic.PERMISSION_WRITE;
        }
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties, permissions);
        if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(configDescriptor(),
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    /** The value the device gives when the app reads this characteristic. */
    public void setValue(BluetoothGattCharacteristic characteristic, byte[] value) {
        values.put(characteristic, value == null ? new byte[0] : value.clone());
    }

    public List<BluetoothGattService> services() {
        return services;
    }

    // ---- in range or not ----

    /** Switches the device on within range of the phone: it advertises until someone connects. */
    public void place() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
        if (inRange) {
            return;
        }
        inRange = true;
        reported.clear();
        reportedToDiscovery = false;
        Looper.getMainLooper().getQueue().addIdleHandler(radio);
        main.post(advertisingTick);
    }

    /** Switches the device off (or takes it out of range): links drop, advertising stops. */
    public void remove() {
        inRange = false;
        main.removeCallbacks(advertisingTick);
        Looper.getMainLooper().getQueue().removeIdleHandler(radio);
        for (Link link : new ArrayList<>(links)) {
            if (link.isUp()) {
                link.shadow.notifyDisconnection(address);
            }
        }
        links.clear();
    }

    public boolean isPlaced() {
        return inRange;
    }

    /** True while the app holds an open, connected BluetoothGatt to this device. */
    public boolean isConnected() {
        for (Link link : links) {
            if (link.isUp()) {
                return true;
            }
        }
        return false;
    }

    public String name() {
        return name;
    }

    public String address() {
        return address;
    }

    public BluetoothDevice device() {
        return device;
    }

    /** Every value the app wrote to the device, in order. */
    public List<byte[]> received() {
        return received;
    }

    // ---- what a device stand-in overrides ----

    /** The app wrote this value to the characteristic. */
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
    }

    /** The app reads the characteristic; by default the value set with setValue. */
    protected byte[] onRead(BluetoothGattCharacteristic characteristic) {
        byte[] value = values.get(characteristic);
        return value == null ? new byte[0] : value;
    }

    /** The descriptor that switches a characteristic's notifications on: the CCCD by default. */
    protected UUID configDescriptor() {
        return CCCD;
    }

    /** The app wrote a descriptor (e.g. switched notifications on through the CCCD). */
    protected void onDescriptorWrite(BluetoothGattDescriptor descriptor, byte[] value) {
    }

    /** A phone connected. */
    protected void onConnect() {
    }

    /** The largest MTU the device accepts. */
    protected int maxMtu() {
        return 517;
    }

    /** The version ("<major>.<minor>.<patch>") that a firmware image names in its first bytes, or null. */
    protected static String versionNamedIn(byte[] image) {
        Matcher m = Pattern.compile("(\\d+\\.\\d+\\.\\d+)")
                .matcher(new String(image, 0, Math.min(image.length, 64), StandardCharsets.ISO_8859_1));
        return m.find() ? m.group(1) : null;
    }

    // ---- what the device sends ----

    /** Sends the value as notifications to every connected phone, cut to each link's MTU. */
    public void notify(BluetoothGattCharacteristic characteristic, byte[] value) {
        for (Link link : new ArrayList<>(links)) {
            if (!link.isUp() || !link.notifying.contains(characteristic.getUuid())) {
                continue;
            }
            int size = Math.max(1, link.mtu - 3);
            int from = 0;
            do {
                byte[] chunk = Arrays.copyOfRange(value, from, Math.min(value.length, from + size));
                link.deliver(() -> {
                    characteristic.setValue(chunk);
                    link.app.onCharacteristicChanged(link.gatt, characteristic, chunk);
                });
                from += size;
            } while (from < value.length);
        }
    }

    /** Sends the text (UTF-8) as notifications. */
    public void notify(BluetoothGattCharacteristic characteristic, String text) {
        notify(characteristic, text.getBytes(StandardCharsets.UTF_8));
    }

    // ---- advertising ----

    private boolean stillPlaced() {
        return inRange && adapter != null && BluetoothAdapter.getDefaultAdapter() == adapter;
    }

    private void advertise() {
        BluetoothLeScanner scanner = adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        List<ShadowBluetoothLeScanner.ScanParams> scans = scanner == null
                ? new ArrayList<>() : new ArrayList<>(shadowOf(scanner).getActiveScans());
        List<BluetoothAdapter.LeScanCallback> leScans = new ArrayList<>(shadowOf(adapter).getLeScanCallbacks());
        // A scan that stopped forgets the device; when it starts again it finds it again.
        Set<Object> active = new HashSet<>(leScans);
        for (ShadowBluetoothLeScanner.ScanParams scan : scans) {
            active.add(scan.scanCallback());
        }
        reported.retainAll(active);
        if (!adapter.isEnabled() || isConnected()) {
            return;
        }
        if (!scans.isEmpty()) {
            ShadowBluetoothLeScanner shadowScanner = shadowOf(scanner);
            ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), rssi,
                    SystemClock.elapsedRealtimeNanos());
            for (ShadowBluetoothLeScanner.ScanParams scan : scans) {
                ScanCallback callback = scan.scanCallback();
                if (callback == null || reported.contains(callback) || !matches(scan.scanFilters(), result)) {
                    continue;
                }
                reported.add(callback);
                main.post(() -> {
                    if (shadowScanner.getScanCallbacks().contains(callback)) {
                        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                    }
                });
            }
        }
        for (BluetoothAdapter.LeScanCallback callback : leScans) {
            if (reported.add(callback)) {
                byte[] record = advertisement();
                main.post(() -> {
                    if (shadowOf(adapter).getLeScanCallbacks().contains(callback)) {
                        callback.onLeScan(device, rssi, record);
                    }
                });
            }
        }

        if (adapter.isDiscovering()) {
            if (!reportedToDiscovery) {
                reportedToDiscovery = true;
                Intent found = new Intent(BluetoothDevice.ACTION_FOUND);
                found.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
                found.putExtra(BluetoothDevice.EXTRA_NAME, name);
                found.putExtra(BluetoothDevice.EXTRA_RSSI, (short) rssi);
                RuntimeEnvironment.getApplication().sendBroadcast(found);
            }
        } else {
            reportedToDiscovery = false;
        }
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        if (filters == null || filters.isEmpty()) {
            return true;
        }
        for (ScanFilter filter : filters) {
            if (filter.matches(result)) {
                return true;
            }
        }
        return false;
    }

    /** Advertising data plus scan response: flags, the complete local name, service UUIDs. */
    private byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        for (BluetoothGattService service : services) {
            String uuid = service.getUuid().toString();
            if (uuid.startsWith("0000") && uuid.endsWith(BASE_UUID_TAIL)) {
                int shortUuid = Integer.parseInt(uuid.substring(4, 8), 16);
                out.write(3);
                out.write(0x03);
                out.write(shortUuid & 0xff);
                out.write(shortUuid >> 8);
            } else {
                out.write(17);
                out.write(0x07);
                long low = service.getUuid().getLeastSignificantBits();
                long high = service.getUuid().getMostSignificantBits();
                for (int i = 0; i < 8; i++) {
                    out.write((int) (low >>> (8 * i)) & 0xff);
                }
                for (int i = 0; i < 8; i++) {
                    out.write((int) (high >>> (8 * i)) & 0xff);
                }
            }
        }
        return out.toByteArray();
    }

    // ---- connections ----

    private void onNewGattConnection(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        for (BluetoothGattService service : services) {
            shadow.addDiscoverableService(service);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                        | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    shadow.allowCharacteristicNotification(characteristic);
                }
                // The shadow reads a characteristic only when it holds a value; onRead gives the
                // device's own value when the read is answered.
                if (characteristic.getValue() == null) {
                    characteristic.setValue(new byte[0]);
                }
            }
        }
        Link link = new Link(gatt, shadow, shadow.getGattCallback());
        shadow.setGattCallback(link);
        links.add(link);
        if (inRange) {
            main.post(() -> {
                if (inRange && !shadow.isClosed()) {
                    shadow.notifyConnection(address);
                }
            });
        }
    }

    /**
     * One phone's connection: stands between the shadow's BluetoothGatt and the app's callback,
     * hands the app's writes and reads to the device and posts every callback to the main looper.
     */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final ShadowBluetoothGatt shadow;
        final BluetoothGattCallback app;
        int mtu = DEFAULT_MTU;
        /** The characteristics whose configuration descriptor this phone set to notify or indicate. */
        final Set<UUID> notifying = java.util.concurrent.ConcurrentHashMap.newKeySet();

        Link(BluetoothGatt gatt, ShadowBluetoothGatt shadow, BluetoothGattCallback app) {
            this.gatt = gatt;
            this.shadow = shadow;
            this.app = app;
        }

        boolean isUp() {
            return shadow.isConnected() && !shadow.isClosed();
        }

        void deliver(Runnable callback) {
            main.post(() -> {
                if (!shadow.isClosed()) {
                    callback.run();
                }
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && !inRange) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mtu = DEFAULT_MTU;
            }
            deliver(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    onConnect();
                }
                app.onConnectionStateChange(g, status, newState);
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            deliver(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int requested, int status) {
            int agreed = Math.max(DEFAULT_MTU, Math.min(requested, maxMtu()));
            deliver(() -> {
                mtu = agreed;
                app.onMtuChanged(g, agreed, status);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            if (!isUp()) {
                return;
            }
            byte[] value = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
            // A write command (no response) carries at most MTU - 3 bytes; the rest is lost.
            if (characteristic.getWriteType() == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) {
                value = Arrays.copyOf(value, Math.min(value.length, mtu - 3));
            }
            byte[] sent = value;
            // One write at a time: the phone refuses another until this one's callback.
            shadow.setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY);
            deliver(() -> {
                shadow.setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS);
                received.add(sent);
                onWrite(characteristic, sent);
                app.onCharacteristicWrite(g, characteristic, status);
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            byte[] answer = onRead(characteristic).clone();
            deliver(() -> {
                characteristic.setValue(answer);
                app.onCharacteristicRead(g, characteristic, answer, status);
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] answer = onRead(characteristic).clone();
            deliver(() -> {
                characteristic.setValue(answer);
                app.onCharacteristicRead(g, characteristic, status);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            byte[] value = descriptor.getValue() == null ? new byte[0] : descriptor.getValue().clone();
            if (descriptor.getUuid().equals(configDescriptor())) {
                if (value.length > 0 && value[0] != 0) {
                    notifying.add(descriptor.getCharacteristic().getUuid());
                } else {
                    notifying.remove(descriptor.getCharacteristic().getUuid());
                }
            }
            deliver(() -> {
                BlePeripheral.this.onDescriptorWrite(descriptor, value);
                app.onDescriptorWrite(g, descriptor, status);
            });
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status, byte[] value) {
            deliver(() -> app.onDescriptorRead(g, descriptor, status, value));
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            deliver(() -> app.onDescriptorRead(g, descriptor, status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int value, int status) {
            deliver(() -> app.onReadRemoteRssi(g, rssi, status));
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            deliver(() -> app.onReliableWriteCompleted(g, status));
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            deliver(() -> app.onPhyRead(g, txPhy, rxPhy, status));
        }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            deliver(() -> app.onPhyUpdate(g, txPhy, rxPhy, status));
        }
    }
}
