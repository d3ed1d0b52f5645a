package callbacks

import android.view.View
import com.dradanor.orunningplus.function.main.settings.SettingsFragment

/**
 * Runs a little later on the settings page (kind 9, after "sport_push_first_dialog"): the first
 * time the watch supports sport push, the guide over the smart watch row shows; a tap closes it.
 */
class FragmentTask(private val fragment: SettingsFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val guide = fragment.mBind.rlSmartWatchNovel
        guide.visibility = View.VISIBLE
        guide.setOnClickListener { it.visibility = View.GONE }
    }
}
