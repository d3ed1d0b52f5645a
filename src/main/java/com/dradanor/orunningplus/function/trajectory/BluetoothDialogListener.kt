package com.dradanor.orunningplus.function.trajectory

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The enter key of an edit screen's one-line text (kind 3 quick reply, 4 WhatsApp quick reply,
 * 5 text reminder): it adds no new line and closes the keyboard.
 */
class BluetoothDialogListener(private val activity: Activity, private val kind: Int) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event.action == KeyEvent.ACTION_UP) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
        return true
    }
}
