package device

/** The app's one client object for the connected device, handed out by the service factory. */
class DeviceClient private constructor() {

    companion object {
        private val instance = DeviceClient()

        @JvmStatic
        fun getInstance(): DeviceClient = instance
    }
}
