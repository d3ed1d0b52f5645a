/*
 * Derives inForeground from a count of resumed activities, updated only in the pause and resume
 * callbacks; the other callbacks do nothing.
 */
package com.dradanor.orunningplus.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ForegroundTracker : Application.ActivityLifecycleCallbacks {

  @JvmField
  var startedActivityCount = 0

  @JvmField
  var changingConfigurations = false

  @JvmField
  var inForeground = false

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

  override fun onActivityDestroyed(activity: Activity) = Unit

  override fun onActivityPaused(activity: Activity) {
    startedActivityCount--
    changingConfigurations = activity.isChangingConfigurations
    // Example: one resumed activity gives count 1; a rotation pause drops it to 0 with the flag
    // set, so inForeground stays true, and the next resume skips the check, restores count 1 and
    // clears the flag.
    if (startedActivityCount == 0 && !changingConfigurations) {
      inForeground = false
    }
  }

  override fun onActivityResumed(activity: Activity) {
    //从设备旋转等事件进行的Pauses and resumes需要被忽略。
    if (startedActivityCount == 0 && !changingConfigurations) {
      inForeground = true
    }
    startedActivityCount++
    changingConfigurations = false
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

  override fun onActivityStarted(activity: Activity) = Unit

  override fun onActivityStopped(activity: Activity) = Unit

}
