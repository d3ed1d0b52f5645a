package di

/** The objects one watch's sync uses; parent is the app-wide part, whose module holds the store. */
class DeviceComponent(val parent: Parent) {
    class Parent(val module: Module)
    class Module(val store: Any)
}
