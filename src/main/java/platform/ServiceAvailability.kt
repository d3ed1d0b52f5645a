package platform

/** me.DeviceConfig under the name the privacy screen asks whether Huawei's services (and their remote config) are used. */
typealias ServiceAvailability = me.DeviceConfig
