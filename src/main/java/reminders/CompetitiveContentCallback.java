package reminders;

import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.ResultCallback;

/**
 * Told whether the competitive plan's content reminder went into the phone's calendar; it only logs. The index is the caller's
 * number for the reminder.
 */
public final class CompetitiveContentCallback implements ResultCallback {
    public final int index;

    public CompetitiveContentCallback(int index) {
        this.index = index;
    }

    @Override
    public void onFailure() {
        LogUtils.log("输出");
    }

    @Override
    public void onSuccess() {
        LogUtils.log("输出2=" + index);
    }
}
