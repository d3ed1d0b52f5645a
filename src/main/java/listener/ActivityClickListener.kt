package listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.View
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.key.KeyCheckActivity
import com.dradanor.orunningplus.function.key.NetworkRequestLogActivity

/**
 * The about screen's hidden taps. 0 the firmware label and 1 the logo count taps in mHits: five
 * within three seconds open the test key check (0) or the request log switch (1). 2 the request
 * log label opens the request log switch at once; 3 the maps key label copies the key it shows.
 */
class ActivityClickListener(private val activity: AboutActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> {
                val hits = activity.mHits
                System.arraycopy(hits, 1, hits, 0, hits.size - 1)
                hits[hits.size - 1] = SystemClock.uptimeMillis()
                if (hits[0] >= SystemClock.uptimeMillis() - 3000) {
                    activity.mHits = LongArray(activity.TOTAL_COUNTS)
                    activity.startTo(if (kind == 0) KeyCheckActivity::class.java else NetworkRequestLogActivity::class.java)
                }
            }
            2 -> activity.startTo(NetworkRequestLogActivity::class.java)
            else -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("maps_key", (v as? android.widget.TextView)?.text))
            }
        }
    }
}
