/*
 * Runs GpsHeartRateRange on Dispatchers.IO and suspends the caller until the three refs have been
 * filled, then resumes on the caller's context.
 */
package com.dradanor.orunningplus.function.main.startSport

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GpsSportActivity.GpsHeartRateSummaryLoader(
    minHR: Ref.IntRef,
    maxHR: Ref.IntRef,
    avgHR: Ref.IntRef
) {
    withContext(Dispatchers.IO) {
        GpsHeartRateRange(minHR, maxHR, avgHR)
    }
}
