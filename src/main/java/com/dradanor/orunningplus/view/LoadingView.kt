package com.dradanor.orunningplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A page's loading spinner: it spins while the page waits for its data; stopLoading stops and
 * hides the spinner, dismiss hides the whole view.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val spinner = ProgressBar(context).also {
        it.isIndeterminate = true
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun startLoading() {
        visibility = VISIBLE
        spinner.visibility = VISIBLE
    }

    fun stopLoading() {
        spinner.visibility = GONE
    }

    /** stopLoading under the name the sport push list's timeout calls. */
    fun stopAnimation() = stopLoading()

    fun dismiss() {
        stopLoading()
        visibility = GONE
    }
}
