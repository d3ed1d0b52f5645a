/*
 * Builds in code a dialog with a title, the checking message and an OK text that acts as its
 * button, keeps its views in fields, and lets dismiss close the last dialog shown.
 */
package com.dradanor.orunningplus.function.firmware

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dradanor.orunningplus.R

/**
 * Asks whether to look for a new firmware now. OK tells [progressListener], which starts the
 * check.
 */
class CheckDialog(private val activity: FirmwareUpdateActivity) {
    var progressListener: ProgressListener? = null
    var tvTitle: TextView? = null
    var tvMessage: TextView? = null
    var bgView: View? = null
    private var dialog: Dialog? = null

    fun show() {
        if (activity.isFinishing) {
            return
        }
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        // 24 dp in pixels: at density 2.0 the padding is 48 px on each side.
        val pad = (24 * activity.resources.displayMetrics.density).toInt()
        layout.setPadding(pad, pad, pad, pad)
        val title = TextView(activity)
        title.text = activity.getString(R.string.settings_firmware)
        val message = TextView(activity)
        message.text = activity.getString(R.string.firmware_checking)
        val ok = TextView(activity)
        ok.text = activity.getString(R.string.ok)
        ok.gravity = Gravity.END
        layout.addView(title)
        layout.addView(message)
        layout.addView(ok)
        tvTitle = title
        tvMessage = message
        bgView = layout
        val shown = Dialog(activity)
        shown.setContentView(layout)
        // The dialog is dismissed before onConfirm, so the listener starts its work with this
        // dialog already gone; with no listener, the tap only closes it.
        ok.setOnClickListener {
            shown.dismiss()
            progressListener?.onConfirm()
        }
        dialog = shown
        shown.show()
    }

    /**
     * Does nothing before the first show, since the dialog field is still null then.
     */
    fun dismiss() {
        dialog?.dismiss()
    }
}
