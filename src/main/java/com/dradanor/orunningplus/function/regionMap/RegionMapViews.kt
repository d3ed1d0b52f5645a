package com.dradanor.orunningplus.function.regionMap

import android.view.View

/** Hides the view (GONE). */
internal fun View.hide() {
    visibility = View.GONE
}
