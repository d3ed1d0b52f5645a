package com.dradanor.orunningplus.function.details.sleepDetails.month

import sleep.SleepStage

/** One night of the month chart: when it started, in epoch seconds, and its stages in order. */
class DailySleep(var time: Long = 0L, var sleepDataList: ArrayList<SleepStage> = ArrayList())
