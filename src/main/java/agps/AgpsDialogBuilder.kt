package agps

import android.content.Context
import android.graphics.drawable.Drawable

/** The look of the AGPS progress dialog: colours and icon, set by the screen that shows it. */
class AgpsDialogBuilder(val context: Context) {
    var backgroundColor: Int = 0
    var textColor: Int = 0
    var progressColor: Int = 0
    var icon: Drawable? = null
}
