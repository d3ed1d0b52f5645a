/*
 * Decides which notifications the base service forwards, and with which message type, from the bit
 * mask returned by getAppFlags. onCreate fills appConfigs from that mask, mapping package names to
 * an AppConfig, and sets acceptUnknown from the sign bit. resolveNotificationType reads both on
 * every posted notification. A package must be listed, or acceptUnknown must be set, and its flag
 * must also be enabled in the connector's notification config. Listed apps get their configured
 * type; others get 255. appConfigs starts empty, so only onCreate makes any listed package pass.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.service.notification.StatusBarNotification

import java.util.HashMap

import app.dispatch5.LogTree
import app.dispatch5.Logger

import ss.AppConfig

import tg.FlagUtils

abstract class AbsNotificationListenerService2 : AbsNotificationListenerService() {

    /**
     * Each bit tested in onCreate enables one package or group of packages; Int.MIN_VALUE, the
     * value with only the sign bit set, enables apps without an entry.
     */
    abstract fun getAppFlags(): Int

    /**
     * Whether notifications of apps without an entry in [appConfigs] are forwarded.
     */
    @JvmField
    var acceptUnknown: Boolean = false

    /**
     * Filled only in onCreate and keyed by package name; several packages can share one AppConfig
     * instance, as the Skype pair and the mail group do.
     */
    @JvmField
    val appConfigs = HashMap<String, AppConfig>()

    /**
     * super.onCreate runs first, so the connector's listener is cleared before the table is built;
     * being final, this method cannot be overridden to skip the table.
     */
    final override fun onCreate() {
        super.onCreate()
        val beg = System.currentTimeMillis()
        val appFlags = getAppFlags()
        if (FlagUtils.isSet(appFlags, 4)) {
            appConfigs["com.tencent.mobileqq"] = AppConfig(2, 5)
        }
        if (FlagUtils.isSet(appFlags, 8)) {
            appConfigs["com.tencent.mm"] = AppConfig(3, 6)
        }
        if (FlagUtils.isSet(appFlags, 16)) {
            appConfigs["com.facebook.katana"] = AppConfig(4, 7)
        }
        if (FlagUtils.isSet(appFlags, 32)) {
            appConfigs["com.twitter.android"] = AppConfig(5, 8)
        }
        if (FlagUtils.isSet(appFlags, 64)) {
            appConfigs["com.linkedin.android"] = AppConfig(6, 9)
        }
        if (FlagUtils.isSet(appFlags, 128)) {
            appConfigs["com.instagram.android"] = AppConfig(7, 10)
        }
        if (FlagUtils.isSet(appFlags, 256)) {
            appConfigs["com.pinterest"] = AppConfig(8, 11)
        }
        if (FlagUtils.isSet(appFlags, 512)) {
            appConfigs["com.whatsapp"] = AppConfig(9, 12)
        }
        if (FlagUtils.isSet(appFlags, 1024)) {
            appConfigs["jp.naver.line.android"] = AppConfig(10, 13)
        }
        if (FlagUtils.isSet(appFlags, 2048)) {
            appConfigs["com.facebook.orca"] = AppConfig(11, 14)
        }
        if (FlagUtils.isSet(appFlags, 4096)) {
            appConfigs["com.kakao.talk"] = AppConfig(12, 15)
        }
        if (FlagUtils.isSet(appFlags, 8192)) {
            AppConfig(13, 16).apply {
                appConfigs["com.skype.raider"] = this
                appConfigs["com.skype.rover"] = this
            }
        }
        // One AppConfig instance is stored for every mail package listed, so all of them share the
        // same flag and type.
        if (FlagUtils.isSet(appFlags, 16384)) {
            AppConfig(14, 17).apply {
                arrayOf(
                    "com.google.android.gm",
                    "com.tencent.androidqqmail",
                    "com.netease.mail",
                    "com.netease.mobimail",
                    "com.yahoo.mobile.client.android.mail",
                    "com.microsoft.office.outlook",
                    "com.my.mail",
                    "com.mailbox.email",
                    "com.appple.app.email",
                    "com.tohsoft.mail.email.emailclient",
                    "ru.mail.mailapp",
                    "me.bluemail.mail",
                    "net.daum.android.solmail",
                    "ch.protonmail.android",
                    "park.outlook.sign.in.clint",
                    "park.yahoo.sign.in.app",
                    "com.google.android.apps.inbox",
                    "com.android.email",
                    "com.google.android.gm.lite",
                ).asIterable().forEach {
                    appConfigs[it] = this
                }
            }
        }
        if (FlagUtils.isSet(appFlags, 32768)) {
            appConfigs["org.telegram.messenger"] = AppConfig(15, 18)
        }
        if (FlagUtils.isSet(appFlags, 65536)) {
            appConfigs["com.viber.voip"] = AppConfig(16, 19)
        }
        if (FlagUtils.isSet(appFlags, 262144)) {
            appConfigs["com.snapchat.android"] = AppConfig(18, 21)
        }
        if (FlagUtils.isSet(appFlags, 524288)) {
            appConfigs["com.bsb.hike"] = AppConfig(19, 33)
        }
        if (FlagUtils.isSet(appFlags, 1048576)) {
            appConfigs["com.google.android.youtube"] = AppConfig(20, 34)
        }
        if (FlagUtils.isSet(appFlags, 4194304)) {
            appConfigs["us.zoom.videomeetings"] = AppConfig(22, 36)
        }
        if (FlagUtils.isSet(appFlags, 8388608)) {
            appConfigs["com.ss.android.ugc.trill"] = AppConfig(23, 37)
        }
        // Elapsed milliseconds spent building the table; the value is only logged.
        val cost = System.currentTimeMillis() - beg
        Logger.tree.tag("Fc#NLS")
        LogTree.log(cost)
        // getAppFlags is called a second time here, so acceptUnknown follows that second result,
        // even if it differs from the one used for the table.
        acceptUnknown = FlagUtils.isSet(getAppFlags(), Int.MIN_VALUE)
    }

    final override fun resolveNotificationType(service: AbsNotificationListenerService?, sbn: StatusBarNotification): Int? {
        val packageName = sbn.packageName
        val pushInfo = appConfigs[packageName]
        // Unlisted packages stop here unless acceptUnknown is set, and no connector config is read
        // for them.
        if (pushInfo == null && !acceptUnknown) {
            Logger.tree.tag("Fc#NLS")
            LogTree.log()
            return null
        }
        // The enabled state is read for each notification, so a change in the connector config
        // applies without rebuilding appConfigs.
        val notificationConfig = getManager().getConnector().configs.getNotificationConfig()
        if (pushInfo != null) {
            if (!notificationConfig.isEnabled(pushInfo.flag)) {
                Logger.tree.tag("Fc#NLS")
                LogTree.log()
                return null
            }
        } else {
            // 31 is the flag for apps without their own entry
            if (!notificationConfig.isEnabled(31)) {
                Logger.tree.tag("Fc#NLS")
                LogTree.log()
                return null
            }
        }
        // Listed apps send their own type; an unlisted package that reaches this line, with
        // acceptUnknown true and flag 31 enabled, sends 255.
        return pushInfo?.type ?: 255
    }

}
