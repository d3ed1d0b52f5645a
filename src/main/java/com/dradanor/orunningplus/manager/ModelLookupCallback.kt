package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * Kind 3 (run in a realm write): the picture of the bound watch's model for the settings page,
 * from remote config ("device_image_" and the watch's name); "" keeps the app's own drawing.
 */
class ModelLookupCallback(
    private val model: DeviceInfoModel,
    private val imgUrl: Ref.ObjectRef<String>,
    private val kind: Int
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        imgUrl.element = DateUtils.getRemoteString("device_image_" + (model.deviceName ?: ""))
    }
}
