package listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.utils.SpUtils

/**
 * The display screen's two option rows. 0 chooses how the home page shows its cards (kept as
 * "TODAY_TYPE", one of the screen's display options); 1 opens the theme screen.
 */
class DisplaySetClickListener(private val activity: DisplaySetActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val options = activity.displayOptions.toTypedArray()
                val current = SpUtils.getInt("TODAY_TYPE", 3).coerceIn(0, options.size - 1)
                AlertDialog.Builder(activity)
                    .setSingleChoiceItems(options, current) { dialog, which ->
                        SpUtils.putInt(which, "TODAY_TYPE")
                        dialog.dismiss()
                    }
                    .show()
            }
            else -> activity.startTo(DisplaySetThemeActivity::class.java)
        }
    }
}
