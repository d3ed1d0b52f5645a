package com.dradanor.orunningplus.manager

/** A read of the watch's feature list: the device link whose settings go with the answer. */
class DeviceFeatureTask(val device: Any?)
