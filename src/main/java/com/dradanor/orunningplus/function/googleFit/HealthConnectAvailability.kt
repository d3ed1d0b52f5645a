package com.dradanor.orunningplus.function.googleFit

/** Whether Health Connect can be used on this phone, under the name some screens use. */
typealias HealthConnectAvailability = HealthConnectStatus
