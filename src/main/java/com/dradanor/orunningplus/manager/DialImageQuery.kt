package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.PrefabDialModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * A read run in a write block for the settings page's watch picture; kind 4 puts into the ref the
 * preview picture (iconUrl) of the newest dial stored for the watch's mac, and leaves it as it is
 * when the watch has none.
 */
class DialImageQuery(
    private val model: DeviceInfoModel,
    private val imageUrl: Ref.ObjectRef<Any?>,
    private val kind: Int
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        when (kind) {
            4 -> {
                val dial = realm.query(PrefabDialModel::class).find()
                    .filter { it.mac == model.mac && it.iconUrl.isNotEmpty() }
                    .maxByOrNull { it.time }
                if (dial != null) {
                    imageUrl.element = dial.iconUrl
                }
            }
        }
        return null
    }
}
