/*
 * Keeps the app's single Realm database handle in a process-wide object and opens it with a fixed
 * schema, file name, schema version and encryption key. openRealm must run before any read of db,
 * realm or getRealm(), or the lateinit field throws; findSorted and isDeviceType also work through
 * that handle. When the first open fails, openRealm deletes the database file and opens a fresh
 * one, so every stored record is lost on that path. clearServiceLocator runs openRealm again to
 * put a new handle in db.
 */
package data

import android.util.Log

import com.dradanor.db.model.AiAnalyticsModel
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.BreastHistoryTimeModel
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.GoalModel
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HourlyWeatherModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.IceModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.NotificationModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.QuickReplyWhatsAppModel
import com.dradanor.db.model.RegionMapModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.RestingHrModel
import com.dradanor.db.model.RetrofitLogModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SleepStateModel
import com.dradanor.db.model.SporadicNapsModel
import com.dradanor.db.model.SportAltitudeModel
import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportKilometerModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportOneLapModel
import com.dradanor.db.model.SportPushImageUrlModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.SportPushOSDModel
import com.dradanor.db.model.SportPushUrlModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.db.model.SportSwimModel
import com.dradanor.db.model.SportTriathlonModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.SyncDateRecordModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.db.model.WeightModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.db.model.ZdDialCustomModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialEntityModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

object RealmHolder{

    /**
     * Only openRealm assigns this, so reading it before the first successful open throws
     * UninitializedPropertyAccessException. Each openRealm call overwrites it without closing the
     * handle it held before, so closing that handle is up to the caller.
     */
    lateinit var db: Realm

    /** The same Realm as db, under the name some managers read. */
    val realm: Realm
        /**
         * Without this JVM name the getter would compile to getRealm() and clash with the function
         * below; with it, Java sees realm() while Kotlin still reads the property.
         */
        @JvmName("realm") get() = db

    /**
     * Returns the same handle as db, exposed as a static method for Java callers.
     */
    @JvmStatic
    fun getRealm():Realm {
        return db
    }

    /** Opens the encrypted Realm database.
     * If opening fails, the database file is deleted and created anew; if that fails too,
     * the exception is rethrown.
     */
    @Synchronized
    fun openRealm() {
        // The key is rebuilt from this string on every open, so each run produces the same bytes;
        // if the string changes, the existing file fails to open and the catch below deletes it.
        val keyString = "REALM_KEY_PLACEHOLDER"
        // Pads on the right only: a 10-character string gains 54 '0' characters to reach 64, and a
        // string of 64 or more characters is left unchanged because nothing truncates it.
        var padding = keyString
        // Realm needs a 64-byte key, so the key string is padded with '0'
        while (padding.length < 64) {
            padding += "0"
        }
        // toByteArray() encodes as UTF-8, so the key is 64 bytes only when every character takes a
        // single byte, as ASCII characters and the '0' padding do.
        val encryptKey = padding.toByteArray()

        // Every model class stored in the file must be listed in schema, including nested ones
        // such as AppNotificationModel.AppNotificationMessage. Adding, removing or changing a
        // model without raising schemaVersion makes the open fail, and the catch below then wipes
        // the file. The name fixes the file on disk, so changing it starts a new, empty database
        // beside the old one.
        val config = RealmConfiguration.Builder(
                        schema = setOf(
                                // 血糖
                                BloodGlucoseModel::class,
                                //氧氧
                                BOModel::class,
                                // 设备信息
                                DeviceInfoModel::class,
                                //心率
                                HeartRateModel::class,
                                //睡眠
                                SleepModel::class,
                                //运动
                                SportModel::class,
                                //步数、卡路里
                                StepModel::class,
                                //皮温
                                TempModel::class,
                                //用户信息
                                UserInfoModel::class,
                                //体重
                                WeightModel::class,
                                //血压
                                BPModel::class,
                                //固件更新信息
                                FirmwareUpdateInfoModel::class,
                                //数据排序
                                DataColorModel::class,
                                //运动路径
                                GpsModel::class,
                                //世界时钟
                                WorldClockModel::class,
                                //日历提醒
                                NotificationModel::class,
                                //  天气
                                NewWeatherDataModel::class,
                                //       提醒
                                RemindModel::class,
                                //ECG
                                ECGModel::class,
                                //pressure
                                PressureModel::class,
                               //sportOneLap
                                SportOneLapModel::class,
                                //Altitude
                                SportAltitudeModel::class,
                                //通讯录
                                ContactModel::class,
                                //谷歌云同步
                                GoogleDirveSynModel::class,
                                //数据记录
                                DataColorRecordModel::class,
                                //提醒文本
                                RemindTextModel::class,
                                //运动推送
                                SportPushModel::class,
                                //AI体测数据
                                BodyCompositionModel::class,
                                //运动步数
                                SportStepModel::class,
                                //运动心率
                                SportHrModel::class,
                                SportSwimModel::class,
                                //运动公里提醒
                                SportKilometerModel::class,
                                //数位天气
                                LocalWeatherModel::class,
                                //实时推送
                                SportPushImageUrlModel::class,
                                SportPushOSDModel::class,
                                SportPushUrlModel::class,
                                // ======dial config 表盘相关的数据信息======
                                ZdDialModel::class,
                                ZdDialCustomModel::class,
                                ZdDialEntityModel::class,
                                ZdDialInfoModel::class,
                                ZdDialElementModel::class,
                                // bannder
                                BannerModel::class,
                                ListBannerModel::class,
                                BannerImageModel::class,
                                BannerTextModel::class,
                                // sync data history time record
                                SyncDateRecordModel::class,
                                // breast history time record
                                BreastHistoryTimeModel::class,
                                // local dial
                                LocalDialModel::class,
                                // prefab dial
                                PrefabDialModel::class,
                                //冰壶
                                IceModel::class,
                                //  改变表盘后的历史记录
                                WatchfaceRequestRecordModel::class,
                                //恢复默认
                                FixWatchfaceRequestRecordModel::class,
                                //日志
                                LogModel::class,
                                //经期
                                MenstruationModel::class,
                                //乳晚累计

                                BreastDetectionRecordModel::class,
                                QuickReplyModel::class,
                                SportTriathlonModel::class,
                                //设备信息
                                DeviceInfoManageModel::class,
                                //消息通知
                                AppNotificationModel::class,
                                AppNotificationModel.AppNotificationMessage::class,
                                //睡眠状态
                                SleepStateModel::class,
                                //间睡
                                SporadicNapsModel::class,
                                //毒鸡汤
                                TodayQuoteTextModel::class,
                                //网络加载口
                                RetrofitLogModel::class,
                                //各种指数数据
                                //EMO呼吸
                                EmoBreathModel::class,
                                //疲劳度
                                FatigueModel::class,
                                //Hrv
                                HrvModel::class,
                                //PAI
                                PAIModel::class,
                                //静息心率
                                RestingHrModel::class,

                                AppNotificationModel.FaqLinksMessage::class,

                                FirmwareUpdateTimeModel::class,
                                //AI智能分析表
                                AiAnalyticsModel::class,
                                RegionMapModel::class,//区域地址
                                HourlyWeatherModel::class,
                                GoalModel::class,

                                                            QuickReplyWhatsAppModel::class,
                        )

                )
                        //the file name of realm
                        .name("oplayerKotlin.realm")
                        .schemaVersion(33)
                        .encryptionKey(encryptKey)
                        .build()

        // This first attempt keeps existing data; any exception here, such as a schema mismatch, a
        // wrong key or a damaged file, falls through to the recovery path.
        try {
            db = Realm.open(config)
            Log.d("RealmDebug", "Realm 数据库打开成功.")
        } catch (e: Exception) {
            Log.e("RealmError", "无法打开 Realm 数据库. Exception: $e")
            // config.name is the file name set above, logged so the file about to be deleted can
            // be identified.
            Log.e("RealmError", "尝试删除并重新创建数据库文件: ${config.name}")
            try {
                // deleteRealm removes the database file for this config, destroying all stored
                // records before the second open creates an empty database with the current
                // schema.
                Realm.deleteRealm(config)
                db = Realm.open(config)
                Log.d("RealmDebug", "成功删除并重新创建 Realm 数据库.")
            } catch (deleteException: Exception) {
                Log.e("RealmError", "无法删除和重新创建 Realm 数据库.", deleteException)
                // If this is the first open, rethrowing leaves db unassigned, so later reads of db
                // throw too; the exception reaches whoever called openRealm.
                throw deleteException
            }
        }
    }

    /** The query's rows sorted by time (as DbUtils, some screens' name for this holder). */
    @JvmStatic
    fun <T : Any> findSorted(query: io.realm.kotlin.query.RealmQuery<T>, order: io.realm.kotlin.query.Sort): List<T> =
        query.sort("time", order).find().toList()

    /** Whether the watch on record is of this device type, such as "DEVICE_OPLAYER". */
    @JvmStatic
    fun isDeviceType(type: String): Boolean =
        db.query(com.dradanor.db.model.DeviceInfoModel::class, "TRUEPREDICATE").first().find()?.deviceType == type

    /** The holder itself, under the name the data wipe keeps it by. */
    val instance: RealmHolder
        get() = this

    /** Drops the Realm that a data wipe closed: the holder opens it again, empty. */
    fun clearServiceLocator() {
        // Opens with the same config as at startup and replaces db. Afterwards the handle sees
        // whatever the file holds at that moment, and the file is wiped only if this open fails
        // and the delete path runs.
        openRealm()
    }
}
