// Stand-in for KBSON's Decimal128 under its generated name t30.l_2 (its two 64-bit words), and its
// factory t30.k_2 (a(high, low)).
package t30

data class l_2(@JvmField val high: Long, @JvmField val low: Long)

object k_2 {
    @JvmStatic
    fun a(high: Long, low: Long): l_2 = l_2(high, low)
}
