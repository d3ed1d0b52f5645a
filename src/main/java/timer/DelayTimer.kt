package timer

import android.os.Handler
import android.os.Looper
import com.dradanor.orunningplus.utils.Task

/**
 * A one-shot timer on the main thread: start runs the task once after the delay, and a new start
 * or cancel drops the pending one. [id] names the timer in logs.
 */
class DelayTimer(val id: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun start(delayMillis: Long, task: Task) {
        cancel()
        val runnable = Runnable {
            pending = null
            task.run()
        }
        pending = runnable
        handler.postDelayed(runnable, delayMillis)
    }

    fun cancel() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
