package firebase

/** The phone's service choice and the Firebase calls made on it, under the name MainActivity uses. */
typealias FirebaseManager = me.DeviceConfig
