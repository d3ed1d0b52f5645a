/*
 * Calls computeHeartRateStats with the three refs on Dispatchers.IO and suspends until it returns,
 * so callers can read the refs afterwards.
 */
package com.dradanor.orunningplus.function.main.startSport

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GpsSportActivityHms.HmsHeartRateSummaryLoader(
    minHR: Ref.IntRef,
    maxHR: Ref.IntRef,
    avgHR: Ref.IntRef
) {
    withContext(Dispatchers.IO) {
        computeHeartRateStats(minHR, maxHR, avgHR)
    }
}
