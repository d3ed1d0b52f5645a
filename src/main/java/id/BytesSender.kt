package id

/** Sends a packet of bytes to the watch. */
interface BytesSender {
    fun sendBytes(byteArray: ByteArray)
}
