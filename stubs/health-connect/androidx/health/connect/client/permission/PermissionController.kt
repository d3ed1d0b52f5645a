// Stand-in for Health Connect's permission controller (androidx.health.connect:connect-client, not
// served by the registry here): holds the permissions the user granted, which a run or test sets.
package androidx.health.connect.client.permission

class PermissionController {
    /** The granted permission strings; a run or test adds to it. */
    val granted: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    suspend fun getGrantedPermissions(): Set<String> = granted.toSet()
}
