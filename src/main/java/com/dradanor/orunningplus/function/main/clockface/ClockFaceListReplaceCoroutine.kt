/*
 * Replaces the contents of the fragment's allDials with the given dials, emptying the list first.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel

suspend fun ClockFaceFragment.`ClockFaceListReplaceCoroutine`(deviceDialLog: List<LocalDialModel>) {
    allDials.clear()
    allDials.addAll(deviceDialLog)
}
