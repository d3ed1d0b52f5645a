/*
 * Handles the two buttons of a confirmation dialog on the quote screen. OK shares a screenshot at
 * most once per second, using a shared flag that a delayed task clears. Both buttons dismiss the
 * dialog.
 */
package app.bridge

import android.os.Handler
import android.os.Looper
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class QuoteDialogClickListener(
    private val dialog: CommonDialog,
    private val flagRef: Ref.BooleanRef,
    private val activity: TodayQuoteActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        // The flag blocks repeat shares from quick taps until DelayedFlagResetTask clears it 1000
        // ms later.
        if (!flagRef.element) {
            flagRef.element = true
            DateUtils.shareScreenshot(activity, activity)
            Handler(Looper.getMainLooper()).postDelayed(DelayedFlagResetTask(flagRef, 0), 1000)
        }
        // The dialog is dismissed even when the share is skipped.
        dialog.dismiss()
    }

    override fun onCancelClick() = dialog.dismiss()

}
