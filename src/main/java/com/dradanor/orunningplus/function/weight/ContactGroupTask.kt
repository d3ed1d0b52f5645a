package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.utils.SpUtils
import contact.FcContact
import io.realm.kotlin.MutableRealm

/**
 * The weight unit screen's save (kind 0): the user's record and the "CURR_UNIT_WEIGHT" setting
 * take the chosen unit, and the screen closes.
 */
class ContactGroupTask(
    val userInfo: UserInfoModel?,
    val unit: Int,
    val activity: WeightUnitActivity?,
    val kind: Int,
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        if (kind == 2) {
            // The FitCloud watch's contacts: the first maxCount stored contacts, as name and number.
            contacts.take(unit).forEach { fcContacts?.add(FcContact(it.name, it.number)) }
            return Unit
        }
        userInfo?.let { realm.findLatest(it) }?.weightUnit = unit
        SpUtils.putInt(unit, "CURR_UNIT_WEIGHT")
        activity?.runOnUiThread { activity.finish() }
        return Unit
    }

    private var contacts: List<ContactModel> = emptyList()
    private var fcContacts: ArrayList<FcContact>? = null

    /** The FitCloud contact sync (kind 2): fills [out] with the first [maxCount] of [contacts]. */
    constructor(maxCount: Int, contacts: List<ContactModel>, out: ArrayList<FcContact>) : this(null, maxCount, null, 2) {
        this.contacts = contacts
        fcContacts = out
    }
}
