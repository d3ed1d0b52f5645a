package device

import com.dradanor.orunningplus.manager.DeviceManager

/** Whether the bound watch is of a family ("DEVICE_CRP", "DEVICE_FITCLOUD"...). */
object DeviceTypeUtils {
    @JvmStatic
    fun isDevice(type: String): Boolean = DeviceManager.isDeviceType(type)
}
