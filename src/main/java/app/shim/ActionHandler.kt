package app.shim

import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.utils.LogUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * A handler that serves several screens, chosen by kind. 4: the diagnostics screen's list, which
 * reaches its activity as target. 13: the ECG replay's error callback, which logs the error and
 * puts the replay back to its start.
 */
class ActionHandler(val activity: Any, val kind: Int) : Consumer<Throwable> {

    /** The diagnostics screen (kind 4). */
    val target: DiagnosticsSettingActivity
        get() = activity as DiagnosticsSettingActivity

    override fun accept(error: Throwable) {
        LogUtils.log("ECG replay error $error")
        val replay = activity as EcgReplayActivity
        replay.playPosition = 0
        replay.updatePlayButton(false)
    }
}
