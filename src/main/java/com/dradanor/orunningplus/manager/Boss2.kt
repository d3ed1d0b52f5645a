package com.dradanor.orunningplus.manager

/** The stored records (the bound watch) under the name the VallaTia home screen uses. */
object Boss2 {
    @JvmStatic
    fun getInstance(): AppState = AppState
}
