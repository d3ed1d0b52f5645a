package blewrite

/** One packet to write to the watch, how to write it, and what is told when it was written. */
class WriteRequest(val data: ByteArray, val type: WriteType, val listener: Any?)
