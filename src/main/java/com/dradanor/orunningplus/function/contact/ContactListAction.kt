/*
 * Transaction body that replaces or reads whole tables, chosen by action. Mode 0 replaces every
 * stored ContactModel with the given list, and mode 1 does the same for PrefabDialModel. Any other
 * mode reads TempModel rows and appends a text label for each to the given list, which then serves
 * as output.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import java.util.Date

class ContactListAction(val action: Int, val contacts: ArrayList<Any>?) :
    Function1<MutableRealm, Any?> {
    override fun invoke(p1: MutableRealm): Any? {
        return when (action) {
            0 -> {
                // Fields are copied into plain values before the table is cleared, so writing the
                // rows back never reads objects after the delete. A null list clears the table and
                // inserts nothing. An element that is not a ContactModel throws
                // ClassCastException.
                val contactInfoList = contacts?.map { it as ContactModel }?.map {
                    ContactPlainModel(
                        it.contactPhoto,
                        it.contactPhone,
                        it.contactName,
                        it.lastName,
                        it.firstName,
                        it.reserve
                    )
                } ?: emptyList()
                p1.delete(p1.query(ContactModel::class))
                contactInfoList.forEach { item ->
                    val contactInfo = ContactModel()
                    contactInfo.contactPhoto =item.contactPhoto
                    contactInfo.contactPhone =item.contactPhone
                    contactInfo.contactName =item.contactName
                    contactInfo.lastName =item.lastName
                    contactInfo.firstName =item.firstName
                    contactInfo.reserve =item.reserve
                    p1.copyToRealm(contactInfo)
                }
                Unit
            }
            1 -> {
                p1.delete(p1.query(PrefabDialModel::class))
                // With a null list this branch yields null instead of Unit.
                contacts?.forEach { p1.copyToRealm(it as PrefabDialModel) }
            }

            else -> {
                p1.query(TempModel::class).find().forEach {
                    // time is taken as seconds and scaled to milliseconds, so 90 becomes
                    // Date(90000). Each label is the mac, an underscore, then the formatted time.
                    // A null list throws here.
                    contacts!!.add("${it.mac}_${DateUtils.format("yyyy-MM-dd HH:mm:ss", Date(it.time * 1000))}")

                }
                Unit
            }

        }

    }
}
