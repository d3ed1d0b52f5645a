package com.dradanor.orunningplus.function.details.ixbeBexDetails

import com.github.mikephil.charting.formatter.ValueFormatter
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment

/**
 * Axis labels of the detail charts, by kind: 7 the body composition week's day labels (the bar
 * at index i is labelled the fragment's weekLabels[i]); every other kind is a sleep chart's value
 * axis, whose values are minutes, labelled in whole hours ("8h").
 */
class IxbeBexAxisFormatter(val fragment: Any, val kind: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = when (kind) {
        7 -> (fragment as BodyCompositionWeekFragment).weekLabels.getOrNull(value.toInt()) ?: ""
        else -> "${(value / 60).toInt()}h"
    }
}
