// Stand-in for Realm Kotlin's UpdatePolicy under the name ApiRequestContinuation uses.
package realmapi

typealias CopyPolicy = io.realm.kotlin.UpdatePolicy
