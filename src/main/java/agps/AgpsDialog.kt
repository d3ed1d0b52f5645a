/*
 * Builds the AGPS progress dialog in its constructor. The layout is set and its views are looked
 * up, then the builder's background colour, icon, title colour and progress tint are applied. The
 * close icon is tied to listener, and the progress starts at 0%. The last update and state text
 * views are public fields that this class never fills.
 */
package agps

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.Task

/**
 * Shows the progress of an AGPS (satellite almanac) update sent to the watch, the last update time
 * and the current state. Closing it runs [listener].
 */
class AgpsDialog(context: Context, private val builder: AgpsDialogBuilder) : Dialog(context) {
    var listener: Task? = null
    var lastUpdateView: TextView? = null
    var stateTitleView: TextView? = null
    var stateView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var progressView: TextView? = null
    private var progress = 0

    init {
        setContentView(R.layout.dialog_agps)
        lastUpdateView = findViewById(R.id.tv_last_time)
        stateTitleView = findViewById(R.id.tv_state_label)
        stateView = findViewById(R.id.tv_state)
        progressBar = findViewById(R.id.progress_button)
        progressView = findViewById(R.id.tv_progress)
        findViewById<android.view.View>(R.id.root_layout)?.setBackgroundColor(builder.backgroundColor)
        findViewById<ImageView>(R.id.iv_icon)?.setImageDrawable(builder.icon)
        findViewById<TextView>(R.id.tv_agps_title)?.setTextColor(builder.textColor)
        progressBar?.progressTintList = ColorStateList.valueOf(builder.progressColor)
        // The lambda reads listener at tap time, so a listener assigned after construction still
        // takes effect; with none set, a tap does nothing.
        findViewById<android.view.View>(R.id.iv_close)?.setOnClickListener { listener?.run() }
        setProgress(progress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this, back presses and touches outside the dialog do not close it.
        setCancelable(false)
    }

    /** Progress in percent; values outside 0..100 are shown clamped. */
    fun setProgress(progress: Int) {
        // For example, 130 shows as 100% and -5 as 0%.
        this.progress = progress.coerceIn(0, 100)
        progressBar?.progress = this.progress
        progressView?.text = "${this.progress}%"
    }
}
