package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.manager.ServiceLocator

/** Sends single settings to the watch through the connected device's operations. */
class WatchSettingsService {
    /** The raise-to-wake switch; skipped when no device operation is set. */
    fun sendSwitchTurnWristNotification(enabled: Boolean) {
        ServiceLocator.getConnectionManager().deviceOperation?.editDialActivity(false, enabled)
    }
}
