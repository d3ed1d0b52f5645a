package com.dradanor.orunningplus.function.regionMap

/** A callback told one value (a lambda the callers pass as the dispatcher's target). */
typealias n_2 = (Any?) -> Unit
