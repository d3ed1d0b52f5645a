package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.MutableRealm

/**
 * A settings write for the watch given by mac. Kind 1 keeps the watch's timed detection of the
 * given reminder type (1 heart rate, 12 blood oxygen...) from the settings map (enable, interval,
 * startHour, startMin, endHour, endMin): the type's stored row is replaced. Other kinds are
 * logged only.
 */
class SettingWriteBlock(
    private val mac: String,
    private val type: Int,
    private val settings: Map<*, *>,
    private val kind: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        when (kind) {
            1 -> {
                realm.delete(realm.query(RemindModel::class, "bleMac == \$0 AND type == \$1", mac, type).find())
                realm.copyToRealm(RemindModel().apply {
                    setBleMac(mac)
                    setEnabled(true)
                    setType(type)
                    setRemind(settings["enable"] as Boolean)
                    setInterval(settings["interval"] as Int)
                    setStartHour(settings["startHour"] as Int)
                    setStartMin(settings["startMin"] as Int)
                    setEndHour(settings["endHour"] as Int)
                    setEndMin(settings["endMin"] as Int)
                    setRepeat("")
                })
            }
            else -> LogUtils.log("SettingWriteBlock $kind $mac $settings")
        }
    }
}
