package schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The main-thread scheduler the sport countdown ticks on. Hands on to RxAndroid's. */
object UiSchedulers {
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    /** mainThread under the name the scans use. */
    @JvmStatic
    fun main(): Scheduler = mainThread()
}
