/*
 * Builds the dialog in code on the first setProgress call and reuses it for every later one, so
 * the view fields are null until then. isShowing answers false and dismiss does nothing before
 * that first call.
 */
package progress

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A dialog with a bar and a percentage, shown while a file goes to the watch. */
class ProgressDialog(private val activity: Activity, private val builder: ProgressDialogBuilder) {
    private var dialog: Dialog? = null
    private var bar: ProgressBar? = null
    private var label: TextView? = null

    /** Shows the dialog if needed, at [progress] (0 to 100) with [text]. */
    fun setProgress(progress: Int, text: String) {
        if (dialog == null) {
            val layout = LinearLayout(activity)
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            // 24 dp of padding turned into pixels, e.g. 72 px at density 3.
            val pad = (24 * activity.resources.displayMetrics.density).toInt()
            layout.setPadding(pad, pad, pad, pad)
            val progressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
            progressBar.max = 100
            // A colour of 0 keeps the theme's default tint.
            if (builder.color != 0) {
                progressBar.progressTintList = ColorStateList.valueOf(builder.color)
            }
            val textView = TextView(activity)
            textView.gravity = Gravity.CENTER
            layout.addView(progressBar)
            layout.addView(textView)
            bar = progressBar
            label = textView
            val shown = Dialog(activity)
            // Not cancelable, so the back button cannot close it while the file goes to the watch.
            shown.setCancelable(false)
            shown.setContentView(layout)
            dialog = shown
        }
        bar?.progress = progress
        label?.text = text
        // Skipped while the activity finishes; once showing, later calls only update the bar and
        // the text.
        if (dialog?.isShowing == false && !activity.isFinishing) {
            dialog?.show()
        }
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
    }
}
