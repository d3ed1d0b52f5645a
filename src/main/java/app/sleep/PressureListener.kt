package app.sleep

import android.hardware.SensorEventListener

/**
 * Listens to the pressure sensor that PressureSensorHolder holds.
 */
interface PressureListener : SensorEventListener
