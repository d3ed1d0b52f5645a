package device

import com.dradanor.orunningplus.manager.DeviceManager

/** Whether the bound watch is of a family ("DEVICE_CRP", "DEVICE_FITCLOUD"...). */
object DeviceTypeUtils {
    @JvmStatic
    fun isDevice(type: String): Boolean = DeviceManager.isDeviceType(type)

    /** Whether the watch now bound is of that type (isDevice under the name the contacts screen asks). */
    fun isCurrentDevice(type: String): Boolean = isDevice(type)

    /** isDevice under the name the ECG screen asks. */
    @JvmStatic
    fun isDeviceType(type: String): Boolean = isDevice(type)

    /** The bound watch's type ("DEVICE_CRP"...). */
    @JvmStatic
    fun getDeviceType(): String = DeviceManager.getInstance().getDeviceType()
}
