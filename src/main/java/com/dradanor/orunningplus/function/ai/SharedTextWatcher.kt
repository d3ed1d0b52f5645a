package com.dradanor.orunningplus.function.ai

import android.text.Editable
import android.text.TextWatcher
import com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment

/** Text typed in the screens' fields. 3: the element page's custom text, told to its listener. */
class SharedTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            3 -> (target as DirectionFragment).customTextListener?.invoke(s?.toString() ?: "")
        }
    }
}
