package com.dradanor.orunningplus.function.trajectory

/** A callback told one value (a lambda the callers pass as the dispatcher's target). */
typealias m_2 = (Any?) -> Unit
