/*
 * Writes the minimum, maximum and truncated mean of heartRates into the three refs; with an empty
 * list the refs keep their old values.
 */
package com.dradanor.orunningplus.function.main.startSport

import kotlin.jvm.internal.Ref

fun GpsSportActivityHms.computeHeartRateStats(minHR: Ref.IntRef, maxHR: Ref.IntRef, avgHR: Ref.IntRef) {
    if (heartRates.isNotEmpty()) {
        minHR.element = heartRates.minOrNull() ?: 0
        maxHR.element = heartRates.maxOrNull() ?: 0
        avgHR.element = heartRates.average().toInt()
    }
}
