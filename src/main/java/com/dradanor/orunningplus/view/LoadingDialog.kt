package com.dradanor.orunningplus.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * The plain spinning wait dialog, one at a time: getInstance makes it for the screen that asks
 * first, and that screen drops it (setInstance(null)) when it goes.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        val layout = LinearLayout(context)
        layout.gravity = Gravity.CENTER
        layout.addView(ProgressBar(context))
        setContentView(layout)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    companion object {
        private var instance: LoadingDialog? = null

        @JvmStatic
        fun getInstance(context: Context): LoadingDialog {
            return instance ?: LoadingDialog(context).also { instance = it }
        }

        @JvmStatic
        fun setInstance(dialog: LoadingDialog?) {
            instance = dialog
        }
    }
}
