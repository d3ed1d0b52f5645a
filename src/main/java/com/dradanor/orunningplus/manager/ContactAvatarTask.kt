package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.MutableRealm

/**
 * The CRP watch's contact sync (kind 3): the stored contacts go to the watch by index, as many as
 * its contact config takes, each with the avatar size the watch asked for; the avatars follow
 * separately under the same index.
 */
class ContactAvatarTask(
    val height: Int,
    val width: Int,
    val kind: Int,
    val contacts: List<ContactModel>,
    val manager: CrpWatchManager,
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val max = Math.min(manager.contactConfig2?.count ?: 0, contacts.size)
        for (index in 0 until max) {
            val contact = contacts[index]
            LogUtils.d("sendContacts: $index ${contact.name}")
            manager.bleConn?.sendContact(index, width, height, contact.name, contact.number)
        }
        return Unit
    }
}
