package com.dradanor.orunningplus.utils

/** The running edition's settings, handed to the edition checks. */
object PackageConfig {
    @JvmStatic
    val current: PackageConfig
        get() = this
}
