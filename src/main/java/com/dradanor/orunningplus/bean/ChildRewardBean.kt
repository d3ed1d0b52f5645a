package com.dradanor.orunningplus.bean

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * A reward a child can redeem: its name, icon and price in coins, stored in Realm under the child
 * (userId) it was defined for (the reward setting screen).
 */
open class ChildRewardBean(
    var name: String = "",
    var iconResId: Int = 0,
    var coinAmount: Int = 0,
) : RealmObject(), Serializable {
    @PrimaryKey
    var id: Long = 0
    var userId: Long = 0

    /** The next free id: one more than the largest stored. */
    fun incrementaID(): Long {
        val realm = Realm.getDefaultInstance()
        try {
            return (realm.where(ChildRewardBean::class.java).findAll().maxOfOrNull { it.id } ?: 0L) + 1
        } finally {
            realm.close()
        }
    }

    override fun toString(): String =
        "ChildRewardBean(id=$id, userId=$userId, name=$name, iconResId=$iconResId, coinAmount=$coinAmount)"
}
