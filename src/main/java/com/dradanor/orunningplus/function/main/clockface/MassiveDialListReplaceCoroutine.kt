/*
 * Replaces the contents of the fragment's dialList with the given dials, emptying the list first.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel

suspend fun MassiveDialFragment.`MassiveDialListReplaceCoroutine`(deviceDialLog: List<LocalDialModel>) {
    dialList.clear()
    dialList.addAll(deviceDialLog)
}
