package app.bluetooth

import bluetooth.uuid.BleUuids
import java.util.UUID

/** The watch's read/write GATT service and its write characteristic, as the connector writes to them. */
object BleHelper {
    @JvmField
    val QN_RW_SERVICE: UUID = BleUuids.SERVICE_UUID

    @JvmField
    val QN_WRITE_DATA: UUID = BleUuids.WRITE_UUID
}
