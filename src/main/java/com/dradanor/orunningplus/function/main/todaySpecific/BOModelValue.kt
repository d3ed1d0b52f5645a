package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.db.model.BOModel

/**
 * bloodOxygen under the name the today detail page reads it by. An extension of this package, not a
 * member: a member `value` would win over the writers' own `value` inside their `BOModel().apply {}`.
 */
val BOModel.value: Int
    get() = bloodOxygen
