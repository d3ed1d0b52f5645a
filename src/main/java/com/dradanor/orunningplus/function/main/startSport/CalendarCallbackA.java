/*
 * Logs the outcome of an operation that reports through ResultCallback, keyed by an index and a
 * Calendar stored at construction. On failure a fixed message is logged. On success the calendar's
 * Date and its epoch milliseconds go to ChildAwardUtils.logConcat. Both handlers switch on the
 * index over cases 0 to 15 plus a default, but every branch makes the same call, so the index
 * never changes what is logged. The calendar is read only when onSuccess runs, not when the
 * callback is built.
 */
package com.dradanor.orunningplus.function.main.startSport;

import java.util.Calendar;

import com.dradanor.orunningplus.function.childAward.ChildAwardUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.ResultCallback;

/**
 * Both fields are final and set once in the constructor.
 */
public final class CalendarCallbackA implements ResultCallback {
    /**
     * Used only as the switch key in both handlers. Any int is accepted, because values above 15
     * and negative values fall to the default branch, which produces the same output.
     */
    public final int index;
    /**
     * Kept as a reference, so changes the caller makes to this Calendar after construction show up
     * in what onSuccess logs.
     */
    public final Calendar calendar;

    /**
     * Does not copy or check its arguments. A null calendar is stored as is and only fails when
     * onSuccess calls getTime on it, which throws a NullPointerException; onFailure never touches
     * it.
     */
    public CalendarCallbackA(int index, Calendar calendar) {
        this.index = index;
        this.calendar = calendar;
    }

    @Override
    public final void onFailure() {
        // No branch looks at anything but the index, and each logs the same fixed text, so a
        // failure log carries no detail beyond the fact that it happened.
        switch (this.index) {
            case 0: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 1: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 2: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 3: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 4: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 5: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 6: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 7: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 8: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 9: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 10: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 11: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 12: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 13: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 14: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            case 15: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
            // Reached for index 16 or above and for negative values. For example, index 20 or -1
            // logs exactly what index 0 logs.
            default: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
        }
    }

    @Override
    public final void onSuccess() {
        // Both values below come from this one Calendar, so the Date and the millisecond count
        // describe the same instant. A calendar set one second after the epoch gives a Date for
        // that instant and the value 1000.
        Calendar calendar = this.calendar;
        switch (this.index) {
            case 0: {
                String tag = LogConfig.TAG;
                // Passes four values in order: the label, the Date, a "+" separator and the epoch
                // milliseconds as a long.
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 1: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 2: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 3: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 4: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 5: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 6: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 7: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 8: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 9: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 10: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 11: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 12: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 13: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 14: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            case 15: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
            // Makes the same call as every numbered case, so an out-of-range index such as 99
            // still logs the calendar rather than being ignored.
            default: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
        }
    }
}
