/*
 * Listens to seek bars on three screens, with kind choosing the screen. Kind 0 resizes the quote
 * text as the user drags and saves the raw progress. Kind 1 and the other kinds write the progress
 * as brightness into their screen's settings object on each change. They save it only when the
 * drag ends.
 */
package app.bridge

import android.widget.SeekBar
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ScreenRingDisplayActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.utils.SpUtils
import debug.DebugLog

class SeekBarListener(private val activity: BaseActivity<*>, private val kind: Int) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, jindu: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                // Changes made by code are ignored, so setting the bar's progress at startup does
                // not resize the text or rewrite the preference.
                if (!fromUser) return
                // Progress 0..100 maps to a text size of 10..20
                val fontSize = ((jindu.toFloat() / 100) * 10 + 10).toFloat()
                val quoteActivity = activity as TodayQuoteActivity
                // Example: progress 50 gives 50/100*10+10 = 15, and the text and date views both
                // get that size.
                quoteActivity.mBind.tvTodayQuoteText.textSize = fontSize
                quoteActivity.mBind.tvTodayQuoteDate.textSize = fontSize
                // The raw 0..100 progress is stored, not the size, so a reader must apply the same
                // mapping again.
                quoteActivity.textSize = jindu
                SpUtils.putInt(jindu, "today_quote_text_size")
            }
            1 -> {
                // Unlike kind 0, this logs and writes on every change, including changes made by
                // code. A null displaySetting makes the write a no-op.
                DebugLog.logD(jindu, "进度条进度：")
                (activity as DeviceDisplayActivity).displaySetting?.brightness = jindu
            }
            else -> {
                DebugLog.logD(jindu, "进度条进度：")
                (activity as ScreenRingDisplayActivity).screenConfig?.brightness = jindu
            }

        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

        when (kind) {
            0 -> {

            }
            else -> {

            }
        }
    }

    /**
     * Brightness is saved once per drag, at release, and not on every step.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {

        when (kind) {
            0 -> {

            }
            1 -> (activity as DeviceDisplayActivity).saveSetting()
            else -> (activity as ScreenRingDisplayActivity).saveSetting()
        }

    }

    private fun resetBar(inverSeekBar: SeekBar?) {


    }

    private fun releaseBar(iosSeekBar: SeekBar?) {

    }
}
