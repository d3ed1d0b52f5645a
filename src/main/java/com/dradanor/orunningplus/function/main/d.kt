package com.dradanor.orunningplus.function.main

/** The posted actions (kind 4: the KCT watch's bind command) under the name the watch's answers use. */
typealias d = ActionRunnable
