/*
 * Adds one contact inside a database transaction, in one of two modes chosen by i. Mode 0 stores
 * the contact, sends it to an Evmero device when one is current, and hands it to the activity's
 * addContact. The other mode first enforces the contact limit and skips phone numbers already
 * listed. When the sos_contact preference is on, it rebuilds the list with the new contact first,
 * then refreshes the view and sends and stores the contact for an Evmero device. The phone arrives
 * boxed in a Ref.ObjectRef and is read through element.
 */
package com.dradanor.orunningplus.function.contact

import android.view.View
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.databinding.ActivityContactBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class ContactSaveAction(
    val activity: ContactActivity,
    val photo: String?,
    val number: Ref.ObjectRef<String>,
    val name: String?,
    val i: Int,
) : Function1<MutableRealm, Unit> {
    override fun invoke(p1: MutableRealm) {
        when (i) {
            0 -> {
                val contactBean = ContactModel().apply {
                    contactPhoto = this@ContactSaveAction.photo ?: ""
                    contactPhone = this@ContactSaveAction.number.element
                    contactName = this@ContactSaveAction.name!!
                    // firstName takes the phone, the same marker used for the selected entry
                    // elsewhere in this package. name must be non-null or the !! throws.
                    firstName = this@ContactSaveAction.number.element
                }
                if (DeviceManager.matchesCurrentValue("DEVICE_EVMERO")) {
                    EvmeroManager.getInstance().sendContacts(contactBean)
                    // On the Evmero path a field-by-field copy is stored, and contactBean itself
                    // goes to addContact.
                    val copyBean = ContactModel()
                    copyBean.contactPhoto = contactBean.contactPhoto
                    copyBean.contactPhone = contactBean.contactPhone
                    copyBean.contactName = contactBean.contactName
                    copyBean.lastName = contactBean.lastName
                    copyBean.firstName = contactBean.firstName
                    copyBean.reserve = contactBean.reserve
                    p1.copyToRealm(copyBean)
                } else {
                    p1.copyToRealm(contactBean)
                }
                activity?.addContact(contactBean)
            }
            else -> {
                //此模式下 photo 参数传入的是名字，name 参数传入的是头像
                val contactBean = ContactModel()
                contactBean.contactName = photo!!
                contactBean.contactPhone = number.element
                contactBean.contactPhoto = name ?: ""
                // Because firstName holds the phone, the filter below removes this entry until it
                // is put back at the front.
                contactBean.firstName = number.element
                //达到上限后无法添加
                if (activity.contacts.size < activity.maxContacts) {
                    // A phone already in the list ends the call with no toast, no list change and
                    // no write.
                    if (activity.contacts.any { contactBean.contactPhone == it.contactPhone }) return
                    val newBean = ContactModel()
                    newBean.contactName = contactBean.contactName
                    newBean.contactPhone = contactBean.contactPhone
                    newBean.contactPhoto = contactBean.contactPhoto
                    newBean.firstName = contactBean.contactPhone
                    // When this preference is off, this branch does not put the new contact into
                    // activity.contacts.
                    if (SpUtils.getBoolean("sos_contact", false)) {
                        (activity.mBind as ActivityContactBinding).sosView.visibility = View.GONE
                        val findThisItem =
                            activity.contacts.find { it != contactBean && it.firstName != "" && it == contactBean }
                        LogUtils.log("输出number输出number$findThisItem item=$contactBean")
                        //当前联系人置于首位，其余联系人清空firstName并按电话去重
                        if (findThisItem == null || contactBean.firstName == "") {
                            // Example: a list of A(111) and B(222) plus new N(333) gives [N, A,
                            // B], with the firstName of A and B cleared. The filter drops N, whose
                            // firstName is 333. distinctBy finds no repeats, since a matching
                            // phone would have returned earlier. N is put back in front, giving
                            // [N, A, B].
                            arrayListOf<ContactModel>(newBean).apply {
                                addAll(activity.contacts.map {
                                    val c = ContactModel()
                                    c.contactName = it.contactName
                                    c.contactPhone = it.contactPhone
                                    c.contactPhoto = it.contactPhoto
                                    c.firstName = ""
                                    c
                                })
                            }.filter { it.firstName == "" }.distinctBy { it.contactPhone }.toMutableList()
                                .apply {
                                    val c = arrayListOf<ContactModel>(newBean)
                                    c.addAll(this)
                                    activity.contacts.apply {
                                        clear()
                                        addAll(c)
                                    }
                                }
                        }

                    }
                    // Empty-state views are removed and the adapter refreshed only when the list
                    // has at least one entry.
                    if (activity.contacts.isNotEmpty()) {
                        (activity.mBind as ActivityContactBinding).emptyContainer.removeAllViews()
                        activity.contactAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // The limit replaces the %s placeholder in the localized text, so a limit of
                    // 10 appears as 10 in the message.
                    activity.showToast(
                        activity.getString(R.string.cantact_max_tip).replace(
                            "%s",
                            "${activity.maxContacts}"
                        )
                    )
                    return
                }
                // This runs only when the limit was not reached, since the else branch above
                // returns.
                if (DeviceManager.matchesCurrentValue("DEVICE_EVMERO")) {
                    LogUtils.log("输出numberdelete\$")
                    EvmeroManager.getInstance()
                        .sendContacts(contactBean)
                    // Only on Evmero devices does this mode write to the database; otherwise the
                    // transaction stores nothing.
                    val copyBean = ContactModel()
                    copyBean.contactPhoto = contactBean.contactPhoto
                    copyBean.contactPhone = contactBean.contactPhone
                    copyBean.contactName = contactBean.contactName
                    copyBean.lastName = contactBean.lastName
                    copyBean.firstName = contactBean.firstName
                    copyBean.reserve = contactBean.reserve
                    p1.copyToRealm(copyBean)
                }
            }
        }
    }
}
