package scheduling

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler the scans' results are handled on, off the main thread (RxJava's io). */
object WorkSchedulers {
    @JvmStatic
    val background: Scheduler
        get() = Schedulers.io()
}
