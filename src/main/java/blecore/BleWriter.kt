package blecore

import blewrite.WriteRequest

/** Writes packets to the watch's link; [callback] is told the result. */
interface BleWriter {
    fun write(request: WriteRequest, callback: Any?)
}
