/*
 * Handles the two buttons of the privacy policy prompt. Agreeing (action 0) stores the accepted
 * policy version in SpUtils, makes sure a device identifier exists under DEVICE_MAC, opens
 * PermissionActivity and closes the popup. Any other action exits the app through
 * AppContextProvider and closes the popup.
 */
package welcome

import android.view.View
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.welcome.PermissionActivity
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyLimitActivity
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.UrlConfig
import appcontext.AppContextProvider
import platform.ServiceAvailability
import java.util.UUID

class PrivacyLimitClickListener(private val activity: PrivacyPolicyLimitActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            when (action) {
                0 -> {
                    // 记录版本
                    val currentPackage = UrlConfig.getPackageName(OSportApplication.getContext())
                    // Two package names store a fixed version constant instead of reading remote
                    // config.
                    if (currentPackage == "com.dradanor.silvercrestwatch" || currentPackage == "com.dradanor.gojiactive") {
                        SpUtils.put("20240328".toFloat(), "PP_VERSION")
                    } else {
                        // The version comes from the remote config key privacypolicy_app_version.
                        // It is read through getRemoteConfigValue when ServiceAvailability reports
                        // the service as available, and through getRemoteConfigString otherwise.
                        val version = if (ServiceAvailability.getInstance().available) {
                            ConnHelper.getRemoteConfigValue("privacypolicy_app_version", "getValueAsString(...)")
                        } else {
                            ConnHelper.getRemoteConfigString("privacypolicy_app_version")
                        }
                        // The version must be numeric text. Empty text stores nothing; non-numeric
                        // text makes toFloat throw, and none of the steps below run.
                        if (version.length != 0) SpUtils.put(version.toFloat(), "PP_VERSION")
                    }
                    // 未记录mac地址时，用随机UUID生成一个
                    if (SpUtils.getString("DEVICE_MAC", "000000000000") == "000000000000") {
                        val uuidDeviceMac = UUID.randomUUID().toString()
                        // A UUID string has 32 hex digits split by four dashes. Removing the
                        // dashes and keeping the first 12 turns "123e4567-e89b-..." into
                        // "123e4567e89b".
                        val uuid = uuidDeviceMac.replace("-", "").substring(0, 12)
                        ConnHelper.log("重置用户UUID  getDeviceMac  ", uuidDeviceMac, "  ", uuid)
                        SpUtils.put(uuid, "DEVICE_MAC")
                    }

                    startTo(PermissionActivity::class.java)
                    privacyPopup.dismiss()
                }

                else -> {
                    AppContextProvider.getInstance().exit()
                    privacyPopup.dismiss()
                }
            }
        }
    }
}
