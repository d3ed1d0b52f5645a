// Stand-in for Kotlin's ReadOnlyProperty (a property delegate: getValue(thisRef, property)), moved
// by the shrinker into the one-word package delegates; hands on to kotlin.properties.
package delegates

typealias ValueDelegate = kotlin.properties.ReadOnlyProperty<Any?, Any?>
