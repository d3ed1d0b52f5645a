/*
 * Fills three IntRefs from heartRates: the first entry, the last entry, and the mean truncated to
 * an Int (for example 125.5 becomes 125). If the list is empty, the refs keep their values.
 */
package com.dradanor.orunningplus.function.main.startSport

import kotlin.jvm.internal.Ref

internal fun GpsSportActivity.GpsHeartRateAverages(
    minRef: Ref.IntRef, 
    maxRef: Ref.IntRef, 
    avgRef: Ref.IntRef) {
    if (heartRates.isNotEmpty()) {
        minRef.element = heartRates.firstOrNull() ?: 0
        maxRef.element = heartRates.lastOrNull() ?: 0
        avgRef.element = heartRates.average().toInt()
    }
}
