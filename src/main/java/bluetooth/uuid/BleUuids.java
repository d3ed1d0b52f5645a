package bluetooth.uuid;

import java.util.UUID;

public abstract class BleUuids {

    public static final UUID SERVICE_UUID =
            UUID.fromString("");

    public static final UUID WRITE_UUID =
            UUID.fromString("");     // 写特征

    public static final UUID NOTIFY_UUID =
            UUID.fromString("");    // 通知特征

    /** 开启 Notify / Indicate 的固定数据 */
    public static final byte[] ENABLE_VALUE = {0x01};
}
