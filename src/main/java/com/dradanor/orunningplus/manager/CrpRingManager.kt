package com.dradanor.orunningplus.manager

import com.moyoung.ble.conn.CRPBleConnection

/**
 * The CRP ring's manager: its connection, the last realtime heart rate, and during a sport the
 * ring's step, calorie and distance readings at the start and the amounts since.
 */
class CrpRingManager {
    var bleConnection: CRPBleConnection? = null
    var realtimeHeartRate = 0
    var heartRate = 0
    var isSporting = false
    var startSteps = 0
    var startCalories = 0
    var startDistance = 0
    var sportSteps = 0
    var sportCalories = 0
    var sportDistance = 0
}
