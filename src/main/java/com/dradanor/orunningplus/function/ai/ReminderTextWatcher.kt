package com.dradanor.orunningplus.function.ai

import android.text.Editable
import android.text.TextWatcher
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppEditActivity

/**
 * The text fields of the edit screens that kind picks: 6 a quick reply and 7 a WhatsApp quick
 * reply (saving is possible only with some text; the WhatsApp editor also notes the change), 8 a
 * text reminder (its presenter takes the text).
 */
class ReminderTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        when (kind) {
            6 -> (target as QuickReplyEditActivity).mBind.btnSave.isEnabled = text.isNotBlank()
            7 -> with(target as QuickReplyWhatsAppEditActivity) {
                modified = true
                mBind.tvSave.isEnabled = text.isNotBlank()
            }
            else -> with(target as AddTextRemindActivity) {
                mPresenter.content = text
                isEdited = true
            }
        }
    }
}
