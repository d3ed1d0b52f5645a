/*
 * Reports a ResultCallback outcome to the log using an index and a Calendar captured at
 * construction. onFailure logs a fixed message, and onSuccess hands the calendar's Date and
 * millisecond value to ChildAwardUtils.logConcat. Each handler switches on the index over cases 0
 * to 13 and a default, with the same call in every branch. It therefore behaves like
 * CalendarCallbackA, whose cases run to 15. Nothing is cached: the calendar is queried at the
 * moment onSuccess fires, so its state at that time is what gets logged.
 */
package com.dradanor.orunningplus.function.main.startSport;

import java.util.Calendar;

import com.dradanor.orunningplus.function.childAward.ChildAwardUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.ResultCallback;

/**
 * The object's own fields cannot change, but the Calendar it points to can still be changed by
 * other code.
 */
public final class CalendarCallbackB implements ResultCallback {
        /**
         * Used only as the switch key. Indexes 14 and up and negative numbers go to the default
         * branch, which gives the same result as the numbered cases.
         */
        public final int index;
        /**
         * Not copied, so whoever created this callback still controls the instant that onSuccess
         * will report.
         */
        public final Calendar calendar;

        /**
         * Accepts a null calendar without complaint. onFailure is unaffected, while onSuccess
         * would throw a NullPointerException when it calls getTime.
         */
        public CalendarCallbackB(int index, Calendar calendar) {
            this.index = index;
            this.calendar = calendar;
        }

        @Override
        public final void onFailure() {
            // Ignores the calendar entirely, so a failure log holds only the fixed text, whichever
            // index was given.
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
                // Covers every value from 14 upward and below 0, so index 14 logs the same text as
                // index 13.
                default: {
                    String tag = LogConfig.TAG;
                    LogUtils.log("输出");
                    return;
                }
            }
        }

        @Override
        public final void onSuccess() {
            // Example: if the calendar was set to two seconds past the epoch, every branch below
            // logs that Date and the value 2000.
            Calendar calendar = this.calendar;
            // The branch chosen depends only on the index; the calendar has no effect on which
            // case runs.
            switch (this.index) {
                case 0: {
                    String tag = LogConfig.TAG;
                    // Four arguments reach logConcat in this order: the label, the Date, the "+"
                    // separator, then getTimeInMillis as a long.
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
                // Keeps the success log working for unexpected indexes, so an index of 50 still
                // records the calendar.
                default: {
                    String tag = LogConfig.TAG;
                    ChildAwardUtils.logConcat("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                    return;
                }
            }
        }
    }
