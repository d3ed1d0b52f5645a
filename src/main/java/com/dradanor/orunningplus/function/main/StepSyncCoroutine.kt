/*
 * Writes today's step records to Health Connect when the user is logged in and the steps write
 * permission is granted. The device type picks the query flag: DEVICE_OPLAYER and DEVICE_FUNDO
 * query with true, and every other type queries with false. In both cases records with zero or
 * negative steps are dropped before writing, and an empty query writes nothing.
 */
package com.dradanor.orunningplus.function.main

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.view.DbQueryUtils
import logging.LogHelper
import java.util.Date

suspend fun stepSync() {
	val healthConnectManager = OSportApplication.helper.getAppContainer().getHealthConnectRepository()
	val healthKitPermissions = setOf(
		HealthPermission.getWritePermission(StepsRecord::class)
	)
	val hasPermissions = healthConnectManager.hasAllPermissions(healthKitPermissions)
	LogHelper.log("hasPermission -> ", hasPermissions)
	if (ServiceLocator.getUserManager().isLoggedIn() && hasPermissions) {
		val date = Date()
		val deviceSource = DbQueryUtils.getDeviceType()
		if (deviceSource != "DEVICE_OPLAYER" && deviceSource != "DEVICE_FUNDO") {
			val stepsPack = HealthDataStore.querySteps(date, false)
			// The filter runs after the emptiness check. A non-empty query in which every record
			// has zero steps still calls writeSteps, with an empty list.
			if (stepsPack.isNotEmpty()) {
				healthConnectManager.writeSteps(stepsPack.filter { it.step > 0 })
			}
		} else {
			val stepsPack = HealthDataStore.querySteps(date, true)
			if (stepsPack.isNotEmpty()) {
				healthConnectManager.writeSteps(stepsPack.filter { it.step > 0 })
			}
		}
	}
}
