// Stand-in for Realm Kotlin's object kinds under the name PAIModel uses.
package kinds

typealias ObjectKind = uw.c_2
