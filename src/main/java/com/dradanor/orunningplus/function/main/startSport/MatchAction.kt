package com.dradanor.orunningplus.function.main.startSport

/** The watch settings the gesture page sends through. */
class MatchAction(@JvmField var mWatchSettingsService: WatchSettingsService?)
