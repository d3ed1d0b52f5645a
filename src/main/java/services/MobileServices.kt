package services

/** me.DeviceConfig under the name the feedback screen asks whether Huawei services are used. */
typealias MobileServices = me.DeviceConfig
