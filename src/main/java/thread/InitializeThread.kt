package thread

import android.view.View
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity

/**
 * Kind 0: prepares the running plan screen off the main thread, then swaps its loading layout for
 * its content.
 */
class InitializeThread(private val activity: InitializeRunningActivity, private val kind: Int) : Thread() {
    override fun run() {
        activity.runOnUiThread {
            if (activity.isFinishing) return@runOnUiThread
            val binding = activity.getMBind() as ActivityInitializeRunningBinding
            binding.layoutLoading.visibility = View.GONE
            binding.layoutContent.visibility = View.VISIBLE
        }
    }
}
