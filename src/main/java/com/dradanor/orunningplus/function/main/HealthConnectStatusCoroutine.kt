/*
 * Turns the Health Connect status into a stored health_connect code. A status of 5 or above stores
 * 4. A status below 5 stores 1 the first time, while health_connect_next is still true (its
 * default), and 3 on every later call.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.function.googleFit.HealthConnectRepository
import com.dradanor.orunningplus.utils.SpUtils

suspend fun healthConnectStatus(healthConnectManager: HealthConnectRepository) {
	val currentHealthConnectTime = healthConnectManager.getStatus()
	if (currentHealthConnectTime < 5) {
		SpUtils.put(
			if (SpUtils.getBoolean("health_connect_next", true)) {
				// Clearing the flag inside the branch makes 1 a one-time value.
				SpUtils.put(false, "health_connect_next")
				1
			} else 3, "health_connect"
		)
	} else SpUtils.put(4, "health_connect")
}
