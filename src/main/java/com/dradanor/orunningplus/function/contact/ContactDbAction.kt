/*
 * Callback for the contact screen that switches on the mode i. Modes 0 and 2 work out a flag from
 * the in-memory list and pass it to the activity's save or delete routine. Mode 1 loads stored
 * contacts into the list. Any other mode removes one contact and refreshes the view; on an Evmero
 * device it also notifies the device and deletes the stored row.
 */
package com.dradanor.orunningplus.function.contact

import android.view.View
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.databinding.ActivityContactBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import io.realm.kotlin.MutableRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//模式0~2为数据库写入回调（参数为MutableRealm），其余模式为删除联系人回调（参数为ContactModel）
class ContactDbAction(val activity: ContactActivity, val i: Int) :
    Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (i) {
            0 -> {
                // Despite its name this is a Boolean. It is true only when the list has entries
                // and at least one of them has a non-empty firstName.
                val maxContacts =
                    activity.contacts != null && !activity.contacts.isNullOrEmpty() && activity.contacts.any { it.firstName != "" }
                // This runs inside a database transaction, so the UI call is posted to the main
                // dispatcher. The launched Job becomes the return value.
                GlobalScope.launch(Dispatchers.Main) {
                    activity.saveContactData(maxContacts)
                }
            }

            1 -> {
                val all = (p1 as MutableRealm).query(ContactModel::class).find()
                LogUtils.log("查询本地数据  $all")
                // Stored rows are appended after whatever the list already holds; nothing is
                // cleared first.
                for (item in all) {
                    activity.contacts.add(item)
                }
                Unit
            }

            2 -> {
                val maxContacts =
                    activity.contacts != null && !activity.contacts.isNullOrEmpty() && activity.contacts.any { it.firstName != "" }
                GlobalScope.launch(Dispatchers.Main) {
                    activity.deleteContactData(maxContacts)
                }
            }

            else -> {
                val item = p1 as ContactModel
                activity.contacts.remove(item)
                if (SpUtils.getBoolean("sos_contact", false)) {
                    // A nested blocking write with mode 0 recomputes the flag after the removal
                    // and posts saveContactData.
                    RealmHolder.db.writeBlocking(ContactDbAction(activity, 0))
                } else {
                    (activity.mBind as ActivityContactBinding).sosView.visibility = View.GONE
                }
                // The adapter is refreshed whichever preference branch ran.
                activity.contactAdapter?.notifyDataSetChanged()
                if (DeviceManager.matchesCurrentValue("DEVICE_EVMERO")) {
                    EvmeroManager.getInstance()
                        .sendDeleteContacts(item)
                    // Deletes the stored rows whose name and phone both match the removed contact.
                    RealmHolder.db.writeBlocking(ContactDeleteAction(item, activity))
                }
                Unit
            }
        }
    }
}
