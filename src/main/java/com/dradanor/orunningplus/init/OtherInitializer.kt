/*
 * Wires app-wide hooks at startup: activity lifecycle callbacks for foreground tracking and
 * activity events, and an AudioManager handed to a shared object. It also installs a VM policy,
 * stores the Application and registers component callbacks. Finally it copies the configuration's
 * locales into the process default. It declares no dependencies, so App Startup may run it before
 * or after the other initializers.
 */
package com.dradanor.orunningplus.init

import app.bridge.ClickListener2
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.StrictMode
import androidx.startup.Initializer
import com.google.android.gms.internal.measurement.y3_2
import com.huawei.hms.locationSdk.WatchDelayedStep
import com.dradanor.orunningplus.utils.ActivityEventCallbacks
import com.dradanor.orunningplus.utils.ForegroundTracker
import io.realm.kotlin.internal.q2_2
import wn.LifecycleCallback
import wn.MyComponentCallbacks
import appcontext.AppContextHolder

class OtherInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {

        //注册APP前后台跳转监听
        ForegroundTracker.apply { (context as Application).registerActivityLifecycleCallbacks(this) }

        //音量变更
        y3_2.d().apply {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        val clickListener = ClickListener2(15)
        val activityCallbacks = ActivityEventCallbacks(clickListener)
        // The handler is bound to the main looper, so work posted through it runs on the UI
        // thread.
        val handler = Handler(Looper.getMainLooper())
        clickListener.callback = q2_2(this, handler, 16, WatchDelayedStep(13))
        (context as Application).registerActivityLifecycleCallbacks(activityCallbacks)

        //设置空的 VmPolicy
        val policy = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(policy.build())
        policy.detectFileUriExposure()

        //保存Application，用于Context需求，但要注意内存泄漏
        AppContextHolder.application = context
        context.registerComponentCallbacks(MyComponentCallbacks())

        //语言设置
        LocaleList.setDefault(context.resources.configuration.locales)

        // The earlier cast to Application on the registration line smart-casts context here, which
        // is what allows this call.
        context.registerActivityLifecycleCallbacks(LifecycleCallback())
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
