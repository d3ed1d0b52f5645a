package com.dradanor.orunningplus.manager

/** The OAD pusher's listener for a push; kind tells which push it follows (2: a sport file). */
class PushProgressListener(val kind: Int)
