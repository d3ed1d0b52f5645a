// Stand-in for Realm Kotlin's EmbeddedRealmObject under the name ApiRequestContinuation uses.
package realmkinds

interface NestedObject : vw.b
