package loadingdialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import android.widget.TextView
import com.dradanor.orunningplus.R

/**
 * A dialog showing the progress of a transfer to the watch (a dial file): a bar and a text such as
 * "35%". It cannot be cancelled by the user; the screen dismisses it when the transfer ends.
 */
class LoadingProgressDialog(context: Context, builder: LoadingDialogBuilder) : Dialog(context, R.style.loading_dialog) {
    private val progressBar: ProgressBar
    private val progressText: TextView

    init {
        setContentView(R.layout.dialog_loading_progress)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        progressBar = findViewById(R.id.progress_bar)
        progressText = findViewById(R.id.tv_progress)
        progressBar.progressTintList = ColorStateList.valueOf(builder.color)
        progressText.setTextColor(builder.color)
    }

    /** Shows [progress] (0 to 100) on the bar and [text] beside it, opening the dialog if needed. */
    fun setProgress(progress: Int, text: String) {
        progressBar.progress = progress.coerceIn(0, 100)
        progressText.text = text
        if (!isShowing) show()
    }

    /** As setProgress: [progress] (0 to 100) on the bar and [text] beside it. */
    fun updateProgress(progress: Int, text: String) = setProgress(progress, text)
}
