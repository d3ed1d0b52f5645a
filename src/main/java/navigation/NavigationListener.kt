package navigation

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemClickListener
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchConnectDeviceActivity
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchFragment
import com.dradanor.orunningplus.utils.PreferenceUtils2

/**
 * Kind 6 (run on a scheduler's executor): runs the scheduler's held work.
 * Kind 15: a child of the parent's list becomes the current child ("child_id", its watch's
 * address and name) and the watch connection screen opens for it.
 */
class NavigationListener(val target: Any, val kind: Int) : OnItemClickListener, Runnable {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as PatriarchFragment
        val bean = adapter.getItem(position) as PatriarchBean? ?: return
        PreferenceUtils2.put(bean.id, "child_id")
        fragment.startTo(Intent(fragment.activity, PatriarchConnectDeviceActivity::class.java)
            .putExtra("mac_address", bean.macAddress)
            .putExtra("ble_name", bean.macBleName))
    }

    /** Kind 6: the scheduler's held work, run on its executor's thread. */
    override fun run() {
        (target as scheduler.TaskScheduler).runPending()
    }
}
