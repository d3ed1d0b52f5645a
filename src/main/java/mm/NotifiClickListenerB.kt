/*
 * Maps a notification row's index to the package key that its switch state is saved under, then
 * hands that key and the new on/off state to the activity. The table covers indexes 0 to 29, and
 * any other index throws. Rows 0, 17 and 29 ask AppUtils2 for their key on every call, while all
 * other rows use fixed strings.
 */
package mm

import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.utils.AppUtils2

/**
 * The switch of one notification row (SettingItem.function): index names the row, and a change
 * goes to NotifiManagerActivity.setPackageNotifiable under the row's package key.
 */
class NotifiClickListenerB(private val activity: NotifiManagerActivity, private val index: Int) : (Boolean) -> Unit {

    /**
     * packageKey is worked out again on each call, so a bad index throws before the activity is
     * reached.
     */
    override fun invoke(enabled: Boolean) {
        activity.setPackageNotifiable(packageKey(), enabled)
    }

    /**
     * Some rows share a key: rows 11, 14 and 18 give the same string, as do rows 3, 19 and 22.
     * Switching any one of them writes under that one key.
     */
    fun packageKey(): String {
        return when (index) {
            0 -> AppUtils2.getDialerPackage()
            1 -> "com.discord"
            2 -> "com.twitter.android"
            3 -> "com.viber.voip"
            4 -> "com.tencent.mm"
            5 -> "com.whatsapp"
            6 -> "com.google.android.youtube"
            7 -> "APP_PACKAGE_OTHEER"
            8 -> "com.facebook.katana"
            9 -> "com.google.android.gm"
            10 -> "com.instagram.android"
            11 -> "jp.naver.line.android"
            12 -> "com.kakao.talk"
            13 -> "com.linkedin.android"
            14 -> "jp.naver.line.android"
            15 -> "com.facebook.orca"
            16 -> "Uxpp.UC"
            17 -> AppUtils2.getDialerPackage()
            18 -> "jp.naver.line.android"
            19 -> "com.viber.voip"
            20 -> "com.skype.raider"
            21 -> "com.microsoft.office.outlook"
            22 -> "com.viber.voip"
            23 -> "com.snapchat.android"
            24 -> "com.kakao.talk"
            25 -> "org.telegram.messenger.web"
            26 -> "com.discord"
            27 -> "com.zhiliaoapp.musically"
            28 -> "com.google.android.youtube"
            29 -> AppUtils2.getSmsAppPackage()
            else -> throw IllegalArgumentException("no notification row " + index)
        }
    }
}
