package com.dradanor.orunningplus.manager

import app.protocol.DisturbSetting
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.MutableRealm

/**
 * Kind 0 stores the watch's do-not-disturb setting as the device's reminder of type 3: on when
 * the setting's period flag is set, from the start to the end time given. Other kinds are logged
 * only.
 */
class RemindWriteAction(
    private val mac: String,
    private val setting: DisturbSetting,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val kind: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        when (kind) {
            0 -> {
                val flags = setting.flags
                realm.copyToRealm(RemindModel().apply {
                    setBleMac(mac)
                    setType(3)
                    setEnabled(true)
                    setRemind(flags[1] > 0)
                    setStartHour(startHour)
                    setStartMin(startMinute)
                    setEndHour(endHour)
                    setEndMin(endMinute)
                    setRepeat("")
                })
            }
            else -> LogUtils.log("RemindWriteAction $kind $mac")
        }
    }
}
