/*
 * Observes a process lifecycle and keeps three things: a foreground flag, the time of the last
 * stop, and a BehaviorSubject that emits true on start and false on stop.
 */
package com.dradanor.orunningplus.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.subjects.BehaviorSubject
import us.ProcessStateProvider

/**
 * 监听前后台切换及 用户最后一次活跃时间
 */
class MyProcessLifecycleManager : DefaultLifecycleObserver, ProcessStateProvider {

    // 标记应用是否处于前台
    @Volatile
    var isForeground: Boolean = false
        private set

    // 记录最后一次退到后台的时间（时间戳）
    @Volatile
    var lastStopTime: Long = 0L
        private set

    // 使用 RxJava3 的 Subject 发布前后台状态变化
    val stateSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
        stateSubject.onNext(true)

    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
        stateSubject.onNext(false)

        lastStopTime = System.currentTimeMillis()
    }
}
