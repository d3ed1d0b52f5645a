/*
 * Runs GpsHeartRateAverages on Dispatchers.IO and suspends until the three refs are written, then
 * resumes on the caller's original context.
 */
package com.dradanor.orunningplus.function.main.startSport

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GpsSportActivity.GpsHeartRateSummaryTask(
    minHR: Ref.IntRef, 
    maxHR: Ref.IntRef, 
    avgHR: Ref.IntRef) {
    withContext(Dispatchers.IO) {
        GpsHeartRateAverages(minHR, maxHR, avgHR)
    }
}
