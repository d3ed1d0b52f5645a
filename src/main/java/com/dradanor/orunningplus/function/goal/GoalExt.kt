package com.dradanor.orunningplus.function.goal

/** A picked distance as the goal stores it: kilometres, the pickers' unit. */
fun Float.distanceValue(): Float = this
