package com.dradanor.orunningplus.manager

/** Whether the bound watch was let go (the unbind finished or timed out), app-wide. */
class WatchReleaseState private constructor() {
    var released = false

    fun markReleased(released: Boolean) {
        this.released = released
    }

    companion object {
        private val instance = WatchReleaseState()

        @JvmStatic
        fun getInstance(): WatchReleaseState = instance
    }
}
