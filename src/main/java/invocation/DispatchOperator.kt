package invocation

/** One argument of a reflective static call: its declared type and its value. */
class DispatchOperator(@JvmField val type: Class<*>, @JvmField val payload: Any?)
