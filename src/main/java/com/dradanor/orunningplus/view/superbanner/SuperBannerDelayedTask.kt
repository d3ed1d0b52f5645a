package com.dradanor.orunningplus.view.superbanner

/** One step of the banner's automatic move (the task executeDelayedTask repeats). */
object `SuperBanner$executeDelayedTask$1` {
    @JvmStatic
    fun execute(banner: SuperBanner) {
        banner.advance()
    }
}
