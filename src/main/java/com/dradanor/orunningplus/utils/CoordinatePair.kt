package com.dradanor.orunningplus.utils

/**
 * A location as latitude and longitude in degrees.
 */
data class CoordinatePair(val latitude: Double, val longitude: Double)
