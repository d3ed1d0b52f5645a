/*
 * Adapts String.toFloat for RxJava; non-numeric text throws NumberFormatException.
 */
package app.ecg.listener

import io.reactivex.rxjava3.functions.Function

object FloatParser : Function<String, Float> {
    override fun apply(s: String): Float {
        return s.toFloat()
    }
}
