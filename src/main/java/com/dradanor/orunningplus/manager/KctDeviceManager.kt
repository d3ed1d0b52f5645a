package com.dradanor.orunningplus.manager

/** The KCT watch's manager: the Fundo watch's manager, which reaches the watch through the KCT SDK. */
typealias KctDeviceManager = ConnectionListenerHolder
