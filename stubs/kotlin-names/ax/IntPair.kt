// Stand-in for Kotlin's Pair under the name ax.IntPair that the sleep week listener gives it: a
// day's sleep length in minutes and its time span as text.
package ax

typealias IntPair = Pair<Int, String>
