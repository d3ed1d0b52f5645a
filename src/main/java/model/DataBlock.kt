package model

/** A block of bytes the watch sends, with its length. */
class DataBlock {
    var length: Int = 0
    var data: ByteArray? = null
}
