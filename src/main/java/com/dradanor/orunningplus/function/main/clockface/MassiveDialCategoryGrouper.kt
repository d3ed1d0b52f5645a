/*
 * Groups dials by category into dialCache after emptying it and pendingList. Each category's first
 * appearance adds it to pendingList, so that list keeps first-seen order.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import logging.logDebug

suspend fun MassiveDialFragment.`MassiveDialCategoryGrouper`(deviceDialLog: List<LocalDialModel>) {


    pendingList.clear()
    dialCache.clear()
    deviceDialLog.forEach {
        // Dials with a null category go into no group.
        if (it.category != null) {
            // For categories A, B, A, pendingList becomes [A, B] and A maps to two dials.
            if (!dialCache.containsKey(it.category)) {
                val list = arrayListOf<LocalDialModel>()
                list.add(it)

                dialCache.put(it.category!!, list)
                pendingList.add(it.category!!)
            } else {
                dialCache[it.category!!]?.add(it)
            }

        }
    }
    // Logs each category once.
    pendingList.forEach {
        logDebug("分类类型String：", it)
    }
}
