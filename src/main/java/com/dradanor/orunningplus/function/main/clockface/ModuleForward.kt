package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.content.Intent

/**
 * Opens another module's screen from where the user is: with(context).forward(WATCH_FACE_SETTING)
 * opens the watch faces screen.
 */
class ModuleForward private constructor(private val context: Context) {

    fun forward(module: String) {
        when (module) {
            WATCH_FACE_SETTING -> context.startActivity(Intent(context, ClockFaceActivity::class.java))
        }
    }

    companion object {
        const val WATCH_FACE_SETTING = "watch_face_setting"

        @JvmStatic
        fun with(context: Context): ModuleForward = ModuleForward(context)
    }
}
