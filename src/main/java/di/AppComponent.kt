package di

/** The app-wide component: the same object a watch's DeviceComponent names as its parent. */
typealias AppComponent = DeviceComponent.Parent
