package com.dradanor.orunningplus.view.dateView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.function.details.oslSleepDetails.month.MonthDateChange;

import com.dradanor.orunningplus.databinding.ViewDateSwitchBinding;
import com.dradanor.orunningplus.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * The date bar of the day, week and month pages: the day, week or month shown between a previous
 * and a next arrow. An arrow moves one day, week or month and tells the listener the new date;
 * it does not move past today.
 */
public class DateSelectView extends LinearLayout {

    /** Told the date the user moved to. */
    public interface onDateChageListener {
        void OnChage(Date date);
    }

    /** Told of a tap on the calendar icon. */
    public interface ClickInterface {
        void onClick(View view);
    }

    private static final int DAY = 0;
    private static final int WEEK = 1;
    private static final int MONTH = 2;

    private onDateChageListener listener;
    private OnMoveListener moveListener;
    private MonthDateChange monthDateChange;
    private Date date = new Date();
    private int mode = DAY;
    /** The bar's own views (the today page's date, arrows, today text and calendar icon). */
    public final ViewDateSwitchBinding mBind;
    private Date endTime;

    public DateSelectView(Context context) {
        this(context, null);
    }

    public DateSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mBind = ViewDateSwitchBinding.inflate(LayoutInflater.from(context), this, true);
        mBind.ivPrevious.setOnClickListener(v -> move(-1));
        mBind.ivNext.setOnClickListener(v -> move(1));
        show();
        initDayView();
    }

    public DateSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /** Sets up the day bar once the views exist; bars with their own day rules (limits) override it. */
    public void initDayView() {
    }

    /** The day shown. */
    public Date getCurrDate() {
        return date;
    }

    public ViewDateSwitchBinding getMBind() {
        return mBind;
    }

    public void setIconListeren(ClickInterface listener) {
        mBind.ivCalendarIcon.setOnClickListener(listener == null ? null : listener::onClick);
    }

    /** The text on the calendar icon (the day of the month). */
    public void setIconText(String text) {
        mBind.tvCalendarDay.setText(text);
    }

    /** Shows the day without telling the listener. */
    public void setDayTime2(Date date) {
        mode = DAY;
        setDate(date);
    }

    public void setListener(onDateChageListener listener) {
        this.listener = listener;
    }

    /** Shows the day and tells the listener, when it is another date than the one shown. */
    public void setDayTime(Date date) {
        mode = DAY;
        changeTo(date);
    }

    public void setWeekTime(Date date) {
        mode = WEEK;
        changeTo(date);
    }

    public void setMonthTime(Date date) {
        mode = MONTH;
        changeTo(date);
    }

    /**
     * Listeners that post the date again get it back here unchanged, which ends the round. The move
     * listener hears the way moved (1 back, 2 forward) as after an arrow.
     */
    private void changeTo(Date date) {
        Date old = this.date;
        boolean moved = old.getTime() != date.getTime();
        setDate(date);
        if (moved && listener != null) {
            listener.OnChage(date);
        }
        if (moved && moveListener != null) {
            moveListener.onMove(date.before(old) ? 1 : 2, date);
        }
    }

    public void setDate(Date date) {
        this.date = date;
        show();
    }

    public Date getDate() {
        return date;
    }

    public void setTextColor(int color) {
        mBind.tvDate.setTextColor(color);
    }

    /** The date moved by step days, weeks or months. */
    private Date shifted(int step) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(mode == DAY ? Calendar.DAY_OF_MONTH : mode == WEEK ? Calendar.WEEK_OF_YEAR : Calendar.MONTH, step);
        return c.getTime();
    }

    private void move(int step) {
        if (monthDateChange != null) {
            if (step < 0) {
                monthDateChange.onPrevClick();
            } else {
                monthDateChange.onNextClick();
            }
            return;
        }
        Date target = shifted(step);
        if (step > 0 && start(target).after(endTime != null ? endTime : new Date())) {
            return;
        }
        date = target;
        show();
        if (listener != null) {
            listener.OnChage(date);
        }
        if (moveListener != null) {
            moveListener.onMove(step < 0 ? 1 : 2, date);
        }
    }

    /** The first day of the day, week or month shown. */
    private Date start(Date d) {
        if (mode == WEEK) {
            return DateUtils.getWeekStart(d);
        }
        if (mode == MONTH) {
            return DateUtils.getMonthStart(d);
        }
        return DateUtils.getStartOfDay(d);
    }

    private void show() {
        String text;
        if (mode == WEEK) {
            Date from = DateUtils.getWeekStart(date);
            text = DateUtils.format("MM/dd", from) + " - " + DateUtils.format("MM/dd", DateUtils.addDays(from, 6));
        } else if (mode == MONTH) {
            text = DateUtils.format("yyyy/MM", date);
        } else {
            text = DateUtils.format("yyyy/MM/dd", date);
        }
        mBind.tvDate.setText(text);
        mBind.ivNext.setAlpha(start(shifted(1)).after(endTime != null ? endTime : new Date()) ? 0.3f : 1f);
    }

    /** 0 day, 1 week, 2 month: what an arrow moves by. */
    public void setTimeModel(int model) {
        mode = model;
        show();
    }

    /** The last day an arrow may move to (today when not set). */
    public void setDayEndTime(Date date) {
        endTime = date;
    }

    /** The listener told of each move. */
    public onDateChageListener getListener() {
        return listener;
    }

    public int getTimeModel() {
        return mode;
    }

    public Date getDayTime() {
        return date;
    }

    public Date getWeekTime() {
        return date;
    }

    public Date getMonthTime() {
        return date;
    }

    /** Told the way the date moved (1 back, 2 forward), by the user or to a date set, and the date moved to. */
    public interface OnMoveListener {
        void onMove(int dir, Date date);
    }

    public void setListener(OnMoveListener listener) {
        this.moveListener = listener;
    }

    /** Sets the date shown, under the name the task list's date view uses; setDayTime shows it. */
    public void setCurrDate(Date date) {
        this.date = date;
    }

    /** The arrows and the date tell the listener, which moves the page's month itself. */
    public void setListener(MonthDateChange listener) {
        this.monthDateChange = listener;
        mBind.tvDate.setOnClickListener(v -> listener.onCenterViewClick());
    }
}
