package com.dradanor.orunningplus.manager

/** Whether the bound watch was let go (the unbind finished or timed out), app-wide. */
class p2_2 private constructor() {
    var released = false

    fun a(released: Boolean) {
        this.released = released
    }

    companion object {
        private val instance = p2_2()

        @JvmStatic
        fun a(): p2_2 = instance
    }
}
