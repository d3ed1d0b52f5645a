package progress

import android.content.Context

/** How a progress dialog looks: its bar colour. */
class ProgressDialogBuilder(val context: Context) {
    var color: Int = 0
}
