/*
 * Builds and edits the per-app notification switch list shown in a RecyclerView, keeping three
 * stores in step: NotificationModel rows in Realm keyed by package, a bitmask saved in SpUtils
 * under NOTIFICATION_SWITCH_LONG, and the copy sent through the device manager. One of four row
 * builders is picked from the device type and the notify_list and is_reset flags, and each row
 * reads its state through isPackageNotifiable from the in-memory notificationModels list.
 * setPackageNotifiable applies a change: it saves the model, replaces the cached copy, sets the
 * package's bit, resends the mask and clears is_reset. An UPDATE_TYPE_REMIND event reapplies the
 * stored mask and rebuilds the rows.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import appcontext.AppContextProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.just.agentweb.R
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.databinding.ActivityNotifiManagerBinding
import com.dradanor.orunningplus.function.googleDrive.NotificationSwitchWriter
import com.dradanor.orunningplus.function.main.ActionRunnable
import com.dradanor.orunningplus.function.main.settings.SettingsAdapter
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils

import res.StringRes

import event.EventMessage

import io.realm.kotlin.ext.query

import app.protocol.msg.KindComparator

import mm.ButtonClickListener
import mm.LinkClickListener
import mm.NotifiClickListenerA
import mm.NotifiClickListenerB
import mm.NotifiClickListenerC
import mm.NotifiClickListenerD
import mm.NotifiRealmAction

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

import data.RealmHolder

/**
 * Relies on BaseActivity for mBind and for the getLayoutId, initInfo, initView and initData hooks.
 * Every row builder reads notificationModels, so that list has to be loaded first, and every list
 * update goes through adapter(), so settingsAdapter has to be assigned in initView first. EventBus
 * registration is tied to onStart and onDestroy, and onGetEvent is the only place events arrive.
 */
class NotifiManagerActivity : BaseActivity<ActivityNotifiManagerBinding>() {

    var thread: Thread? = null
    /**
     * Assigned only in initView. adapter(), initData, the label update in setPackageNotifiable and
     * onGetEvent all read it, and any read before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsAdapter: SettingsAdapter
    /**
     * In-memory snapshot of the stored NotificationModel objects. initInfo fills it, and
     * setPackageNotifiable reloads it when a package is missing. isPackageNotifiable looks only at
     * this list, so while it is empty every row that asks for a state is built switched on.
     */
    var notificationModels: ArrayList<NotificationModel> = arrayListOf()
    /**
     * Builds the full phone-side list of 26 rows in the order they are added, with no sort. Each
     * row's fourth argument comes from isPackageNotifiable for a fixed package string. The calls
     * and SMS rows instead use whatever package resolves the dial or sendto intent. The listener
     * classes and their integer arguments are passed through to SettingItem as they stand.
     */
    fun getAllSettingItems(): ArrayList<SettingItem> {
        //拨打电话的Act
        val ACTION_DIAL = "android.intent.action.DIAL"
        //电话App
        var PHONE_PACKAGE_NAME = ACTION_DIAL
        // resolveActivity with flags 0 returns the activity the platform would pick for a dial
        // intent, and its package becomes the key for the calls row. When nothing resolves, the
        // key stays the action string itself, and setPackageNotifiable has a branch that matches
        // that exact string.
        val dialIntent = Intent(ACTION_DIAL)
        val phoneInfo =
            AppHelper.getAppContext().packageManager.resolveActivity(dialIntent, 0)
        // A null result means no dial handler is installed. The fallback key then has no stored
        // model, so isPackageNotifiable reports the calls row as on.
        if (phoneInfo != null) {
            //有安装电话App
            PHONE_PACKAGE_NAME = phoneInfo.activityInfo.packageName
        }
        //发送短信的Act
        val ACTION_SENDTO = "android.intent.action.SENDTO"
        //短信App
        var SMS_PACKAGE_NAME = ACTION_SENDTO
        // The smsto URI only gives the sendto intent a target, so that resolveActivity can find a
        // messaging handler. Nothing is sent. As with calls, the key falls back to the action
        // string when nothing resolves.
        val uriSMS = Uri.parse("smsto:10086")
        val smsIntent = Intent(ACTION_SENDTO, uriSMS)
        val smsInfo = AppHelper.getAppContext().packageManager.resolveActivity(smsIntent, 0)
        if (smsInfo != null) {
            SMS_PACKAGE_NAME = smsInfo.activityInfo.packageName
        }
        return arrayListOf<SettingItem>().apply {
            // The calls row reads its state under PHONE_PACKAGE_NAME, meaning the resolved dialer
            // package or the DIAL action string. This lookup is separate from
            // AppUtils2.getDialerPackage(), which the watch builders and the bit mapping use.
            add(
                SettingItem(
                    DrawableRes2.notifi_ble_calls, AppUtils.getString(StringRes.notification_call), true, isPackageNotifiable(PHONE_PACKAGE_NAME), NotifiClickListenerA(this@NotifiManagerActivity,19)
                )
            )
            add(
                SettingItem(
                    DrawableRes2.notifi_ble_discord, AppUtils.getString(StringRes.notification_discord), true, isPackageNotifiable(
                        "com.discord"
                    ), NotifiClickListenerB(this@NotifiManagerActivity,1)
                )
            )
            add(SettingItem(DrawableRes2.notifi_ble_facebook, AppUtils.getString(StringRes.notification_facebook), true, isPackageNotifiable(
                "com.facebook.katana"
            ), NotifiClickListenerB(this@NotifiManagerActivity,8)))
            add(SettingItem(DrawableRes2.notifi_ble_gmail, AppUtils.getString(StringRes.otification_gmai), true, isPackageNotifiable(
                "com.google.android.gm"
            ), NotifiClickListenerB(this@NotifiManagerActivity,9)))
            add(SettingItem(DrawableRes2.notifi_ble_instagram, AppUtils.getString(StringRes.notification_instagram), true, isPackageNotifiable(
                "com.instagram.android"
            ), NotifiClickListenerB(this@NotifiManagerActivity,10)))
            add(SettingItem(DrawableRes2.notifi_ble_kakaotalk, AppUtils.getString(StringRes.notification_kakao_talk), true, isPackageNotifiable(
                "com.kakao.talk"
            ), NotifiClickListenerB(this@NotifiManagerActivity,12)))
            add(SettingItem(DrawableRes2.notifi_ble_linkedin, AppUtils.getString(StringRes.notification_linked), true, isPackageNotifiable(
                "com.linkedin.android"
            ),  NotifiClickListenerB(this@NotifiManagerActivity,13)))
            add(SettingItem(DrawableRes2.notifi_ble_line, AppUtils.getString(StringRes.notification_line), true, isPackageNotifiable(
                "jp.naver.line.android"
            ),  NotifiClickListenerB(this@NotifiManagerActivity,14)))
            add(
                SettingItem(
                    DrawableRes2.notifi_ble_messenger, AppUtils.getString(StringRes.notification_messenger), true, isPackageNotifiable(
                        "com.facebook.orca"
                    ),  NotifiClickListenerB(this@NotifiManagerActivity,15)
                )
            )
            add(SettingItem(DrawableRes2.notifi_ble_nateon, AppUtils.getString(StringRes.notification_nateon), true, isPackageNotifiable(
                "Uxpp.UC"
            ),  NotifiClickListenerB(this@NotifiManagerActivity,16)))
            add(SettingItem(DrawableRes2.notifi_ble_outlook, AppUtils.getString(StringRes.notification_outlook), true, isPackageNotifiable(
                "com.microsoft.office.outlook"
            ), NotifiClickListenerA(this@NotifiManagerActivity,20)))
            add(SettingItem(DrawableRes2.notifi_ble_pinterest, AppUtils.getString(StringRes.notification_pinterest), true, isPackageNotifiable(
                "com.pinterest"
            ), NotifiClickListenerA(this@NotifiManagerActivity,21)))
            add(SettingItem(DrawableRes2.notifi_ble_qq, AppUtils.getString(StringRes.notification_qq), true, isPackageNotifiable(
                "com.tencent.mobileqq"
            ),  NotifiClickListenerA(this@NotifiManagerActivity,22)))
            add(SettingItem(DrawableRes2.notifi_ble_reddit, AppUtils.getString(StringRes.notification_reddit), true, isPackageNotifiable(
                "com.reddit.frontpage"
            ), NotifiClickListenerA(this@NotifiManagerActivity,23)))
            // The SMS row keys on SMS_PACKAGE_NAME from the resolution above, not on
            // AppUtils2.getSmsAppPackage(), which decides bit 1 in setPackageNotifiable.
            add(SettingItem(DrawableRes2.notifi_ble_sms, AppUtils.getString(StringRes.notification_sms), true, isPackageNotifiable(
                SMS_PACKAGE_NAME
            ),NotifiClickListenerA(this@NotifiManagerActivity,24)))
            add(SettingItem(DrawableRes2.notifi_ble_skype, AppUtils.getString(StringRes.notification_skype), true, isPackageNotifiable(
                "com.skype.raider"
            ), NotifiClickListenerA(this@NotifiManagerActivity,25)))
            add(SettingItem(DrawableRes2.notifi_ble_snapchat, AppUtils.getString(StringRes.notification_snapchat), true, isPackageNotifiable(
                "com.snapchat.android"
            ), NotifiClickListenerA(this@NotifiManagerActivity,26)))
            add(SettingItem(DrawableRes2.notifi_ble_telegram, AppUtils.getString(StringRes.notification_telegram), true, isPackageNotifiable(
                "org.telegram.messenger.web"
            ), NotifiClickListenerA(this@NotifiManagerActivity,27)))
            add(SettingItem(DrawableRes2.notifi_ble_tiktok, AppUtils.getString(StringRes.notification_tiktok), true, isPackageNotifiable(
                "com.zhiliaoapp.musically"
            ), NotifiClickListenerA(this@NotifiManagerActivity,28)))
            add(SettingItem(DrawableRes2.notifi_ble_tumblr, AppUtils.getString(StringRes.notification_tumblr), true, isPackageNotifiable(
                "com.tumblr"
            ), NotifiClickListenerA(this@NotifiManagerActivity,29)))
            add(SettingItem(DrawableRes2.notifi_ble_twitter, AppUtils.getString(StringRes.notification_x), true, isPackageNotifiable(
                "com.twitter.android"
            ), NotifiClickListenerB(this@NotifiManagerActivity,2)))
            add(SettingItem(DrawableRes2.notifi_ble_viber, AppUtils.getString(StringRes.notification_viber), true, isPackageNotifiable(
                "com.viber.voip"
            ), NotifiClickListenerB(this@NotifiManagerActivity,3)))
            add(SettingItem(DrawableRes2.notifi_ble_wechat, AppUtils.getString(StringRes.notification_wechat), true, isPackageNotifiable(
                "com.tencent.mm"
            ), NotifiClickListenerB(this@NotifiManagerActivity,4)))
            add(SettingItem(DrawableRes2.notifi_ble_whatsapp, AppUtils.getString(StringRes.notification_whatsapp), true, isPackageNotifiable(
                "com.whatsapp"
            ), NotifiClickListenerB(this@NotifiManagerActivity,5)))
            add(SettingItem(DrawableRes2.notifi_ble_youtube, AppUtils.getString(StringRes.notification_youtube), true, isPackageNotifiable(
                "com.google.android.youtube"
            ), NotifiClickListenerB(this@NotifiManagerActivity,6)))
            // The last row uses the literal APP_PACKAGE_OTHEER, spelled as it stands. The same
            // literal selects bit 10 in setPackageNotifiable and in syncNotificationSwitches.
            // Changing the spelling in only one place would leave this row at the default true and
            // stop the bit-10 branch from matching.
            add(
                SettingItem(
                    DrawableRes2.notifi_ble_other, AppUtils.getString(StringRes.notification_other), true, isPackageNotifiable(
                        "APP_PACKAGE_OTHEER"
                    ), NotifiClickListenerB(this@NotifiManagerActivity,7)
                )
            )
        }
    }

    /**
     * Builds the 16-row list shown on the phone path while is_reset is true. Every row is switched
     * on except the last, and no state is read from Realm, SpUtils or notificationModels, so the
     * rows ignore saved choices. The array is returned as a List through toList.
     */
    fun getResetSettingItems(): List<SettingItem> {
        val settings = arrayOf(
            SettingItem(
                DrawableRes2.notifi_ble_calls, AppUtils.getString(
                    StringRes.notification_call
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 16)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_facebook, AppUtils.getString(
                    StringRes.notification_facebook
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 23)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_instagram, AppUtils.getString(
                    StringRes.notification_instagram
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 24)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_line, AppUtils.getString(
                    StringRes.notification_line
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 26)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_linkedin, AppUtils.getString(
                    StringRes.notification_linked
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 27)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_messenger, AppUtils.getString(
                    StringRes.notification_messenger
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 28)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_outlook, AppUtils.getString(
                    StringRes.notification_outlook
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 29)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_qq, AppUtils.getString(
                    StringRes.notification_qq
                ), true, true,
                NotifiClickListenerD(this@NotifiManagerActivity, 0)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_sms, AppUtils.getString(
                    StringRes.notification_sms
                ), true, true,
                NotifiClickListenerD(this@NotifiManagerActivity, 1)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_skype, AppUtils.getString(
                    StringRes.notification_skype
                ), true, true,
                NotifiClickListenerD(this@NotifiManagerActivity, 2)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_telegram, AppUtils.getString(
                    StringRes.notification_telegram
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 17)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_x, AppUtils.getString(
                    StringRes.notification_x
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 18)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_viber, AppUtils.getString(
                    StringRes.notification_viber
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 19)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_wechat, AppUtils.getString(
                    StringRes.notification_wechat
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 20)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_whatsapp,
                AppUtils.getString(
                    StringRes.notification_whatsapp
                ), true, true,
                NotifiClickListenerC(this@NotifiManagerActivity, 21)
            ),
            SettingItem(
                DrawableRes2.notifi_ble_other,
                AppUtils.getString(
                    StringRes.notification_other
                ), true, false,
                NotifiClickListenerC(this@NotifiManagerActivity, 22)
            )
        )
        return settings.toList()
    }

    /**
     * Property initializers and init blocks run in declaration order during construction. This
     * block therefore runs after the three fields above and before the SpUtils reads below, so
     * DateUtils.appUtils is set up with the application context before any lifecycle callback
     * runs.
     */
    init {
        DateUtils.appUtils.init(AppHelper.getAppContext())
    }

    /**
     * Cached copy of the stored bitmask, where each package switch owns one bit position. It is
     * refreshed from SpUtils in syncNotificationSwitches and after each bit write in
     * setPackageNotifiable, and this field is the value passed to sendNotificationSwitch. The
     * default of 0L means every bit reads as clear when nothing has been stored.
     */
    var notificationSwitchLong =
        SpUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L)

    /**
     * Read once when the activity is constructed, so a later change to the stored flag is not seen
     * until a new instance is created. When it is false, the bitmask writes, the device sends,
     * syncNotificationSwitches and the onGetEvent refresh are all skipped, and both watch builders
     * return empty lists.
     */
    val notificationSwitchSupport =
        SpUtils.getBoolean("notification_switch_support", false)

    /**
     * Also read once at construction. initData and onGetEvent compare it with DEVICE_OPLAYER to
     * choose between the watch and phone row builders.
     */
    val deviceType = DbQueryUtils.getDeviceType()

    /**
     * Linear search over notificationModels that returns the first element whose pkg equals the
     * argument, or null. If a package appears twice, later duplicates are never returned, so only
     * the first one is ever updated.
     */
    fun findNotificationModel(packageName: String): NotificationModel? {
        return notificationModels.find { it.pkg == packageName }
    }

    /**
     * 检查指定包名的通知开关状态
     */
    fun isPackageNotifiable(packageName: String): Boolean {
        // Only the cached list is consulted, never Realm directly. A change written to Realm some
        // other way appears here only after notificationModels is reloaded by initInfo or by the
        // reload in setPackageNotifiable.
        val model = findNotificationModel(packageName)
        LogUtils.log("输出notifinotifi$model")
        return model?.isOpen ?: true  // 默认允许通知
    }

    /**
     * Applies one switch change in stages. First comes an early bit-0 update for a dialer with no
     * cached model, then a reload from Realm if the model is missing, then extra per-package work.
     * If a model exists after that, it saves the model, replaces the cached element, sets the
     * package's bit, resends the mask, clears is_reset and refreshes the toolbar label. When no
     * model is found even after the reload, nothing past the when block happens.
     */
    fun setPackageNotifiable(packageName: String, enabled: Boolean) {
        // 先从内存中查找是否已存在该包名的模型
        var model = findNotificationModel(packageName)
        // Runs only for the dialer package, only with no cached model, and only with switch
        // support on. It records bit 0 and sends the mask even if no model turns up after the
        // reload below, because the later bit block needs a model.
        if (packageName == AppUtils2.getDialerPackage() && model == null && notificationSwitchSupport) {
            // setBit receives the bit index, the new state and the current mask. Its result is
            // stored and also becomes the cached field before sending, so any later bit update in
            // this same call starts from the updated mask.
            val newLong = AppUtils2.setBit(0, enabled, notificationSwitchLong)
            SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
            notificationSwitchLong = newLong
            ServiceLocator.getDeviceManager()
                .sendNotificationSwitch(notificationSwitchLong)
        }
        LogUtils.log("通知开关改变  $enabled  $packageName    ")
        // 如果内存中没找到，尝试从 Realm 数据库查询
        if (model == null) {
            // 从 Realm 数据库重新读取全部通知设置
            notificationModels = ArrayList(RealmHolder.db.query<NotificationModel>().find())
            model = findNotificationModel(packageName)
        }
        // Several packages get extra work before the save: a NotificationSwitchWriter write runs
        // with the new state and a fixed integer, and one package posts an ActionRunnable to the
        // UI thread instead. Most branches then look the model up again by the same key. Packages
        // not listed here keep the model found above.
        when (packageName) {

            "android.intent.action.DIAL" -> {
                // This key matches only when the calls row fell back to the action string in
                // getAllSettingItems. No branch of the bit chain below compares against this
                // literal, so only the Realm model changes for it.
                model = findNotificationModel("android.intent.action.DIAL")

            }

            "android.intent.action.SENDTO" -> {
                model = findNotificationModel("android.intent.action.SENDTO")

            }

            "com.tencent.mm" -> {
                model = findNotificationModel("com.tencent.mm")
            }

            "com.kakao.talk" -> {
                // writeBlocking runs the writer in a Realm write transaction on the calling thread
                // and returns only after it commits. The NotifiRealmAction save further down
                // therefore starts after this write has finished.
                RealmHolder.db.writeBlocking(NotificationSwitchWriter(enabled, 7))
                model = findNotificationModel("com.kakao.talk")
            }

            "com.zhiliaoapp.musically" -> {
                RealmHolder.db.writeBlocking(NotificationSwitchWriter(enabled, 8))
                model = findNotificationModel("com.zhiliaoapp.musically")
            }

            "com.google.android.youtube" -> {
                RealmHolder.db.writeBlocking(NotificationSwitchWriter(enabled, 9))
                model = findNotificationModel("com.google.android.youtube")
            }

            "com.pinterest" -> {
                RealmHolder.db.writeBlocking(NotificationSwitchWriter(enabled, 1))
                model = findNotificationModel("com.pinterest")
            }

            "com.reddit.frontpage" -> {
                RealmHolder.db.writeBlocking(NotificationSwitchWriter(enabled, 2))
                model = findNotificationModel("com.reddit.frontpage")
            }

            "com.tumblr" -> {
                RealmHolder.db.writeBlocking(NotificationSwitchWriter(enabled, 3))
                model = findNotificationModel("com.tumblr")
            }

            "com.google.android.gm" -> {
                RealmHolder.db.writeBlocking(NotificationSwitchWriter(enabled, 4))
                model = findNotificationModel("com.google.android.gm")
            }

            "com.discord" -> {
                RealmHolder.db.writeBlocking(NotificationSwitchWriter(enabled, 5))
                model = findNotificationModel("com.discord")
            }

            "Uxpp.UC" -> {
                RealmHolder.db.writeBlocking(NotificationSwitchWriter(enabled, 6))
                model = findNotificationModel("Uxpp.UC")
            }

            "com.twitter.android" -> {
                // runOnUiThread runs the runnable immediately when already on the main thread and
                // posts it otherwise. Either way, this branch makes no Realm write and does no
                // second lookup, so the model from above is used as is.
                runOnUiThread(ActionRunnable(this@NotifiManagerActivity, 17))
            }

        }


        // 如果找到了模型，更新开关状态
        if (model != null) {
            // The position of the model is taken before the save so the returned object can
            // replace the old one in the cached list. NotifiRealmAction receives 0, the model and
            // the new state. Whatever the blocking write returns is cast to a nullable
            // NotificationModel, and a null leaves the cached element as it was.
            LogUtils.log("通知开关改变  $enabled  $packageName    ")
            // 获取原始内存对象的索引
            val modelIndex = notificationModels.indexOf(model)
            //保存新建的改变
            val savedModel =
                RealmHolder.db.writeBlocking(
                    NotifiRealmAction(0, model, enabled)
                ) as NotificationModel?
            if (savedModel != null) {
                // The bounds check skips the assignment when indexOf returned -1, which set()
                // would reject with IndexOutOfBoundsException.
                if (modelIndex != -1 && modelIndex < notificationModels.size) {
                    notificationModels[modelIndex] = savedModel
                }
            }
            //更新bit
            if (notificationSwitchSupport) {
                // Each known package maps to one bit position: 0 for the dialer, 1 for the SMS
                // app, 10 for the APP_PACKAGE_OTHEER row, and fixed positions up to 25 for the
                // rest. Each branch computes setBit from the cached field and writes the result to
                // SpUtils, but does not update the field itself. A package with no branch writes
                // nothing here.
                if (packageName == AppUtils2.getDialerPackage()) {
                    val newLong = AppUtils2.setBit(0, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == AppUtils2.getSmsAppPackage()) {
                    val newLong = AppUtils2.setBit(1, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.tencent.mobileqq") {
                    val newLong = AppUtils2.setBit(2, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.tencent.mm") {
                    val newLong = AppUtils2.setBit(3, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.whatsapp") {
                    val newLong = AppUtils2.setBit(4, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.facebook.orca") {
                    val newLong = AppUtils2.setBit(5, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.twitter.android") {
                    val newLong = AppUtils2.setBit(6, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.linkedin.android") {
                    val newLong = AppUtils2.setBit(7, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.instagram.android") {
                    val newLong = AppUtils2.setBit(8, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.facebook.katana") {
                    val newLong = AppUtils2.setBit(9, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "APP_PACKAGE_OTHEER") {
                    val newLong = AppUtils2.setBit(10, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "jp.naver.line.android") {
                    val newLong = AppUtils2.setBit(11, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.viber.voip") {
                    val newLong = AppUtils2.setBit(12, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.skype.raider") {
                    val newLong = AppUtils2.setBit(13, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.microsoft.office.outlook") {
                    val newLong = AppUtils2.setBit(14, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.snapchat.android") {
                    val newLong = AppUtils2.setBit(15, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.kakao.talk") {
                    val newLong = AppUtils2.setBit(16, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "org.telegram.messenger.web") {
                    val newLong = AppUtils2.setBit(17, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.discord") {
                    val newLong = AppUtils2.setBit(18, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.zhiliaoapp.musically") {
                    val newLong = AppUtils2.setBit(19, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.google.android.youtube") {
                    val newLong = AppUtils2.setBit(20, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.pinterest") {
                    val newLong = AppUtils2.setBit(21, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.reddit.frontpage") {
                    val newLong = AppUtils2.setBit(22, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.tumblr") {
                    val newLong = AppUtils2.setBit(23, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.google.android.gm") {
                    val newLong = AppUtils2.setBit(24, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "Uxpp.UC") {
                    val newLong = AppUtils2.setBit(25, enabled, notificationSwitchLong)
                    SpUtils.put(newLong, "NOTIFICATION_SWITCH_LONG")
                }
                //发射通知
                notificationSwitchLong =
                    SpUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L)
                LogUtils.log("输出对对对$packageName+$enabled $notificationSwitchLong")
                // The field was re-read from SpUtils just above, so the device receives exactly
                // the stored mask. When no branch matched, the unchanged stored mask is sent
                // again.
                ServiceLocator.getDeviceManager()
                    .sendNotificationSwitch(notificationSwitchLong)
            }
            // Any applied change leaves reset mode. The next initData or event rebuild then uses
            // the builders that read saved state instead of the all-on reset lists.
            SpUtils.put(false, "is_reset")

            //设置按钮样式
            val adapterData = adapter().data
            // The label is refreshed only when there is at least one cached model and the number
            // of models equals the number of rows; otherwise it keeps its current text. The loop
            // stops at the first closed model and offers all on. If every model is open, the last
            // assignment leaves all off. For example, three open models give all off, and one
            // closed among them gives all on.
            if (notificationModels.isNotEmpty() && notificationModels.size == adapterData.size) {
                for (notificationModel in notificationModels) {
                    if (!notificationModel.isOpen) {
                        mBind.includeToolbar.tvRight.text =
                            getString(StringRes.notification_all_on)
                        return
                    }
                    //关
                    mBind.includeToolbar.tvRight.text =
                        getString(StringRes.notification_all_off)
                }
                return
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_notifi_manager
    }

    /**
     * Chooses the builder, fills the adapter with setNewData, then sets the toolbar toggle text
     * from the rows it just set. The phone and watch builders read notificationModels through
     * isPackageNotifiable, so the models must be loaded and adapter() assigned before this runs.
     */
    override fun initData() {
        // notify_list defaults to false, so without a stored flag even a DEVICE_OPLAYER device
        // gets the phone lists. Within each branch, the reset variant is used while is_reset is
        // true.
        if (deviceType == "DEVICE_OPLAYER" && SpUtils.getBoolean(
                "notify_list",
                false
            )
        ) {
            // 检查是否为重置状态
            if (SpUtils.getBoolean("is_reset", false)) {
                val resetSettingItems = getWatchResetSettingItems()
                adapter().setNewData(resetSettingItems)
            } else {
                val watchSettingItems = getWatchSettingItems()
                adapter().setNewData(watchSettingItems)
            }

        } else {
            // setPackageNotifiable clears is_reset after any applied change, so a reset list stays
            // on screen only until the first switch change.
            if (SpUtils.getBoolean("is_reset", false)) {
                val resetSettingItems = getResetSettingItems()
                adapter().setNewData(resetSettingItems)
            } else {
                val allSettingItems = getAllSettingItems()
                adapter().setNewData(allSettingItems)
            }
        }
        // The first row whose isEnable is false makes the toggle offer all on and returns. If no
        // row is disabled, which includes an empty list, it offers all off.
        val adapterData = adapter().data
        for (datum in adapterData) {
            if (!datum.isEnable) {
                //关
                mBind.includeToolbar.tvRight.text =
                    getString(StringRes.notification_all_on)
                return
            }
        }
        //开
        mBind.includeToolbar.tvRight.text =
            getString(StringRes.notification_all_off)
    }

    /**
     * Builds the watch-side list with one row per bit set in watch_notification_support_return, so
     * the support mask decides which apps appear. With nothing stored (0L) or with switch support
     * off, the list is empty. Each row's fourth argument comes from isPackageNotifiable for that
     * row's package.
     */
    fun getWatchSettingItems(): ArrayList<SettingItem> {
        val originalNotification = SpUtils.getLong(
            "watch_notification_support_return",
            0L
        )
        val list = arrayListOf<SettingItem>()
        LogUtils.log("输出输出notification==++${originalNotification}")
        if (notificationSwitchSupport) {
            // Phone - Calls
            if (AppUtils2.isBitSetLong(0, originalNotification)) {
                // The calls and SMS rows key on AppUtils2.getDialerPackage() and
                // getSmsAppPackage(), not on the intent resolution done in getAllSettingItems.
                // These are the same keys the bit chain in setPackageNotifiable compares against.
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_calls,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_call
                    ),
                    true, isPackageNotifiable(AppUtils2.getDialerPackage()),
                    NotifiClickListenerB(this@NotifiManagerActivity, 17)
                ))
            }
            // SMS
            if (AppUtils2.isBitSetLong(1, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_sms,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_sms
                    ),
                    true, isPackageNotifiable(AppUtils2.getSmsAppPackage()),
                    NotifiClickListenerB(this@NotifiManagerActivity, 29)
                ))
            }
            // QQ
            if (AppUtils2.isBitSetLong(2, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_qq,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_qq
                    ),
                    true, isPackageNotifiable("com.tencent.mobileqq"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 7)
                ))
            }
            // WeChat
            if (AppUtils2.isBitSetLong(3, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_wechat,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_wechat
                    ),
                    true, isPackageNotifiable("com.tencent.mm"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 8)
                ))
            }
            // Facebook
            if (AppUtils2.isBitSetLong(4, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_facebook,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_facebook
                    ),
                    true, isPackageNotifiable("com.facebook.katana"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 9)
                ))
            }
            // Messenger
            if (AppUtils2.isBitSetLong(5, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_messenger,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_messenger
                    ),
                    true, isPackageNotifiable("com.facebook.orca"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 10)
                ))
            }
            // X (Twitter)
            if (AppUtils2.isBitSetLong(6, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_x,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_x
                    ),
                    true, isPackageNotifiable("com.twitter.android"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 11)
                ))
            }
            // WhatsApp
            if (AppUtils2.isBitSetLong(7, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_whatsapp,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_whatsapp
                    ),
                    true, isPackageNotifiable("com.whatsapp"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 12)
                ))
            }
            if (AppUtils2.isBitSetLong(8, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_instagram,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_instagram
                    ),
                    true, isPackageNotifiable("com.instagram.android"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 13)
                ))
            }
            // LinkedIn
            if (AppUtils2.isBitSetLong(9, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_linkedin,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_linked
                    ),
                    true, isPackageNotifiable("com.linkedin.android"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 15)
                ))
            }
            // Line
            if (AppUtils2.isBitSetLong(11, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_line,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_line
                    ),
                    true, isPackageNotifiable("jp.naver.line.android"),
                    NotifiClickListenerB(this@NotifiManagerActivity, 18)
                ))
            }
            // Viber
            if (AppUtils2.isBitSetLong(12, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_viber,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_viber
                    ),
                    true, isPackageNotifiable("com.viber.voip"),
                    NotifiClickListenerB(this@NotifiManagerActivity, 19)
                ))
            }
            // Skype
            if (AppUtils2.isBitSetLong(13, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_skype,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_skype
                    ),
                    true, isPackageNotifiable("com.skype.raider"),
                    NotifiClickListenerB(this@NotifiManagerActivity, 20)
                ))
            }
            // Outlook
            if (AppUtils2.isBitSetLong(14, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_outlook,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_outlook
                    ),
                    true, isPackageNotifiable("com.microsoft.office.outlook"),
                    NotifiClickListenerB(this@NotifiManagerActivity, 21)
                ))
            }
            // Snapchat
            if (AppUtils2.isBitSetLong(15, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_snapchat,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_snapchat
                    ),
                    true, isPackageNotifiable("com.snapchat.android"),
                    NotifiClickListenerB(this@NotifiManagerActivity, 23)
                ))
            }
            // KakaoTalk
            if (AppUtils2.isBitSetLong(16, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_kakaotalk,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_kakao_talk
                    ),
                    true, isPackageNotifiable("com.kakao.talk"),
                    NotifiClickListenerB(this@NotifiManagerActivity, 24)
                ))
            }
            // Telegram
            if (AppUtils2.isBitSetLong(17, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_telegram,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_telegram
                    ),
                    true, isPackageNotifiable("org.telegram.messenger.web"),
                    NotifiClickListenerB(this@NotifiManagerActivity, 25)
                ))
            }
            // Discord
            if (AppUtils2.isBitSetLong(18, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_discord,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_discord
                    ),
                    true, isPackageNotifiable("com.discord"),
                    NotifiClickListenerB(this@NotifiManagerActivity, 26)
                ))
            }
            // TikTok
            if (AppUtils2.isBitSetLong(19, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_tiktok,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_tiktok
                    ),
                    true, isPackageNotifiable("com.zhiliaoapp.musically"),
                    NotifiClickListenerB(this@NotifiManagerActivity, 27)
                ))
            }
            // YouTube
            if (AppUtils2.isBitSetLong(20, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_youtube,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_youtube
                    ),
                    true, isPackageNotifiable("com.google.android.youtube"),
                    NotifiClickListenerB(this@NotifiManagerActivity, 28)
                ))
            }
            // Pinterest
            if (AppUtils2.isBitSetLong(21, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_pinterest,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_pinterest
                    ),
                    true, isPackageNotifiable("com.pinterest"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 0)
                ))
            }
            // Reddit
            if (AppUtils2.isBitSetLong(22, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_reddit,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_reddit
                    ),
                    true, isPackageNotifiable("com.reddit.frontpage"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 1)
                ))
            }
            // Tumblr
            if (AppUtils2.isBitSetLong(23, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_tumblr,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_tumblr
                    ),
                    true, isPackageNotifiable("com.tumblr"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 2)
                ))
            }
            // Gmail
            if (AppUtils2.isBitSetLong(24, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_gmail,
                    AppHelper.getAppContext().getString(
                        StringRes.otification_gmai
                    ),
                    true, isPackageNotifiable("com.google.android.gm"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 4)
                ))
            }
            // UC
            if (AppUtils2.isBitSetLong(25, originalNotification)) {
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_nateon,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_nateon
                    ),
                    true, isPackageNotifiable("Uxpp.UC"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 5)
                ))
            }
            // Other
            if (AppUtils2.isBitSetLong(10, originalNotification)) {
                // Bit 10 is tested last, so this row is appended after all others; its final
                // position is decided by the sort.
                list.add(SettingItem(
                    DrawableRes2.notifi_ble_other,
                    AppHelper.getAppContext().getString(
                        StringRes.notification_other
                    ),
                    true, isPackageNotifiable("APP_PACKAGE_OTHEER"),
                    NotifiClickListenerC(this@NotifiManagerActivity, 6)
                ))
            }


        }
        // The shown order comes from KindComparator(2), not from the order in which rows
        // were added.
        list.sortWith(KindComparator(2))
        return list
    }

    /**
     * Replaces the cache with a mutable ArrayList of every stored model from one Realm query. The
     * list has to be mutable because setPackageNotifiable assigns into it by index after each
     * save.
     */
    override fun initInfo() {
        notificationModels =
            ArrayList(RealmHolder.db.query<NotificationModel>().find())

    }

    /**
     * Sets up the toolbar, the help area, the adapter and the tappable no-message text. The
     * adapter is created and attached before syncNotificationSwitches runs, because each
     * setPackageNotifiable call it makes reads adapter().data for the label check.
     */
    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            getString(StringRes.setting_agps), true
        )
        // The help layout is hidden unless DateUtils.getUrl() passes AppUtils.isHttpUrl.
        if (!AppUtils.isHttpUrl(DateUtils.getUrl())) {
            mBind.layoutHelp.visibility = View.GONE
        }
        // The back icon is tinted from the color resource first; the theme block further down can
        // override this tint.
        mBind.includeToolbar.ivBack.setColorFilter(AppUtils.getColorCompat(ColorRes.toolbarIconColor))
        // Whatever title initToolbar set from setting_agps is replaced here by settings_notifi.
        mBind.includeToolbar.tvTitle.text =
            getString(StringRes.settings_notifi)
        // When isNotificationEnabled() reports false, a dialog is shown, and the rest of the setup
        // continues without waiting for it.
        if (!isNotificationEnabled()) {
            showNotificationDialog()
        }
        // Starts with no rows; rows arrive later through setNewData in initData or onGetEvent.
        settingsAdapter = SettingsAdapter(
            LayoutIds.item_settings_notifiction, arrayListOf()
        )

        adapter().openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.rvSettings.layoutManager = LinearLayoutManager(this@NotifiManagerActivity)
        // A listener that does nothing, so tapping a row as a whole triggers nothing at the
        // adapter level.
        adapter().onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, _ -> }

        // RecyclerView accepts setHasStableIds only while the adapter has no registered observers,
        // so this call must stay before the adapter is attached to rvSettings.
        adapter().setHasStableIds(true)

        mBind.rvSettings.adapter = adapter()
        // With switch support on, the stored mask is pushed into each mapped package once during
        // setup. That writes Realm and SpUtils and may send the mask to the device once per
        // package.
        if (notificationSwitchSupport) {
            syncNotificationSwitches()
        }

        // Handles taps on the right toolbar text, whose label initData and setPackageNotifiable
        // switch between all on and all off.
        mBind.includeToolbar.tvRight.setOnClickListener(ButtonClickListener(this@NotifiManagerActivity, 0))
        // Theme colors are applied only when the theme defines textColor. Each color string falls
        // back to white when null or empty. A non-empty string that Color.parseColor cannot read
        // throws IllegalArgumentException.
        if (getThemeColor()?.textColor != null) {
            val isEnabled = DateUtils.getConfig().isEnabled()
            //设置toolbar颜色
            if (getThemeColor()?.themeStyle != "white" || !isEnabled) {
                // The toolbar, title and no-message colors are set for any non-white theme, or for
                // a white theme when DateUtils.getConfig().isEnabled() returns false.
                val toolbarColor = getThemeColor()?.toolbarColor
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)
                    ) Color.parseColor(toolbarColor)
                    else resources.getColor(
                        R.color.white
                    )
                )
                val titleColor = getThemeColor()?.toolbarTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)
                    ) Color.parseColor(titleColor)
                    else resources.getColor(
                        R.color.white
                    )
                )
                val textColor = getThemeColor()?.textColor
                mBind.tvNoMessage.setTextColor(
                    if (textColor != "" && !TextUtils.isEmpty(textColor)
                    ) Color.parseColor(textColor)
                    else resources.getColor(
                        R.color.white
                    )
                )
            }
            // For two specific application package names on a white theme, the toggle text uses
            // the colorPrimary resource. Every other case uses toolbarTextColor with the white
            // fallback.
            if ((packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.crivitwatch") &&
                getThemeColor()?.themeStyle == "white"
            ) {
                var colorPrimary = ColorRes.colorPrimary
                // getColor is tried first with the AppContextProvider context. On any exception,
                // it is retried with the AppHelper context, and an exception from that second call
                // is not caught.
                try {
                    colorPrimary = ContextCompat.getColor(
                        AppContextProvider.getInstance().getContext(),
                        colorPrimary
                    )
                } catch (e: Exception) {
                    LogUtils.log("getColor Exception :${e.message}")
                    colorPrimary = ContextCompat.getColor(AppHelper.getAppContext(), colorPrimary)
                }
                mBind.includeToolbar.tvRight.setTextColor(colorPrimary)
            } else {
                val rightTextColor = getThemeColor()?.toolbarTextColor
                mBind.includeToolbar.tvRight.setTextColor(
                    if (rightTextColor != "" && !TextUtils.isEmpty(rightTextColor)
                    ) Color.parseColor(rightTextColor)
                    else resources.getColor(
                        R.color.white
                    )
                )

            }

            //按照图片设置顶部颜色
            setBackgroundColorAndLogo(
                mBind.layoutBackground,
                DrawableRes.bg_color_logo_2
            )
        }
        // A null toolbarIconColor passes the != "" test, and TextUtils.isEmpty then sends it to
        // the white fallback. So a non-white theme without that color still tints the back icon
        // white, replacing the resource tint set earlier.
        if (getThemeColor()?.toolbarIconColor != "" &&
            getThemeColor()?.themeStyle != "white"
        ) {
            val iconColor = getThemeColor()?.toolbarIconColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (iconColor != "" && !TextUtils.isEmpty(iconColor)
                ) Color.parseColor(iconColor)
                else resources.getColor(
                    R.color.white
                )
            )

        }
        mBind.btnSolution.setOnClickListener(ButtonClickListener(this@NotifiManagerActivity, 1))
        // 设置点击链接
        val linkText =
            AppHelper.getAppContext().getString(
                StringRes.notification_view_solution
            )
        // The message and the link phrase are joined with one space, and the spans below must
        // cover exactly the link phrase part.
        val el =
            "${
                AppHelper.getAppContext().getString(
                    StringRes.notification_no_message
                )
            } $linkText"
        // 设置 TextView 支持点击链接
        mBind.tvNoMessage.movementMethod = LinkMovementMethod.getInstance()

        // 设置点击事件
        val clickablePart = SpannableString(el).apply {
            // The search starts at half the joined length, so an occurrence of the link phrase in
            // the first half of the string is skipped. Example: a 20-character message and a
            // 10-character link give a 31-character string. The search starts at index 15, finds
            // the link at 21, and the spans cover 21 to 31.
            val start = el.indexOf(linkText, el.length / 2, ignoreCase = false)
            val end = start + linkText.length
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span. The
            // click, underline and blue color spans all share the same range.
            setSpan(
                LinkClickListener(this@NotifiManagerActivity), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                UnderlineSpan(), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.BLUE), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // LinkClickListener receives taps only because LinkMovementMethod was set on tvNoMessage
        // above; without it, the span would be drawn but not clickable.
        mBind.tvNoMessage.text = clickablePart


    }

    companion object {
        const val DEFAULT_STATE = 0
    }


    /**
     * Left empty, because the clickable views on this screen get their own listener objects in
     * initView.
     */
    override fun onClick(v: View) {

    }


    /**
     * Unregisters from EventBus after the base teardown, pairing with the registration in onStart.
     */
    public override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    fun adapter(): SettingsAdapter {
        return settingsAdapter
    }

    /**
     * Watch-side counterpart of getResetSettingItems. It adds a row for each of the same
     * support-mask bits as getWatchSettingItems, but every row is switched on and no cached model
     * is read. The list is empty when switch support is off or no bits are set.
     */
    fun getWatchResetSettingItems(): ArrayList<SettingItem> {
        val list = arrayListOf<SettingItem>()

        val originalNotification =
            SpUtils.getLong(
                "watch_notification_support_return",
                0L
            )
        // Only logs whether bit 18 is set; the list is not affected.
        LogUtils.log("通知开关改变== ${AppUtils2.isBitSetLong(18, originalNotification)}  ")
        if (notificationSwitchSupport) {
            // Phone
            if (AppUtils2.isBitSetLong(0, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_calls,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_call
                        ),
                        true, true,
                        NotifiClickListenerB(this@NotifiManagerActivity, 0)
                    )
                )
            }
            // SMS
            if (AppUtils2.isBitSetLong(1, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_sms,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_sms
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 4)
                    )
                )
            }
            // QQ
            if (AppUtils2.isBitSetLong(2, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_qq,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_qq
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 11)
                    )
                )
            }
            // WeChat
            if (AppUtils2.isBitSetLong(3, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_wechat,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_wechat
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 12)
                    )
                )
            }
            // Facebook
            if (AppUtils2.isBitSetLong(4, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_facebook,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_facebook
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 13)
                    )
                )
            }
            // Messenger
            if (AppUtils2.isBitSetLong(5, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_messenger,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_messenger
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 14)
                    )
                )
            }
            // X (Twitter)
            if (AppUtils2.isBitSetLong(6, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_x,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_x
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 15)
                    )
                )
            }
            // WhatsApp
            if (AppUtils2.isBitSetLong(7, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_whatsapp,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_whatsapp
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 16)
                    )
                )
            }
            // Instagram
            if (AppUtils2.isBitSetLong(8, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_instagram,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_instagram
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 17)
                    )
                )
            }
            // LinkedIn
            if (AppUtils2.isBitSetLong(9, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_linkedin,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_linked
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 18)
                    )
                )
            }
            // Line
            if (AppUtils2.isBitSetLong(11, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_line,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_line
                        ),
                        true, true,
                        NotifiClickListenerB(this@NotifiManagerActivity, 11)
                    )
                )
            }
            // Viber
            if (AppUtils2.isBitSetLong(12, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_viber,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_viber
                        ),
                        true, true,
                        NotifiClickListenerB(this@NotifiManagerActivity, 22)
                    )
                )
            }
            // Skype
            if (AppUtils2.isBitSetLong(13, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_skype,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_skype
                        ),
                        true, true,
                        NotifiClickListenerC(this@NotifiManagerActivity, 3)
                    )
                )
            }
            // Outlook
            if (AppUtils2.isBitSetLong(14, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_outlook,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_outlook
                        ),
                        true, true,
                        NotifiClickListenerC(this@NotifiManagerActivity, 14)
                    )
                )
            }
            // Snapchat
            if (AppUtils2.isBitSetLong(15, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_snapchat,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_snapchat
                        ),
                        true, true,
                        NotifiClickListenerC(this@NotifiManagerActivity, 25)
                    )
                )
            }
            // KakaoTalk
            if (AppUtils2.isBitSetLong(16, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_kakaotalk,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_kakao_talk
                        ),
                        true, true,
                        NotifiClickListenerD(this@NotifiManagerActivity, 3)
                    )
                )
            }
            // Telegram
            if (AppUtils2.isBitSetLong(17, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_telegram,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_telegram
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 0)
                    )
                )
            }
            // Discord
            if (AppUtils2.isBitSetLong(18, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_discord,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_discord
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 1)
                    )
                )
            }
            // TikTok
            if (AppUtils2.isBitSetLong(19, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_tiktok,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_tiktok
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 2)
                    )
                )
            }
            // YouTube
            if (AppUtils2.isBitSetLong(20, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_youtube,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_youtube
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 3)
                    )
                )
            }
            // Pinterest
            if (AppUtils2.isBitSetLong(21, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_pinterest,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_pinterest
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 5)
                    )
                )
            }
            // Reddit
            if (AppUtils2.isBitSetLong(22, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_reddit,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_reddit
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 6)
                    )
                )
            }
            // Tumblr
            if (AppUtils2.isBitSetLong(23, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_tumblr,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_tumblr
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 7)
                    )
                )
            }
            // Gmail
            if (AppUtils2.isBitSetLong(24, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_gmail,
                        AppHelper.getAppContext().getString(
                            StringRes.otification_gmai
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 8)
                    )
                )
            }
            // UC
            if (AppUtils2.isBitSetLong(25, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_nateon,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_nateon
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 9)
                    )
                )
            }
            // Other
            if (AppUtils2.isBitSetLong(10, originalNotification)) {
                list.add(
                    SettingItem(
                        DrawableRes2.notifi_ble_other,
                        AppHelper.getAppContext().getString(
                            StringRes.notification_other
                        ),
                        true, true,
                        NotifiClickListenerA(this@NotifiManagerActivity, 10)
                    )
                )
            }
        }
        // The sort runs after all rows are added, so the order of the bit tests above does not
        // decide the displayed order. This list uses KindComparator(3), not the 2 used by
        // getWatchSettingItems.
        list.sortWith(KindComparator(3))
        return list
    }




    /**
     * EventBus delivers this on the main thread, so the blocking Realm writes and adapter updates
     * inside run there. Only UPDATE_TYPE_REMIND with switch support acts. The stored mask is
     * pushed into each package first, so the rebuilt rows read fresh models, and then the list is
     * rebuilt with the same four-way choice as initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "UPDATE_TYPE_REMIND" && notificationSwitchSupport) {
            syncNotificationSwitches()
            if (deviceType == "DEVICE_OPLAYER" && SpUtils.getBoolean(
                    "notify_list",
                    false
                )
            ) {
                // 检查是否为重置状态
                if (SpUtils.getBoolean("is_reset", false)) {
                    val resetSettingItems = getWatchResetSettingItems()
                    adapter().setNewData(resetSettingItems)
                } else {
                    val watchSettingItems = getWatchSettingItems()
                    adapter().setNewData(watchSettingItems)
                }

            } else {
                if (SpUtils.getBoolean("is_reset", false)) {
                    val resetSettingItems = getResetSettingItems()
                    adapter().setNewData(resetSettingItems)
                } else {
                    val allSettingItems = getAllSettingItems()
                    adapter().setNewData(allSettingItems)
                }
            }
            LogUtils.log("输出datadata=+￥${adapter().data}")
        }
    }

    /**
     * Re-reads the stored mask and passes bits 0 through 18, each paired with its package, through
     * setPackageNotifiable; higher bits are not dispatched here. Each argument is read from the
     * field at the moment of its call, after earlier calls may already have re-read it from
     * SpUtils. Each call that finds a model rewrites the mask and sends it again.
     */
    fun syncNotificationSwitches() {
        notificationSwitchLong =
            SpUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L)
        LogUtils.log(
            "输出notification==++${notificationSwitchLong}+${notificationSwitchSupport}"
        )
        if (notificationSwitchSupport) {
            // 分发到每个包的开关
            setPackageNotifiable(
                AppUtils2.getDialerPackage(),
                AppUtils2.isBitSetLong(0, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.discord",
                AppUtils2.isBitSetLong(18, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.facebook.katana",
                AppUtils2.isBitSetLong(9, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.instagram.android",
                AppUtils2.isBitSetLong(8, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.kakao.talk",
                AppUtils2.isBitSetLong(16, notificationSwitchLong)
            )
            setPackageNotifiable(
                "jp.naver.line.android",
                AppUtils2.isBitSetLong(11, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.linkedin.android",
                AppUtils2.isBitSetLong(7, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.facebook.orca",
                AppUtils2.isBitSetLong(5, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.tencent.mobileqq",
                AppUtils2.isBitSetLong(2, notificationSwitchLong)
            )
            setPackageNotifiable(
                AppUtils2.getSmsAppPackage(),
                AppUtils2.isBitSetLong(1, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.skype.raider",
                AppUtils2.isBitSetLong(13, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.snapchat.android",
                AppUtils2.isBitSetLong(15, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.twitter.android",
                AppUtils2.isBitSetLong(6, notificationSwitchLong)
            )
            setPackageNotifiable(
                "org.telegram.messenger.web",
                AppUtils2.isBitSetLong(17, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.microsoft.office.outlook",
                AppUtils2.isBitSetLong(14, notificationSwitchLong)
            )
            setPackageNotifiable(
                "APP_PACKAGE_OTHEER",
                AppUtils2.isBitSetLong(10, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.viber.voip",
                AppUtils2.isBitSetLong(12, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.tencent.mm",
                AppUtils2.isBitSetLong(3, notificationSwitchLong)
            )
            setPackageNotifiable(
                "com.whatsapp",
                AppUtils2.isBitSetLong(4, notificationSwitchLong)
            )

        }
    }

    /**
     * Registers with EventBus each time the activity starts, so onGetEvent can receive events from
     * here until onDestroy unregisters it.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }


}
