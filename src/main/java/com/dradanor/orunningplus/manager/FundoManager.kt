package com.dradanor.orunningplus.manager

/** The Fundo watch's manager under the name the dial screens use: it reaches the watch through the KCT SDK. */
typealias FundoManager = ConnectionListenerHolder
