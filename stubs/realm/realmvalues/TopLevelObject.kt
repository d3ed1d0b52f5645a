// Stand-in for Realm Kotlin's RealmObject under the name ApiRequestContinuation uses.
package realmvalues

typealias TopLevelObject = vw.i
