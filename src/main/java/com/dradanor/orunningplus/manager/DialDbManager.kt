package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import data.RealmHolder

/** The stored custom watch faces. */
object DialDbManager {
    /** The stored face with this id, or null. */
    @JvmStatic
    fun queryZdDialModel(dialId: Long): ZdDialModel? =
        RealmHolder.db.query(ZdDialModel::class, "dialId == $0", dialId).first().find()

    /** The elements stored for the face with this id. */
    @JvmStatic
    fun queryZdDialElements(dialId: Long): List<ZdDialElementModel> =
        RealmHolder.db.query(ZdDialElementModel::class, "dialId == $0", dialId).find().toList()
}
