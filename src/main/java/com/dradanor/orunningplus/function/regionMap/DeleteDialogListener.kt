package com.dradanor.orunningplus.function.regionMap

import com.dradanor.db.model.RegionMapModel
import com.dradanor.orunningplus.bean.RegionMapInfo
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.view.CommonDialog

import data.RealmHolder

/**
 * The delete question's buttons: OK removes the listed maps of the current device from the store
 * and shows the screen again; both close the dialog.
 */
class DeleteDialogListener(
    private val dialog: CommonDialog,
    private val list: ArrayList<RegionMapInfo>,
    private val activity: RegionMapActivity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        val mac = DeviceManager.getCurrentUserId()
        RealmHolder.db.writeBlocking {
            list.forEach { info ->
                query(RegionMapModel::class, "mac == $0 AND mapId == $1", mac, info.mapId).find()
                    .forEach { delete(it) }
            }
        }
        activity.recreate()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
