package com.dradanor.orunningplus.view

import com.dradanor.orunningplus.manager.DeviceManager

/** The family of the bound watch ("DEVICE_FUNDO", "DEVICE_CRP"...), which picks the screens' behaviour. */
object UiModelManager {
    @JvmStatic
    fun getModel(): String = DeviceManager.getInstance().getDeviceInfo().deviceType
}
