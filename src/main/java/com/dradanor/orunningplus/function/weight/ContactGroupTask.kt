package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.utils.SpUtils
import battery.BatteryStatus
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
        if (kind == 3) {
            // The watch's battery: its level and charge state (unit) on the device's record.
            device?.let { realm.findLatest(it) }?.apply {
                battery = batteryLevel
                chargeState = unit
            }
            return Unit
        }
        if (kind == 1) {
            // A measuring schedule the watch reported (the reminder of type unit of watch mac):
            // on or off, interval in minutes, start and end time.
            val model = realm.query(RemindModel::class, "bleMac == \$0 AND type == \$1", mac, unit).find().firstOrNull()
                ?: realm.copyToRealm(RemindModel().apply {
                    bleMac = mac
                    type = unit
                })
            model.enable = settings["enable"] as Boolean
            model.interval = settings["interval"] as Int
            model.startHour = settings["startHour"] as Int
            model.startMin = settings["startMin"] as Int
            model.endHour = settings["endHour"] as Int
            model.endMin = settings["endMin"] as Int
            return Unit
        }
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

    private var device: DeviceInfoModel? = null
    private var batteryLevel = 0
    private var mac = ""
    private var settings: Map<String, Any> = emptyMap()

    /** The watch's battery (kind 3): level from [status], [chargeState] 0 none, 1 full, 2 charging. */
    constructor(device: DeviceInfoModel, status: BatteryStatus, chargeState: Int) : this(null, chargeState, null, 3) {
        this.device = device
        batteryLevel = status.percentage
    }

    /** A measuring schedule the watch reported (kind 1): [type] of watch [mac], from [settings]. */
    constructor(mac: String, type: Int, settings: Map<String, Any>, kind: Int) : this(null, type, null, kind) {
        this.mac = mac
        this.settings = settings
    }
}
