package com.dradanor.orunningplus.function.trajectory

import android.widget.SeekBar
import android.widget.TextView
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment

/**
 * The target weight seek bar of the weight day page's popup: the value dragged to shows in
 * valueText and becomes the page's target weight (stored when the popup's OK is pressed).
 */
class WeightSeekBarChangeListener(
    private val valueText: TextView,
    private val fragment: WeightDetailDayFragment,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        valueText.text = "" + progress
        fragment.targetWeight = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
