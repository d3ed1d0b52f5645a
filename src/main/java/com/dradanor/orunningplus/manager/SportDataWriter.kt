/*
 * Hands a batch of sport samples to bv.b.c within a Realm write scope, tagging each with key as
 * its index. Mode 0 expects pairs of numbers: (120, 60.7) gives step 120 and consumeTime 60. Any
 * other mode expects plain numbers, one SportHrModel value each.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportStepModel
import realm.RealmWriteScope

/**
 * SportDataWriter: invoke 批量写入
 * when(mode): 0=SportStepModel, 其他=SportHrModel
 */
class SportDataWriter(
    private val items: List<Any>,
    private val key: Int,
    private val mode: Int
) : Function1<RealmWriteScope, Any> {

    override fun invoke(scope: RealmWriteScope): Any {
        return when (mode) {
            0 -> (items as List<Pair<*, *>>).forEach { pair ->
                     bv.b.c(scope, SportStepModel().apply { index = key; step = (pair.first as Number).toInt(); consumeTime = (pair.second as Number).toInt() })
                 }
            else -> (items as List<Number>).forEach { bv.b.c(scope, SportHrModel().apply { index = key; value = it.toInt() }) }
        }
    }
}
