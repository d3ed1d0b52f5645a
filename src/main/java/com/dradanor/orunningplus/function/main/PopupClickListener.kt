package com.dradanor.orunningplus.function.main

import android.view.View

/** The limit tip popup: OK (0) and the down arrow (1) both close it. */
class PopupClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> activity.tipPopupWindow.dismiss()
        }
    }
}
