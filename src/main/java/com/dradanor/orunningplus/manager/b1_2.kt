package com.dradanor.orunningplus.manager

/** The KCT watch's current steps write (mac, date, steps, distance, calories). */
typealias b1_2 = DailyStepsWriteAction
