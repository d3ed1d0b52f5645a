package com.dradanor.orunningplus.function.main.clockface

/** A callback told one value (a lambda the callers pass as the dispatcher's target). */
typealias d0_2 = (Any?) -> Unit
