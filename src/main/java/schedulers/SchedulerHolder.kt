package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The RxJava schedulers the app runs its timers and background work on. */
object SchedulerHolder {
    /** Background work such as the ECG replay's ticks. */
    @JvmField
    val backgroundScheduler: Scheduler = Schedulers.computation()

    /** Timers. */
    @JvmField
    val timerScheduler: Scheduler = Schedulers.computation()

    /** Network requests and other blocking I/O. */
    @JvmField
    val io: Scheduler = Schedulers.io()
}
