package com.dradanor.orunningplus.manager

/** The KCT watch's current temperature write (mac, date, value, week, kind 2): the record writer. */
typealias c1_2 = WriteRecordAction
