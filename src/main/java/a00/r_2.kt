package a00

/** A callback told one value (a lambda the callers pass as the dispatcher's target). */
typealias r_2 = (Any?) -> Unit
