package pdf417

import app.credential.TaskHolder

/**
 * The PDF417 error-correction field GF(929) (ZXing's ModulusGF; its polynomials are TaskHolder kind
 * 27): sums and products modulo 929, and the zero polynomial.
 */
class ModulusField {
    val zero: TaskHolder by lazy { TaskHolder(this, intArrayOf(0)) }

    fun add(a: Int, b: Int): Int = (a + b) % MODULUS

    fun multiply(a: Int, b: Int): Int = if (a == 0 || b == 0) 0 else ((a.toLong() * b) % MODULUS).toInt()

    companion object {
        const val MODULUS = 929

        @JvmField
        val PDF417 = ModulusField()
    }
}
