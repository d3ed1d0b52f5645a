/*
 * Handles the height step of the welcome flow: action 0 goes back. Any other code converts the
 * picked height to centimetres, stores it on the user record, syncs and advances.
 */
package welcome

import android.view.View
import com.dradanor.orunningplus.function.welcome.HeightFragment
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import data.RealmHolder

class HeightClickListener(private val fragment: HeightFragment, private val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {

        with(fragment) {
            when (action) {
                0 -> {
                    showWelecomPrevious()
                }

                else -> {
                    try {
                        // Unit setting 0 means centimetres, and the two parts are concatenated, so
                        // "170" and ".5" give 170.5.
                        if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0)
                            heightCm = (defaultHeight + decimalSuffix).toFloat()
                        else {
                            defaultHeight = defaultHeight.replace("'", "")
                            decimalSuffix =
                                decimalSuffix.replace("\"", "").replace(".", "")
                            // For feet and inches, "5'" and "11"" are stripped to 5 and 11, giving
                            // 5 × 30.48 + 11 × 2.54 = 180.34 cm.
                            heightCm = defaultHeight.toInt() * 30.48f + decimalSuffix.toInt() * 2.54f
                        }
                    } catch (ex: java.lang.Exception) {
                        // On failure heightCm keeps its earlier value, and that value is still
                        // written below.
                        DbQueryUtils.logError("身高转换异常  ", ex)
                    }
                    RealmHolder.db.writeBlocking {
                        findLatest(userInfo)?.height = heightCm
                    }
                    LogUtils.debug("mUser==$userInfo")
                    DeviceManager.getSyncManager().syncUserInfo(userInfo, true)
                    showWelecomNext()
                }
            }
        }
    }
}
