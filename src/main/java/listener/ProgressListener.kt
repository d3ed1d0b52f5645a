package listener

import com.dradanor.orunningplus.utils.LogUtils

/** Receives sync progress in percent; [kind] names the screen that registered it in the log. */
class ProgressListener(val kind: Int) {
    fun onProgress(progress: Int) {
        LogUtils.d("sync progress ($kind): $progress")
    }
}
