package channel

/** me.DeviceConfig under the name the theme screen asks which services the build uses. */
typealias ChannelConfig = me.DeviceConfig
