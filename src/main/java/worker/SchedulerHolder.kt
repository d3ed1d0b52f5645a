package worker

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler network and disk work runs on. */
object SchedulerHolder {
    @JvmField
    val io: Scheduler = Schedulers.io()
}
