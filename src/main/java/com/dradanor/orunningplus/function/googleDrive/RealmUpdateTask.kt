package com.dradanor.orunningplus.function.googleDrive

/** The sport record writes by kind, under the name the main screen uses (kind 1 flags a shared record). */
typealias RealmUpdateTask = RealmBlockAction
