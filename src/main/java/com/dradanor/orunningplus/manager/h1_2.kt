package com.dradanor.orunningplus.manager

/** The KCT watch's blood oxygen history write (mac, value, date, written flag, week). */
typealias h1_2 = HealthRecordWriter2
