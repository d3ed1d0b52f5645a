package sporthr

/** Told the heart rate measured during a workout. */
interface HeartRateCallback {
    fun updateSportValue(heartRate: Int)
}
