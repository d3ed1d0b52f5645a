package device

import com.dradanor.orunningplus.manager.DeviceManager

/** Whether the bound watch is of a family ("DEVICE_CRP", "DEVICE_FITCLOUD"...). */
object DeviceTypeChecker {
    @JvmStatic
    fun isDeviceType(type: String): Boolean = DeviceManager.isDeviceType(type)
}
