// Stand-in for Realm Kotlin's schema Mediator under the name app/realm/RealmUtils uses.
package mediator

typealias ConnectionState = i7.a_2
