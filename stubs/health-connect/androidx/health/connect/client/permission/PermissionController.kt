// Stand-in for Health Connect's permission controller (androidx.health.connect:connect-client, not
// served by the registry here): holds the permissions the user granted, which a run or test sets.
package androidx.health.connect.client.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PermissionController {
    /** The granted permission strings; a run or test adds to it. */
    val granted: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    suspend fun getGrantedPermissions(): Set<String> = granted.toSet()

    /** Takes back every permission the user granted the app. */
    suspend fun revokeAllPermissions() {
        granted.clear()
    }

    companion object {
        /** The intent action that asks Health Connect for permissions. */
        const val ACTION_REQUEST_PERMISSIONS = "androidx.health.ACTION_REQUEST_PERMISSIONS"

        /** The permissions asked for, and in the answer the ones granted (a String array). */
        const val EXTRA_PERMISSIONS = "androidx.health.EXTRA_REQUEST_PERMISSIONS_STRING"

        /**
         * Asks Health Connect (another app) for the given permissions; its answer is the set it
         * granted, empty when the user backs out.
         */
        @JvmStatic
        fun createRequestPermissionResultContract(): ActivityResultContract<Set<String>, Set<String>> =
            object : ActivityResultContract<Set<String>, Set<String>>() {
                override fun createIntent(context: Context, input: Set<String>): Intent =
                    Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input.toTypedArray())

                override fun parseResult(resultCode: Int, intent: Intent?): Set<String> =
                    if (resultCode != Activity.RESULT_OK) emptySet()
                    else intent?.getStringArrayExtra(EXTRA_PERMISSIONS)?.toSet() ?: emptySet()
            }
    }
}
