/*
 * Maps the integer chosen at construction to a value produced each time the instance is invoked.
 * Some branches return shared objects or serializer descriptors, some log a weather failure and
 * return Unit, some build new objects, and branch 16 wipes stored data. An instance can stand
 * wherever a zero-argument function is expected; SportResourceCallback passes LazyValueFactory(0)
 * as a completion callback that does nothing.
 */
package com.dradanor.orunningplus.utils

import presenter.BloodOxygenPresenter
import app.handlers.WorldClockFunctionMapper
import app.map.AppConfig
import app.map.GpsTrackerMap
import app.map.SportMapPresenter
import audio.VolumeController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.dradanor.orunningplus.utils.coroutines.OpenAiHelper
import data.RealmHolder
import io.realm.Realm
import io.realm.kotlin.internal.interop.ClassKey
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.realmcJNI

// 按编号返回对应的延迟初始化值
class LazyValueFactory(private val id: Int) : () -> Any? {

    /**
     * The presenter is ignored: this constructor always selects branch 16, the data wipe.
     */
    constructor(presenter: BloodOxygenPresenter) : this(16)

    /**
     * Negative ids and ids above 21 fall to the else branch and get a new AppConfig with enabled
     * set to true.
     */
    override fun invoke(): Any? = when (id) {
        0 -> Unit
        1 -> OpenAiHelper
        2 -> {
            LogUtils.c("请求未来天气失败！！")
            Unit
        }
        3 -> {
            LogUtils.e("按城市名请求天气失败！！")
            Unit
        }
        4 -> {
            LogUtils.c("未来天气请求失败")
            Unit
        }
        5 -> {
            LogUtils.e("当天天气请求失败")
            Unit
        }
        6 -> Unit
        // Matches the 8-4-4-4-12 hex-digit UUID layout, capturing each group separately; it is not
        // anchored, so it also matches inside longer text.
        7 -> Regex("([0-9a-fA-F]{8})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{12})")
        8 -> ClassKey(realmcJNI.RLM_INVALID_CLASS_KEY_get())
        9 -> PropertyKey(realmcJNI.RLM_INVALID_PROPERTY_KEY_get())
        10 -> s00.JsonPrimitiveSerializer.descriptor
        11 -> s00.JsonNullSerializer.descriptor
        12 -> s00.JsonLiteralSerializer.descriptor
        13 -> s00.JsonObjectSerializer.descriptor
        14 -> s00.JsonArraySerializer.descriptor
        15 -> VolumeController()
        16 -> {
            LogUtils.e("执行了清除操作")
            // Empties the default legacy Realm in one transaction, then clears shared preferences.
            // A preference failure is only logged, so the steps on RealmHolder's database still
            // run.
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.deleteAll()
            realm.commitTransaction()
            realm.close()
            try {
                PreferenceUtils.getPreferences().edit().clear().apply()
            } catch (e: Exception) {
                LogUtils.e(e)
            }
            try {
                RealmHolder.getRealm().writeBlocking(WorldClockFunctionMapper(14))
            } finally {
                RealmHolder.getRealm().close()
                RealmHolder.openRealm()
            }
            Unit
        }
        17 -> GpsTrackerMap()
        18 -> FirebaseRemoteConfig.getInstance()
        19 -> Firebase.analytics
        20 -> SportMapPresenter()
        21 -> AGConnectConfig.getInstance()
        else -> AppConfig().apply { enabled = true }
    }
}
