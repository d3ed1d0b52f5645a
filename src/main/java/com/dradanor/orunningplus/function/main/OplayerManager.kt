package com.dradanor.orunningplus.function.main

/**
 * The device manager the main screen asks for the call Bluetooth state: the app's DeviceManager,
 * which sends to whichever watch is bound (only the Oplayer family sets function bit 10 that gates
 * the query).
 */
typealias OplayerManager = com.dradanor.orunningplus.manager.DeviceManager
