/*
 * Gathers, for one context, the system SensorManager, its default barometric sensor (null on
 * devices without one), the standard sea-level pressure in hPa as a reference, and an optional
 * listener.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.sleep.PressureListener

class PressureSensorHolder(context: Context){
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)
    val standardPressure = 1013.25 // 标准海平面气压
    var listener: PressureListener? = null
}
