package nv

/** Told one value (the call form of a consumer, as ActionRouter takes it). */
interface Consumer2 {
    fun call(o: Any?)
}
