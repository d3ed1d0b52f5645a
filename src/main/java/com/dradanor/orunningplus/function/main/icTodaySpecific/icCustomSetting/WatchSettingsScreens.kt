package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

/**
 * The screens WatchSettingsActivity opens, under the names its rows use; each is the app's screen
 * for that row (ice contacts, offline region map, world clock, contacts, AGPS, quick replies,
 * feedback, goals, notification push, the watch's own information, business card, sport push;
 * the alarms (the reminder settings, whose alarms the watch gets as 0x0101), the ring's and the
 * watch's sport modes, the pointer, the watch's phone, vibration and NFC switches (the universal
 * settings), the screen-on time of the watch and the ring (their display screens), the online page,
 * the feature help and the heart-rate statistics).
 */
typealias WatchIceActivity = com.dradanor.orunningplus.function.ice.IceActivity
typealias WatchRatingActivity = com.dradanor.orunningplus.function.regionMap.RegionMapActivity
typealias ZoneTimeActivity = com.dradanor.orunningplus.function.worldClock.WorldClockActivity
typealias WatchContectActivity = com.dradanor.orunningplus.function.contact.ContactActivity
typealias WatchAgpsActivity = com.dradanor.orunningplus.function.agps.AGPSActivity
typealias WatchQuickRActivity = com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
typealias WatchCallWatActivity = com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppActivity
typealias WatchFeedBackActivity = com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
typealias WatchGoalActivity = com.dradanor.orunningplus.function.goal.GoalActivity
typealias WatchMessageActivity = com.dradanor.orunningplus.function.notification.NotifiManagerActivity
typealias WatchAboutActivity = com.dradanor.orunningplus.function.main.icTodaySpecific.DeviceInfomationActivity
typealias BusinessCardActivity = com.dradanor.orunningplus.function.businessCard.BusinessCardActivity
typealias WatchSportActivity = com.dradanor.orunningplus.function.sportPush.SportPushActivity
typealias WatchAlarmClockActivity = RemindSettingsActivity
typealias WatchRingModelActivity = com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
typealias WatchSportSubModelActivity = com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
typealias SmartWatchSettingPoinTerActivity = com.dradanor.orunningplus.function.pointer.PointerActivity
typealias WatchPhoneActivity = com.dradanor.orunningplus.function.advanced.universalSettings.UniversalSettingsActivity
typealias WatchVibActivity = com.dradanor.orunningplus.function.advanced.universalSettings.UniversalSettingsActivity
typealias WatchNfcActivity = com.dradanor.orunningplus.function.advanced.universalSettings.UniversalSettingsActivity
typealias WatchStringRunTimeActivity = DeviceDisplayActivity
typealias WatchRingRunTimeActivity = ScreenRingDisplayActivity
typealias WebViewOnlineActivity = com.dradanor.orunningplus.function.web.WebViewActivity
typealias FeatureDescActivity = com.dradanor.orunningplus.function.help.HelpActivity
typealias WatchHrStatishActivity = com.dradanor.orunningplus.function.aiAnalytics.HealthIndicatorsActivity
