/*
 * Handles the weight step of the welcome flow: action 0 goes back. Any other code stores the
 * picked weight in kilograms on the user record, syncs and advances.
 */
package welcome

import android.view.View
import com.dradanor.orunningplus.function.welcome.WeightFragment
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder

class WeightClickListener(private val fragment: WeightFragment, private val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {
                0 -> {
                    showWelecomPrevious()
                }

                else -> {
                    val weightKg = (defaultWeight + decimalSuffix).toFloat()
                    // Unit setting 1 means pounds, so "150" and ".0" give 150 × 0.45359236 ≈ 68.04
                    // kg. Non-numeric text throws at toFloat before any write.
                    val weight = if (SpUtils.getInt("CURR_UNIT", 0) == 1) (weightKg * 0.45359236f) else weightKg

                    RealmHolder.db.writeBlocking {
                        findLatest(userInfo)?.weight = weight
                    }
                    LogUtils.debug("mUser==$userInfo")
                    DeviceManager.getSyncManager().syncUserInfo(userInfo, true)
                    showWelecomNext()
                }
            }
        }
    }
}
