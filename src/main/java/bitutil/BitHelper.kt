package bitutil

/** Single bits of an Int (bit 0 the lowest). */
object BitHelper {
    @JvmStatic
    fun isBitSet(value: Int, bit: Int): Boolean = (value shr bit) and 1 == 1

    @JvmStatic
    fun setBit(value: Int, bit: Int, set: Boolean): Int =
        if (set) value or (1 shl bit) else value and (1 shl bit).inv()
}
