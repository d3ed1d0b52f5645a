package com.dradanor.orunningplus.manager

/**
 * The stress writer the CRP callbacks call (value, source, mac, date) is the first commit's
 * [PressureWriteBlock]: source 0 (history) keeps one row per mac, time and value and posts
 * UPDATE_TYPE_PRESSURE; 1 (timed measurements) keeps the first value of a second.
 */
typealias PressureWriter = PressureWriteBlock
