package com.dradanor.orunningplus.function.main.startSport

/** The watch settings the gesture page sends through, when a watch link holds them. */
class MatchAction(@JvmField var mWatchSettingsService: WatchSettingsService?)
