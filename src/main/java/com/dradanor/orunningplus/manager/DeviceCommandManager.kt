package com.dradanor.orunningplus.manager

/**
 * Commands the app sends the watch outside the sync: while a phone-tracked sport is projected to
 * the watch, its running figures, kept as last sent ([sportData]) for the watch link to write.
 */
class DeviceCommandManager private constructor() {

    /** The figures of a projected sport: seconds, steps, km, kcal, pace (s/km), km/h, bpm. */
    class SportData(
        val time: Int,
        val steps: Int,
        val distance: Float,
        val calories: Float,
        val pace: Int,
        val speed: Float,
        val heartRate: Int
    )

    @Volatile
    var sportData: SportData? = null
        private set

    fun sendSportData(time: Int, steps: Int, distance: Float, calories: Float, pace: Int, speed: Float, heartRate: Int) {
        sportData = SportData(time, steps, distance, calories, pace, speed, heartRate)
    }

    companion object {
        private val instance = DeviceCommandManager()

        @JvmStatic
        fun getInstance(): DeviceCommandManager = instance

        /** The evmero watch's manager. */
        @JvmStatic
        fun evmeroManager(): EvmeroManager = EvmeroManager.instance
    }
}
