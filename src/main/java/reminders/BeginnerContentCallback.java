package reminders;

import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.ResultCallback;

/**
 * Told whether the beginner plan's content reminder went into the phone's calendar; it only logs. The index is the caller's
 * number for the reminder.
 */
public final class BeginnerContentCallback implements ResultCallback {
    public final int index;

    public BeginnerContentCallback(int index) {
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
