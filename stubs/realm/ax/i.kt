// Stand-in for Kotlin's `to` (a Pair of two values) under the generated name ax.i that Realm's
// compiled models use.
package ax

fun <A, B> i(first: A, second: B): Pair<A, B> = Pair(first, second)
