// Stand-in for the smart box's Bluetooth side: its name carries the id the app searches for, its
// service and characteristics have short-form UUIDs (61-0-31-8-91; 62-0-32-82-92 to read the
// status, 64-0-34-84-94 to write the Wi-Fi command, which notifies once 65-0-35-85-95 says so), it
// takes the Wi-Fi command (WifiCommandDevice) and reports its status as the state byte and the
// battery byte.
package stubdevices;

import java.util.UUID;

public class SmartBox extends WifiCommandDevice {
    public static final UUID SERVICE = UUID.fromString("61-0-31-8-91");
    public static final UUID STATUS = UUID.fromString("62-0-32-82-92");
    public static final UUID COMMAND = UUID.fromString("64-0-34-84-94");

    public SmartBox(String boxId, int battery) {
        super("BOX_" + boxId, BblDevice.address("BOX_" + boxId), battery, SERVICE, STATUS, COMMAND);
    }

    /** The box's own descriptor (65-0-35-85-95) switches the command's notifications on. */
    @Override
    protected UUID configDescriptor() {
        return UUID.fromString("65-0-35-85-95");
    }

    @Override
    protected byte[] status() {
        return new byte[]{state(), (byte) battery()};
    }
}
