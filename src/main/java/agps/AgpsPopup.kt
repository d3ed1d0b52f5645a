package agps

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.Task

/**
 * A small floating window with the AGPS update progress, used once the update runs on its own.
 * Tapping its close button runs [listener].
 */
class AgpsPopup(activity: Activity) {
    var listener: Task? = null
    val popupWindow: PopupWindow
    private val progressBar: ProgressBar?
    private val progressView: TextView?

    /** The same window as [popupWindow]. */
    val popup: PopupWindow?
        get() = popupWindow

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_agps, null)
        progressBar = view.findViewById(R.id.progress_button)
        progressView = view.findViewById(R.id.tv_progress)
        view.findViewById<android.view.View>(R.id.iv_close)?.setOnClickListener { listener?.run() }
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Progress in percent; values outside 0..100 are shown clamped. */
    fun setProgress(progress: Int) {
        val value = progress.coerceIn(0, 100)
        progressBar?.progress = value
        progressView?.text = "$value%"
    }
}
