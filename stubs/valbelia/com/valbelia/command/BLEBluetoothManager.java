package com.valbelia.command;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the valbelia command SDK's packers of app-to-watch commands. Each command is laid
 * out by CommandBuilder; the type and sub-type numbers are this stand-in's own (the watch is not
 * rebuilt), the same for a command every time, so a run can tell the commands apart.
 */
public class BLEBluetoothManager {

    private static final byte SET = 0x02;
    private static final byte GET = 0x03;
    private static final byte BIND = 0x04;

    /** Time: year (two bytes), month, day, hour, minute, second, 1 for a 12-hour clock. */
    public static byte[] BLE_COMMAND_a2d_settime_pack(Date date, boolean is12Hour) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        byte[] payload = {
                (byte) (year >> 8), (byte) year,
                (byte) (c.get(Calendar.MONTH) + 1), (byte) c.get(Calendar.DAY_OF_MONTH),
                (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND),
                (byte) (is12Hour ? 1 : 0)
        };
        return new CommandBuilder().build(SET, (byte) 0x01, payload);
    }

    public static byte[] BLE_COMMAND_a2d_getBraceletSet_pack() {
        return new CommandBuilder().build(GET, (byte) 0x01, new byte[0]);
    }

    public static byte[] BLE_COMMAND_a2d_getBodyTemperatureMonitoringConf_pack() {
        return new CommandBuilder().build(GET, (byte) 0x02, new byte[0]);
    }

    /** Bind: the watch's MAC and the user id as text, separated by a zero byte. */
    public static byte[] BLE_COMMAND_a2d_setBindDevice_pack(String mac, String userId) {
        byte[] a = mac.getBytes(StandardCharsets.UTF_8);
        byte[] b = userId.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[a.length + 1 + b.length];
        System.arraycopy(a, 0, payload, 0, a.length);
        System.arraycopy(b, 0, payload, a.length + 1, b.length);
        return new CommandBuilder().build(BIND, (byte) 0x01, payload);
    }

    public static byte[] BLE_COMMAND_a2d_setUnBindDevice_pack() {
        return new CommandBuilder().build(BIND, (byte) 0x02, new byte[0]);
    }
}
