/*
 * Writes the first heartRates entry, the last entry and the truncated mean into the given IntRefs.
 * An empty list leaves all three unchanged.
 */
package com.dradanor.orunningplus.function.main.startSport

import kotlin.jvm.internal.Ref

internal fun GpsSportActivity.GpsHeartRateRange(minHR: Ref.IntRef,maxHR :Ref.IntRef,avgHR :Ref.IntRef ) {
    if (heartRates.isNotEmpty()) {
        minHR.element = heartRates.firstOrNull() ?: 0
        maxHR.element = heartRates.lastOrNull() ?: 0
        avgHR.element = heartRates.average().toInt()
    }
}
