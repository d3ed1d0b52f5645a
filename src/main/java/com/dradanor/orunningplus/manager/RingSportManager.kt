package com.dradanor.orunningplus.manager

/** The CRP ring's sports started from the phone: the start goes to the watch like the other families'. */
class RingSportManager private constructor() {
    /** Starts the sport of that type on the bound device. */
    fun startExercies(type: Int) {
        DeviceManager2.instance.startSport(0, type)
    }

    /** The sport type picked for the ring; the start itself goes out with startSport. */
    var mode = 0
        private set

    fun setSportMode(type: Int) {
        mode = type
    }

    fun startSport(type: Int) {
        startExercies(type)
    }

    companion object {
        @JvmStatic
        val instance = RingSportManager()

        @JvmStatic
        fun getInstance(): RingSportManager = instance
    }
}
