/*
 * Runs one of three operations on a single contact, chosen by i; the two-argument constructor
 * selects mode 0. Mode 0 deletes stored rows, mode 1 drops the contact from the activity's list,
 * and the last mode rebuilds that list with this contact at the front. Modes 0 and 1 are plain
 * callbacks over the same activity list.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.MutableRealm

class ContactDeleteAction(val activity: ContactActivity, val contact: ContactModel, val i: Int) :
    Function1<MutableRealm, Any> {

    constructor(contact: ContactModel, activity: ContactActivity) : this(activity, contact, 0)

    override fun invoke(p1: MutableRealm): Any {
        return when(i){
            0 -> {
                // A row is deleted only when both contactName and contactPhone match the given
                // contact.
                p1.delete(p1.query(ContactModel::class, "contactName == \$0 AND contactPhone == \$1",contact.contactName,contact.contactPhone))
                LogUtils.log("删除指定联系人item后，列表数据：${activity.contacts}")
                Unit
            }
            1->{
                // This branch returns the Boolean result of remove, not Unit.
                activity.contacts.remove(contact)
            }
            else->{
                var contactBean = ContactModel()
                contactBean.contactPhone =contact.contactPhone
                contactBean.contactName =contact.contactName
                contactBean.contactPhoto =contact.contactPhoto
                // firstName set to the phone marks this entry as the selected one. Every other
                // entry gets an empty firstName below.
                contactBean.firstName =contact.contactPhone
                val haveOpen=  activity.contacts.find { it != contact&&it.firstName!=""&&it==contact }
                //当前联系人置于首位，其余联系人清空firstName并按电话去重
                if(haveOpen == null||contact.firstName==""){
                // Example: with contacts A(111) and B(222), choosing B gives [B*, A, B], where the
                // copies have empty firstName. distinctBy keeps the first entry per phone, leaving
                // [B*, A]. The filter drops B*, whose firstName is 222. Prepending B* again yields
                // [B*, A].
                arrayListOf<ContactModel>(contactBean).apply {
                    addAll(activity.contacts.map {
                        val c = ContactModel()
                        c.contactName =it.contactName
                        c.contactPhone =it.contactPhone
                        c.contactPhoto =it.contactPhoto
                        c.firstName =""
                        c })
                }.distinctBy { it.contactPhone }.filter { it.firstName=="" }.toMutableList().apply {
                    val c = arrayListOf<ContactModel>(contactBean)
                    c.addAll(this)
                    activity.contacts.apply {
                        clear()
                        addAll(c)
                    }
                }
                }
                Unit
            }
        }
    }
}
