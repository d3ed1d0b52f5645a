package com.dradanor.orunningplus.function.connect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo

/** The watches found by the scan: a row each with the watch's name and address. */
class DeviceLimitAdapter(layoutResId: Int, data: MutableList<BluetoothDeviceInfo>) :
    BaseQuickAdapter<BluetoothDeviceInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BluetoothDeviceInfo) {
        holder.setText(R.id.tv_device_name, item.deviceName)
        holder.setText(
            R.id.tv_device_mac,
            item.scanResult.bleDevice?.macAddress ?: item.bluetoothDevice?.address ?: ""
        )
    }
}
