/*
 * Reads the two stride entries that the page's wheel listeners leave in strideInteger and
 * strideDecimal and turns them into centimetres in stride. It stores that value in the user record
 * through a blocking Realm write, sends the user info to the watch and only then moves on.
 */
package welcome

import android.view.View
import com.dradanor.orunningplus.function.welcome.WalkStrideFragment
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import data.RealmHolder

/**
 * The walking stride page's buttons: 0 goes back a page, 1 stores the chosen stride (in cm) with
 * the user, syncs it to the watch and goes on.
 */
class StrideClickListener(private val fragment: WalkStrideFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {
                0 -> showWelecomPrevious()
                else -> {
                    try {
                        // In centimetres the two entries are joined as text and parsed as one
                        // number; they are not added.
                        stride = if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                            (strideInteger + strideDecimal).toFloat()
                        } else {
                            // 2'3" gives 2 * 30.48 + 3 * 2.54 cm.
                            strideInteger.replace("'", "").toInt() * 30.48f +
                                strideDecimal.replace("\"", "").replace(".", "").toInt() * 2.54f
                        }
                    } catch (ex: java.lang.Exception) {
                        // A parse failure is only logged. stride keeps its earlier value, and that
                        // value is still written and synced below.
                        DbQueryUtils.logError("步长转换异常  ", ex)
                    }
                    RealmHolder.db.writeBlocking {
                        // toInt truncates, so 2'3" (68.58 cm) is stored as 68.
                        findLatest(userInfo)?.walkingStride = stride.toInt()
                    }
                    LogUtils.debug("mUser==$userInfo")
                    DeviceManager.getSyncManager().syncUserInfo(userInfo, true)
                    showWelecomNext()
                }
            }
        }
    }
}
