package com.dradanor.orunningplus

import com.dradanor.orunningplus.utils.SpUtils

/**
 * Settings the app seeds at its start (OSportApplication): seek_wiser and the user's energy unit,
 * kept in the app's settings under the same names.
 */
object AppConfig {
    @JvmField
    var seek_wiser = 0

    @JvmField
    var energy_unit = 0

    @JvmStatic
    fun loadSeekWiser() {
        seek_wiser = SpUtils.getInt("seek_wiser", seek_wiser)
    }

    @JvmStatic
    fun loadEnergyUnit() {
        energy_unit = SpUtils.getInt("energy_unit", energy_unit)
    }

    @JvmStatic
    fun changeUserEnergyUnit(unit: Int) {
        energy_unit = unit
        SpUtils.put(unit, "energy_unit")
    }

    /** The object itself, for callers that read an instance. */
    @JvmStatic val instance: AppConfig get() = this
}
