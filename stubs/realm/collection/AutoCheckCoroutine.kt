// Stand-in for the collection type of the elements handed to Realm Kotlin's set operator (y1_2.r),
// under the name the shrinker gave it: a plain Kotlin collection.
package collection

typealias AutoCheckCoroutine = Collection<Any?>
