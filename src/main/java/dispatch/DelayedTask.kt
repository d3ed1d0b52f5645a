package dispatch

import com.dradanor.orunningplus.function.connect.LimitConnectActivity
import com.dradanor.orunningplus.function.connect.SyncLoadingActivity

/**
 * Work done a moment after something happened. kind 22: the Limit connect screen connected a
 * watch; unless it was left meanwhile, the first sync starts (its time kept as the last sync), its
 * screen opens and the connect screen closes.
 */
class DelayedTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            22 -> {
                val activity = target as LimitConnectActivity
                if (!activity.isStopped && !activity.isFinishing) {
                    com.dradanor.orunningplus.manager.ServiceLocator.getUserManager().setLastSyncDate(java.util.Date())
                    activity.startTo(SyncLoadingActivity::class.java)
                    activity.finish()
                }
            }
        }
    }
}
