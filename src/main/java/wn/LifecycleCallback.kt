/*
 * Answers every activity lifecycle event with no action. The class is open so that a subclass can
 * override only the events it needs.
 */
package wn

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The activity callbacks OtherInitializer registers last, after the default locale is set. */
open class LifecycleCallback : Application.ActivityLifecycleCallbacks {
    /**
     * Each hook returns Unit at once, so registering this class as it is changes no activity's
     * behaviour.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
