// Stand-in for the Kotlin reflection types under the generated names that Realm's compiled models
// use: rx.d (KClass) and rx.l_2 (KMutableProperty1).
package rx

typealias d = kotlin.reflect.KClass<*>

typealias l_2 = kotlin.reflect.KMutableProperty1<*, *>
