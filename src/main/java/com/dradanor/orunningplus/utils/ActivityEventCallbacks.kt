package com.dradanor.orunningplus.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.bridge.ClickListener2

/** The activity callbacks OtherInitializer registers with its listener. */
class ActivityEventCallbacks(val listener: ClickListener2) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
