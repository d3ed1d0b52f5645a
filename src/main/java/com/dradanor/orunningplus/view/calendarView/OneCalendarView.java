package com.dradanor.orunningplus.view.calendarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradanor.orunningplus.databinding.OneCalendarViewBinding;
import com.dradanor.orunningplus.view.calendarNewView.Day;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A month calendar: the title with the month and the arrows that move it, the week days, and the
 * month's days in rows from Monday. The change listener hears when the month is moved forward or
 * back, the click listener when a day is clicked or long-clicked.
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
        for (int cell = 0; cell < lead + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                rows.addView(row);
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            if (cell >= lead) {
                int position = cell - lead;
                day.set(Calendar.DAY_OF_MONTH, position + 1);
                Day clicked = new Day(day.getTime());
                text.setText(String.valueOf(position + 1));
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
}
