package actions

import io.reactivex.rxjava3.core.Scheduler

/** Runs [action] on [worker], then lets the worker go: one worker serves one action. */
class WorkerAction(val action: Action, val worker: Scheduler.Worker) : Runnable {
    override fun run() {
        try {
            action.run()
        } finally {
            worker.dispose()
        }
    }
}
