package com.dradanor.orunningplus.function.contact

import app.bridge.OnClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.connect.RealmWriteTask
import com.dradanor.orunningplus.function.weather.LeftDeleteView

/**
 * The contacts to be sent to the watch: a row each with the name and number, and a delete button
 * (OnClickDispatcher 3) that drops the row and tells [onDeleteClick].
 */
class FirmwareDialogListener(layoutResId: Int, data: ArrayList<ContactModel>) :
    BaseQuickAdapter<ContactModel, BaseViewHolder>(layoutResId, data) {
    /** Told the contact whose row was deleted. */
    var onDeleteClick: ((ContactModel) -> Any?)? = null
    /** Told a contact that changed (was taken off the list). */
    var onItemChangeListener: ((Any?) -> Any)? = null
        set(value) {
            field = value
            onDeleteClick = value
        }

    /** Whether a row is slid open (its delete button shown), and that row. */
    var slideEnabled = false
    var slideView: LeftDeleteView? = null

    override fun convert(holder: BaseViewHolder, item: ContactModel) {
        (holder.itemView as LeftDeleteView).mStatusChangeLister = RealmWriteTask(4, this, holder)
        holder.setText(R.id.tv_contact_name, item.name)
        holder.setText(R.id.tv_contact_number, item.number)
        holder.getView<android.view.View>(R.id.iv_contact_delete)
            .setOnClickListener(OnClickDispatcher(holder, this, 3, item))
    }
}

/** The contacts adapter under the names the delete dispatcher and the swipe block know it by. */
typealias ContactListAdapter = FirmwareDialogListener
typealias ContactAdapter = FirmwareDialogListener
