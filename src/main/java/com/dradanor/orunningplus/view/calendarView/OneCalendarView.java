package com.dradanor.orunningplus.view.calendarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradanor.db.model.MenstruationModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.OneCalendarViewBinding;
import com.dradanor.orunningplus.manager.AppState;
import com.dradanor.orunningplus.view.calendarNewView.Day;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A month calendar: the title with the month and the arrows that move it, the week days, and the
 * month's days in rows from Monday, each marked by the stored menstrual cycle (period days, the
 * ovulation day 14 days before the next period, the fertile days around it). The change listener
 * hears when the month is moved forward or back, the click listener when a day is clicked or
 * long-clicked.
 */
public class OneCalendarView extends LinearLayout {

    public interface OnCalendarChangeListener {
        void nextMonth();

        void prevMonth();
    }

    public final OneCalendarViewBinding mBind;
    private final Calendar month = Calendar.getInstance();
    private OnCalendarChangeListener onCalendarChangeListener;
    private OneCalendarNewView.OneCalendarClickListener oneCalendarClickListener;

    public OneCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBind = OneCalendarViewBinding.inflate(LayoutInflater.from(context), this, true);
        month.set(Calendar.DAY_OF_MONTH, 1);
        mBind.ivPrevious.setOnClickListener(v -> moveMonth(-1));
        mBind.ivNext.setOnClickListener(v -> moveMonth(1));
        showMonth();
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        onCalendarChangeListener = listener;
    }

    public void setOneCalendarClickListener(OneCalendarNewView.OneCalendarClickListener listener) {
        oneCalendarClickListener = listener;
    }

    private void moveMonth(int by) {
        month.add(Calendar.MONTH, by);
        showMonth();
        if (onCalendarChangeListener != null) {
            if (by > 0) {
                onCalendarChangeListener.nextMonth();
            } else {
                onCalendarChangeListener.prevMonth();
            }
        }
    }

    private void showMonth() {
        mBind.tvMonth.setText(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(month.getTime()));
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(VERTICAL);
        Calendar day = (Calendar) month.clone();
        // Monday is the first column, so the days before the 1st stay empty.
        int lead = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < (lead + days + 6) / 7 * 7; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                rows.addView(row);
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            if (cell >= lead && cell < lead + days) {
                int position = cell - lead;
                day.set(Calendar.DAY_OF_MONTH, position + 1);
                Day clicked = new Day(day.getTime());
                text.setText(String.valueOf(position + 1));
                int mark = cycleMark(day);
                if (mark != 0) {
                    text.setBackgroundColor(getContext().getColor(mark));
                }
                text.setOnClickListener(v -> {
                    if (oneCalendarClickListener != null) oneCalendarClickListener.dateOnClick(clicked, position);
                });
                text.setOnLongClickListener(v -> {
                    if (oneCalendarClickListener != null) oneCalendarClickListener.dateOnLongClick(clicked, position);
                    return oneCalendarClickListener != null;
                });
            }
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        mBind.contentBackground.removeAllViews();
        mBind.contentBackground.addView(rows);
    }

    /**
     * The colour that marks the day in the stored cycle (from the last period's first day on), 0
     * for none: period days, the ovulation day (14 days before the next period) and the fertile
     * days (13 to 18 days before it).
     */
    private static int cycleMark(Calendar day) {
        MenstruationModel model = AppState.INSTANCE.getConfig();
        long start = model.getLastTimeMenstruation() * 1000;
        int cycle = model.getCycleDays();
        if (start <= 0 || cycle <= 0) {
            return 0;
        }
        long days = Math.round((midnight(day.getTimeInMillis()) - midnight(start)) / 86400000.0);
        if (days < 0) {
            return 0;
        }
        long inCycle = days % cycle;
        long toNext = cycle - inCycle;
        if (inCycle < model.getMenstrualDays()) {
            return R.color.calendar_period_day;
        } else if (toNext == 14) {
            return R.color.calendar_ovulation_day;
        } else if (toNext >= 13 && toNext < 19) {
            return R.color.calendar_fertile_day;
        }
        return 0;
    }

    private static long midnight(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
