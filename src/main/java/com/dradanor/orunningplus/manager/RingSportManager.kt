package com.dradanor.orunningplus.manager

/** The CRP ring's sports started from the phone: the start goes to the watch like the other families'. */
class RingSportManager private constructor() {
    /** Starts the sport of that type on the bound device. */
    fun startExercies(type: Int) {
        DeviceManager2.instance.startSport(0, type)
    }

    companion object {
        private val instance = RingSportManager()

        @JvmStatic
        fun getInstance(): RingSportManager = instance
    }
}
