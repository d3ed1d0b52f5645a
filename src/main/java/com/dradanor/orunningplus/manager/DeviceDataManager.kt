package com.dradanor.orunningplus.manager

/** The app's state (the bound watch, the user) under the name the track sync reads it by. */
typealias DeviceDataManager = AppState
