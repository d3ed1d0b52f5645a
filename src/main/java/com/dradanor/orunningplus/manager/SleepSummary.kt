package com.dradanor.orunningplus.manager

/** A sleep segment's minutes by stage, as the sleep parser sums them. */
class SleepSummary(val lightTime: Int, val deepTime: Int, val soberTime: Int, val remTime: Int) {
    override fun toString(): String = "SleepSummary(light=$lightTime, deep=$deepTime, sober=$soberTime, rem=$remTime)"
}
