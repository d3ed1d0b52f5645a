// Stand-in for Realm Kotlin's object state checks under the name validation.RealmObjectChecks.
package validation

typealias RealmObjectChecks = realmext.RealmObjectState
