package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.db.model.ZdDialElementModel
import io.realm.kotlin.MutableRealm

/**
 * The custom face screen's blocks. kind 0 (a write): the face's element records replace those
 * stored for its id. kinds 1 to 6 are the element page's listeners (colour, direction, icon
 * direction, text shown, custom text, delete): the choice is kept as the screen's last one.
 */
class CustomDialCallback(private val activity: CustomDialActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val realm = value as MutableRealm
                realm.delete(realm.query(ZdDialElementModel::class, "dialId == $0", activity.dialId).find())
                for (model in activity.elementModels) {
                    realm.copyToRealm(model)
                }
            }
            else -> activity.lastElementChoice = kind to value
        }
        return Unit
    }
}
