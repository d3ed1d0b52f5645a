/*
 * Holds the fixed BLE identifiers: one service UUID, its write and notify characteristic UUIDs,
 * and the one-byte value written to switch notifications on.
 */
package bluetooth.uuid;

import java.util.UUID;

/**
 * Declared abstract so it cannot be instantiated; every member is a static constant.
 */
public abstract class BleUuids {

    public static final UUID SERVICE_UUID =
            UUID.fromString("b89cba01-79da-4a8e-9e1f-ad4d57c7ab6b");

    public static final UUID WRITE_UUID =
            UUID.fromString("b89cba02-79da-4a8e-9e1f-ad4d57c7ab6b");     // 写特征

    public static final UUID NOTIFY_UUID =
            UUID.fromString("b89cba03-79da-4a8e-9e1f-ad4d57c7ab6b");    // 通知特征

    /** 开启 Notify / Indicate 的固定数据 */
    public static final byte[] ENABLE_VALUE = {0x01};
}
