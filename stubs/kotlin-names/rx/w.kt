// Stand-in for Kotlin reflection's KProperty under the generated name rx.w, the property a
// delegate's getValue is given.
package rx

typealias w = kotlin.reflect.KProperty<*>
