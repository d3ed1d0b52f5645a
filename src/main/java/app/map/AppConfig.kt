package app.map

/** me.DeviceConfig under the name the firmware screen asks which remote config the build reads. */
typealias AppConfig = me.DeviceConfig
