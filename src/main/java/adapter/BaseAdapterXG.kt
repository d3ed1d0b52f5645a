package adapter

/** A device adapter whose device information is loaded on its own thread (BackgroundTask's last kind). */
abstract class BaseAdapterXG {
    abstract fun loadDeviceInfo()
}
