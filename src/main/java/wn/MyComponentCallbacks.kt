package wn

import android.content.ComponentCallbacks
import android.content.res.Configuration

/** The component callbacks OtherInitializer registers on the application it keeps. */
class MyComponentCallbacks : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = Unit
    override fun onLowMemory() = Unit
}
