/*
 * Returns, by type, the sync state (0), the account name with null turned into an empty string (1)
 * or the sync settings (any other value), each loaded from the DriveManager singleton.
 */
package com.dradanor.orunningplus.function.googleDrive

import drive.DriveManager
import io.realm.kotlin.MutableRealm

class DriveAccountQuery(val manager: DriveManager, val type: Int) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        return when (type) {
            0 -> DriveManager.getInstance().loadSyncState()
            1 -> DriveManager.getInstance().loadAccountName().orEmpty()
            else -> DriveManager.getInstance().loadSyncSettings()
        }
    }
}
