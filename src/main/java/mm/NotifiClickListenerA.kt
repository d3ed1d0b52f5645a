package mm

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.utils.AppUtils2

/**
 * The switch of one notification row (SettingItem.function): index names the row, and a change
 * goes to NotifiManagerActivity.setPackageNotifiable under the row's package key.
 */
class NotifiClickListenerA(private val activity: NotifiManagerActivity, private val index: Int) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        activity.setPackageNotifiable(packageKey(), enabled)
    }

    fun packageKey(): String {
        return when (index) {
            0 -> "org.telegram.messenger.web"
            1 -> "com.discord"
            2 -> "com.zhiliaoapp.musically"
            3 -> "com.google.android.youtube"
            4 -> AppUtils2.getSmsAppPackage()
            5 -> "com.pinterest"
            6 -> "com.reddit.frontpage"
            7 -> "com.tumblr"
            8 -> "com.google.android.gm"
            9 -> "Uxpp.UC"
            10 -> "APP_PACKAGE_OTHEER"
            11 -> "com.tencent.mobileqq"
            12 -> "com.tencent.mm"
            13 -> "com.facebook.katana"
            14 -> "com.facebook.orca"
            15 -> "com.twitter.android"
            16 -> "com.whatsapp"
            17 -> "com.instagram.android"
            18 -> "com.linkedin.android"
            19 -> resolvedPackage("android.intent.action.DIAL", null)
            20 -> "com.microsoft.office.outlook"
            21 -> "com.pinterest"
            22 -> "com.tencent.mobileqq"
            23 -> "com.reddit.frontpage"
            24 -> resolvedPackage("android.intent.action.SENDTO", Uri.parse("smsto:10086"))
            25 -> "com.skype.raider"
            26 -> "com.snapchat.android"
            27 -> "org.telegram.messenger.web"
            28 -> "com.zhiliaoapp.musically"
            29 -> "com.tumblr"
            else -> throw IllegalArgumentException("no notification row " + index)
        }
    }

    /**
     * The key the phone list uses for the dial and SMS rows: the package of the activity that
     * handles the intent, or the action string when none does.
     */
    private fun resolvedPackage(action: String, data: Uri?): String {
        val info = AppHelper.getAppContext().packageManager.resolveActivity(Intent(action, data), 0)
        return info?.activityInfo?.packageName ?: action
    }
}
