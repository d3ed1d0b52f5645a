package mm

import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.utils.AppUtils2

/**
 * The switch of one notification row (SettingItem.function): index names the row, and a change
 * goes to NotifiManagerActivity.setPackageNotifiable under the row's package key.
 */
class NotifiClickListenerD(private val activity: NotifiManagerActivity, private val index: Int) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        activity.setPackageNotifiable(packageKey(), enabled)
    }

    fun packageKey(): String {
        return when (index) {
            0 -> "com.tencent.mobileqq"
            1 -> AppUtils2.getSmsAppPackage()
            2 -> "com.skype.raider"
            3 -> "com.kakao.talk"
            else -> throw IllegalArgumentException("no notification row " + index)
        }
    }
}
