package loadingdialog

import android.content.Context

/** The look of a progress loading dialog: the colour of its progress bar and text. */
class LoadingDialogBuilder(val context: Context) {
    var color: Int = 0
}
