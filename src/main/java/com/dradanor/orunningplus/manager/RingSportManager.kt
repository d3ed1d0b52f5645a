package com.dradanor.orunningplus.manager

/** The CRP ring's sports started from the phone: the start goes to the watch like the other families'. */
class RingSportManager {
    /** Starts the sport of that type on the bound device. */
    fun startExercies(type: Int) {
        DeviceManager2.instance.startSport(0, type)
    }

    fun startSport(type: Int) = startExercies(type)

    /** The sport type the ring's sport button starts, kept as "ring_sport_mode". */
    fun setSportMode(type: Int) {
        com.dradanor.orunningplus.utils.SpUtils.put(type, "ring_sport_mode")
    }

    companion object {
        @JvmField
        val instance = RingSportManager()

        @JvmStatic
        fun getInstance(): RingSportManager = instance
    }
}
