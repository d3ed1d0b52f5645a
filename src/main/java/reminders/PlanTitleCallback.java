package reminders;

import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.ResultCallback;

/**
 * Told whether the plan title's reminder went into the phone's calendar; it only logs. The index is the caller's
 * number for the reminder.
 */
public final class PlanTitleCallback implements ResultCallback {
    public final int index;

    public PlanTitleCallback(int index) {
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
