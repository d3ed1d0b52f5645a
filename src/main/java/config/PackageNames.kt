package config

import android.provider.Telephony
import com.dradanor.orunningplus.utils.AppUtils2

/**
 * The apps whose notifications can go to the watch: the phone's default SMS and dialer apps, the
 * messengers the watch has icons for, and "APP_PACKAGE_OTHEER" for all other apps.
 */
object PackageNames {
    /** The broadcast of a received SMS. */
    const val smsAction = Telephony.Sms.Intents.SMS_RECEIVED_ACTION

    @JvmStatic
    val smsPackage: String
        get() = AppUtils2.getSmsAppPackage()

    @JvmStatic
    val phonePackage: String
        get() = AppUtils2.getDialerPackage()

    @JvmStatic
    val notificationPackages: List<String>
        get() = listOf(
            phonePackage, smsPackage, "com.tencent.mobileqq", "com.tencent.mm", "com.twitter.android",
            "com.facebook.katana", "com.facebook.orca", "com.whatsapp", "com.linkedin.android",
            "com.instagram.android", "com.skype.raider", "jp.naver.line.android", "com.snapchat.android",
            "org.telegram.messenger.web", "com.microsoft.office.outlook", "com.viber.voip", "com.kakao.talk",
            "com.discord", "APP_PACKAGE_OTHEER"
        )
}
