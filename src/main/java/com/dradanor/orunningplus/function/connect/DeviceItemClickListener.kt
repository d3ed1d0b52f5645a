/*
 * Routes a tap on a button inside a swipeable device row. The argument order of the secondary
 * constructor picks the mode. onClick first closes the row's LeftDeleteView and then calls the
 * adapter's connect or delete callback. The holder's item view must be a LeftDeleteView, or the
 * cast throws.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.LogUtils

// Button handler of a device row: closes the swiped row, then hands the device to one of the adapter's listeners.
class DeviceItemClickListener private constructor(
    private val kind: Int,
    private val holder: BaseViewHolder,
    private val device: DeviceInfoManageModel?, private val adapter: MySmartDeviceAdapter) :
    View.OnClickListener {
    /**
     * The order holder, device, adapter selects kind 1, the delete path.
     */
    constructor (holder: BaseViewHolder, device: DeviceInfoManageModel?, adapter: MySmartDeviceAdapter) :
            this(1, holder, device, adapter)

    /**
     * The order holder, adapter, device selects kind 0, the connect path; only the argument order
     * tells the two constructors apart.
     */
    constructor (holder: BaseViewHolder, adapter: MySmartDeviceAdapter, device: DeviceInfoManageModel?) :
            this(0, holder, device, adapter)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                LogUtils.log("\u5220\u9664\u88ab\u70b9\u51fb\u4e86")
                (holder.itemView as LeftDeleteView).smoothClose()
                // The device is passed on even when null; the call is skipped only when the
                // adapter has no connect listener set.
                adapter.onConnectListener?.invoke(device)
            }

            else -> {
                LogUtils.log("\u6309\u94ae\u88ab\u70b9\u51fb\u4e86")
                (holder.itemView as LeftDeleteView).smoothClose()
                // A null device never reaches the delete listener, so this path then only closes
                // the row.
                if (device != null) {
                    adapter.onDeleteListener?.invoke(device)
                }
            }
        }
    }

}
