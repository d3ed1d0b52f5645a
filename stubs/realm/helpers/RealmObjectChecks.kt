// Stand-in for Realm Kotlin's object state checks under the name helpers.RealmObjectChecks.
package helpers

typealias RealmObjectChecks = realmext.RealmObjectState
