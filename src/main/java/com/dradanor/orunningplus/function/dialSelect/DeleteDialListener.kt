/*
 * Handles the two buttons of a dialog shown for a saved dial. Cancel only dismisses the dialog. OK
 * deletes the dial's Realm record, reloads the list from DialogUtils into the activity's adapter,
 * then dismisses.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.realmUpdate.DialogUtils
import com.dradanor.orunningplus.view.CommonDialog
import data.RealmHolder
import kotlin.jvm.internal.Ref

class DeleteDialListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val activity: DialCustomActivity,
    val dial: ZdDialModel
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        RealmHolder.db.writeBlocking {
            // findLatest resolves the passed object inside the write transaction; if the record is
            // already gone, nothing is deleted.
            findLatest(dial)?.let { delete(it) }
        }

        val dialCustom = activity
        dialCustom.getPresenter()
        val dialList = DialogUtils.getDialList()
        val adapter = dialCustom.adapter
        adapter?.setNewData(dialList)
        dialogRef.element.dismiss()
    }
}
