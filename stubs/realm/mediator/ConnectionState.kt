// Stand-in for Realm Kotlin's schema Mediator under the name app/realm/RealmUtils uses.
package mediator

import io.realm.kotlin.internal.Mediator

typealias ConnectionState = Mediator
