/*
 * Handles the goal step of the welcome flow: action 0 goes back, and any other code saves, syncs
 * the user info and advances.
 */
package welcome

import android.view.View
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.function.welcome.GoalFragment
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import data.RealmHolder

class GoalClickListener(private val fragment: GoalFragment, private val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {
                0 -> {
                    showWelecomPrevious()
                }

                else -> {
                    // The update is an ActionDispatcher built with this fragment and code 11. It
                    // runs as one blocking transaction before the sync.
                    RealmHolder.db.writeBlocking(ActionDispatcher(this, 11))
                    LogUtils.debug("mUser==$userInfo")
                    DeviceManager.getSyncManager().syncUserInfo(userInfo, true)
                    showWelecomNext()
                }
            }
        }
    }
}
