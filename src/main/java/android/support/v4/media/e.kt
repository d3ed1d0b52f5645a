/*
 * Static helpers, exposed to Java through @JvmStatic, that join strings and numbers, do small
 * arithmetic, build an IntentFilter, pick a list item counted from the end and check values for
 * null. Methods taking a StringBuilder append to the caller's builder, and those that return text
 * return all of it, so earlier content stays in the result. Methods that start from
 * StringBuilder(s) throw NullPointerException when s is null, whereas + and append write a null as
 * "null".
 */
package android.support.v4.media

import android.content.IntentFilter
import kotlin.jvm.internal.Intrinsics

// 字符串拼接、空值检查等公共小工具
abstract class e {
    companion object {

        @JvmStatic
        fun A(i: Int, i1: Int, function: Function1<Int, *>) {
            function.invoke(i + i1)
        }

        @JvmStatic
        fun B(builder: StringBuilder, s: String?, s1: String?, s2: String?) {
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
        }

        @JvmStatic
        fun C(s: String?, s1: String?): String {
            // C(null, "x") returns "nullx" rather than throwing.
            return s + s1
        }

        @JvmStatic
        fun D(s: String?, s1: String?, s2: String?): String {
            return s + s1 + s2
        }

        @JvmStatic
        fun a(d: Double, d1: Double, d2: Double): Double {
            // d is in radians: a(Math.PI / 2, 3.0, 1.0) is 4.0.
            return Math.sin(d) * d1 + d2
        }

        @JvmStatic
        fun b(f: Float, f1: Float, f2: Float, f3: Float): Float {
            // b(5f, 1f, 2f, 0.5f) is (5 - 1) * 2 + 0.5 = 8.5.
            return (f - f1) * f2 + f3
        }

        @JvmStatic
        fun c(i: Int, i1: Int, i2: Int, i3: Int): Int {
            return i + i1 + i2 + i3
        }

        @JvmStatic
        fun d(s: String?): IntentFilter {
            val filter = IntentFilter()
            filter.addAction(s)
            return filter
        }

        @JvmStatic
        fun e(i: Int, list: List<*>): Any? {
            // Indexes from the end: i = 1 gives the last element and i = size gives the first; i =
            // 0 or i above size throws IndexOutOfBoundsException.
            return list.get(list.size - i)
        }

        @JvmStatic
        fun f(c: Char, s: String?, builder: StringBuilder): String {
            builder.append(c)
            val s1 = builder.toString()
            // s is only the expression text used in the exception message if the value is null.
            Intrinsics.checkNotNullExpressionValue(s1, s)
            return s1
        }

        @JvmStatic
        fun g(i: Int, s: String?): String {
            // g(7, "id=") gives "id=7".
            return StringBuilder(s).append(i).toString()
        }

        @JvmStatic
        fun h(i: Int, s: String?, s1: String?): String {
            return StringBuilder(s).append(i).append(s1).toString()
        }

        @JvmStatic
        fun i(l: Long, s: String?): String {
            return StringBuilder(s).append(l).toString()
        }

        @JvmStatic
        fun j(s: String?, s1: String?): String {
            return StringBuilder(s).append(s1).toString()
        }

        @JvmStatic
        fun k(s: String?, s1: String?, i: Int, i1: Int, s2: String?): String {
            // Values interleave out of parameter order: k("(", ", ", 1, 2, ")") gives "(1, 2)".
            return StringBuilder(s).append(i).append(s1).append(i1).append(s2).toString()
        }

        @JvmStatic
        fun l(s: String?, s1: String?, s2: String?): String {
            return StringBuilder(s).append(s1).append(s2).toString()
        }

        @JvmStatic
        fun m(builder: StringBuilder, i: Int, c: Char): String {
            builder.append(i)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun n(builder: StringBuilder, l: Long, c: Char): String {
            builder.append(l)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun o(builder: StringBuilder, l: Long, s: String?): String {
            builder.append(l)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun p(builder: StringBuilder, s: String?, f: Float): String {
            // The number goes before s: p(sb, " km", 1.5f) appends "1.5 km".
            builder.append(f)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun q(builder: StringBuilder, s: String?, s1: String?): String {
            builder.append(s)
            builder.append(s1)
            return builder.toString()
        }

        @JvmStatic
        fun r(builder: StringBuilder, z: Boolean, s: String?): String {
            builder.append(z)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun s(i: Int, s: String?, s1: String?): StringBuilder {
            // Returns the builder itself, so callers can keep appending.
            return StringBuilder(s).append(i).append(s1)
        }

        @JvmStatic
        fun t(l: Long, s: String?, s1: String?): StringBuilder {
            return StringBuilder(s).append(l).append(s1)
        }

        @JvmStatic
        fun u(
            sequence: CharSequence?, s: String?, sequence1: CharSequence?, s1: String?,
            sequence2: CharSequence?
        ): StringBuilder {
            // Throws when sequence or sequence1 is null, naming the parameter by s or s1; only
            // sequence2 reaches the result.
            Intrinsics.checkNotNullParameter(sequence, s)
            Intrinsics.checkNotNullParameter(sequence1, s1)
            return StringBuilder().append(sequence2)
        }

        @JvmStatic
        fun v(
            sequence: CharSequence?, s: String?, function: Function1<*, *>?, s1: String?,
            sequence1: CharSequence?
        ): StringBuilder {
            // Same as u, with a Function1 checked in place of the second sequence.
            Intrinsics.checkNotNullParameter(sequence, s)
            Intrinsics.checkNotNullParameter(function, s1)
            return StringBuilder().append(sequence1)
        }

        @JvmStatic
        fun w(
            sequence: CharSequence?, s: String?, function: Function2<*, *, *>?, s1: String?,
            sequence1: CharSequence?
        ): StringBuilder {
            Intrinsics.checkNotNullParameter(sequence, s)
            Intrinsics.checkNotNullParameter(function, s1)
            return StringBuilder().append(sequence1)
        }

        @JvmStatic
        fun x(s: String?, s1: String?): StringBuilder {
            // Starts from an empty builder, so a null s becomes "null" instead of throwing.
            return StringBuilder().append(s).append(s1)
        }

        @JvmStatic
        fun y(s: String?, s1: String?, i: Int, i1: Int, s2: String?): StringBuilder {
            // Same layout as k, returned unfinished for more appends.
            return StringBuilder(s).append(i).append(s1).append(i1).append(s2)
        }

        @JvmStatic
        fun z(s: String?, s1: String?, s2: String?): StringBuilder {
            return StringBuilder(s).append(s1).append(s2)
        }

        /** t for a value held in a shared cell, whatever its declared type. */
        @JvmStatic
        fun t(l: Any?, s: String?, s1: String?): StringBuilder {
            // append(Any?) writes the value's toString or "null"; a Long argument still resolves
            // to the Long overload, which is more specific.
            return StringBuilder(s).append(l).append(s1)
        }
    }
}
