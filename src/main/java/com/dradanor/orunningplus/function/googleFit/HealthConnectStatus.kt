package com.dradanor.orunningplus.function.googleFit

/** Whether Health Connect can be used on this phone. */
enum class HealthConnectStatus {
    INSTALLED,
    NOT_INSTALLED
}
