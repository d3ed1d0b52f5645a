package sync

import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage

/**
 * The end of one of the main screen's start-up tasks, kind naming it: 16 the AI insight, 17 and
 * 21 the AI analysis, 18 the weather sent to the watch, 19 the remote settings, 20 the banners.
 * The result is logged and announced as "main_task_done" (its kind and result) for the pages.
 */
class TaskCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        LogUtils.log("main task $kind done: $result")
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("main_task_done", arrayOf(kind, result)))
    }
}
