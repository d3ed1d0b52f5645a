/*
 * Maps a notification row's index to the package key that its switch state is saved under, and
 * passes that key and the new on/off state to the activity. Only indexes 0 to 29 are known, and
 * any other index throws. Row 16 asks AppUtils2.getDialerPackage for its key at call time, and
 * every other row uses a fixed string.
 */
package mm

import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.utils.AppUtils2

/**
 * The switch of one notification row (SettingItem.function): index names the row, and a change
 * goes to NotifiManagerActivity.setPackageNotifiable under the row's package key.
 */
class NotifiClickListenerC(private val activity: NotifiManagerActivity, private val index: Int) : (Boolean) -> Unit {

    /**
     * The key is looked up again on every switch change, so an unknown index throws before the
     * activity is called.
     */
    override fun invoke(enabled: Boolean) {
        activity.setPackageNotifiable(packageKey(), enabled)
    }

    /**
     * From row 17 on, most keys repeat earlier ones. For example, rows 11 and 18 return the same
     * string, as do rows 12 and 21, so each such pair writes under a single key.
     */
    fun packageKey(): String {
        return when (index) {
            0 -> "com.pinterest"
            1 -> "com.reddit.frontpage"
            2 -> "com.tumblr"
            3 -> "com.skype.raider"
            4 -> "com.google.android.gm"
            5 -> "Uxpp.UC"
            6 -> "APP_PACKAGE_OTHEER"
            7 -> "com.tencent.mobileqq"
            8 -> "com.tencent.mm"
            9 -> "com.facebook.katana"
            10 -> "com.facebook.orca"
            11 -> "com.twitter.android"
            12 -> "com.whatsapp"
            13 -> "com.instagram.android"
            14 -> "com.microsoft.office.outlook"
            15 -> "com.linkedin.android"
            16 -> AppUtils2.getDialerPackage()
            17 -> "org.telegram.messenger.web"
            18 -> "com.twitter.android"
            19 -> "com.viber.voip"
            20 -> "com.tencent.mm"
            21 -> "com.whatsapp"
            22 -> "APP_PACKAGE_OTHEER"
            23 -> "com.facebook.katana"
            24 -> "com.instagram.android"
            25 -> "com.snapchat.android"
            26 -> "jp.naver.line.android"
            27 -> "com.linkedin.android"
            28 -> "com.facebook.orca"
            29 -> "com.microsoft.office.outlook"
            else -> throw IllegalArgumentException("no notification row " + index)
        }
    }
}
