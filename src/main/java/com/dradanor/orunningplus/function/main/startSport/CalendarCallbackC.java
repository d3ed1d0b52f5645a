/*
 * Logs the result of an operation that reports through ResultCallback, keyed by an index and a
 * Calendar supplied when the object is created. The failure path writes one fixed message. The
 * success path passes the calendar's current Date and epoch milliseconds to
 * ChildAwardUtils.logConcat. Both paths switch on the index across cases 0 to 13 plus a default,
 * and every branch makes the same call. The output therefore depends only on which handler runs
 * and on the calendar's state at that time.
 */
package com.dradanor.orunningplus.function.main.startSport;

import java.util.Calendar;

import com.dradanor.orunningplus.function.childAward.ChildAwardUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.ResultCallback;

/**
 * Keeps no record of earlier calls, so each call to either handler logs on its own.
 */
public final class CalendarCallbackC implements ResultCallback {
    /**
     * Any value is valid: 0 to 13 reach the numbered cases, and everything else, such as 14 or -5,
     * reaches the default.
     */
    public final int index;
    /**
     * Held by reference, so the instant logged is whatever the Calendar holds when onSuccess is
     * called, not when it was passed in.
     */
    public final Calendar calendar;

    /**
     * Stores both arguments unchecked. A null calendar matters only on the success path, where
     * getTime would throw a NullPointerException.
     */
    public CalendarCallbackC(int index, Calendar calendar) {
        this.index = index;
        this.calendar = calendar;
    }

    @Override
    public final void onFailure() {
        // Never reads the calendar, so it works even if the calendar is null, and its log carries
        // no time information.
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
            // Handles indexes outside 0 to 13 with the same fixed message as the numbered cases.
            default: {
                String tag = LogConfig.TAG;
                LogUtils.log("输出");
                return;
            }
        }
    }

    @Override
    public final void onSuccess() {
        // Worked case: a calendar set 1500 milliseconds after the epoch makes every branch log
        // that Date together with 1500.
        Calendar calendar = this.calendar;
        switch (this.index) {
            case 0: {
                String tag = LogConfig.TAG;
                // Arguments go to logConcat as the label, the Date, a "+" separator and the
                // millisecond count.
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
            // Index 14 or a negative index lands here and still logs the calendar exactly as the
            // numbered cases do.
            default: {
                String tag = LogConfig.TAG;
                ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            }
        }
    }
}
