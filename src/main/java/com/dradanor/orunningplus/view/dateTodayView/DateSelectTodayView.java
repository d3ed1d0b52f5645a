package com.dradanor.orunningplus.view.dateTodayView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dradanor.orunningplus.databinding.ViewDateTodaySwitchBinding;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The today page's date bar: the day shown, and the icons beside it (calendar, weekly trend, permissions). */
public class DateSelectTodayView extends LinearLayout {

    public interface onDateChageListener {
        void OnChage(Date date);
    }

    public interface ClickInterface {
        void onClick(View view);
    }

    public interface ClickInterfaceWeekly {
        void onClick(View view);
    }

    public interface ClickInterfacePermission {
        void onClick(View view);
    }

    private onDateChageListener listener;
    private ClickInterface iconListener;
    private ClickInterfaceWeekly weeklyListener;
    private ClickInterfacePermission permissionListener;
    private final TextView iconText;
    private Date date = new Date();
    /** The bar's own views (date texts, calendar icon, permission dot, the watch button). */
    public final ViewDateTodaySwitchBinding mBind;

    public DateSelectTodayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconText = new TextView(context);
        iconText.setOnClickListener(v -> {
            if (iconListener != null) {
                iconListener.onClick(v);
            }
        });
        addView(iconText);
        mBind = ViewDateTodaySwitchBinding.inflate(LayoutInflater.from(context), this, true);
        mBind.ivBottomLayout.setOnClickListener(v -> {
            if (weeklyListener != null) {
                weeklyListener.onClick(v);
            }
        });
        mBind.permissionsDot.setOnClickListener(v -> {
            if (permissionListener != null) {
                permissionListener.onClick(v);
            }
        });
    }

    public void setListener(onDateChageListener listener) {
        this.listener = listener;
    }

    public void setIconListeren(ClickInterface listener) {
        iconListener = listener;
    }

    public void setIconListerenWeekly(ClickInterfaceWeekly listener) {
        weeklyListener = listener;
    }

    public void setIconListerenPermission(ClickInterfacePermission listener) {
        permissionListener = listener;
    }

    /** The text on the calendar icon (the day of the month). */
    public void setIconText(String text) {
        iconText.setText(text);
    }

    /** Shows another day and tells the listener. */
    public void setDate(Date date) {
        setDayTime2(date);
        if (listener != null) {
            listener.OnChage(date);
        }
    }

    public Date getDate() {
        return date;
    }

    /** Shows the day in full (date, day of the month, weekday) without telling the listener. */
    public void setDayTime2(Date date) {
        this.date = date;
        showDay(date, "yyyy/MM/dd", "EEEE");
    }

    /** Shows the day in the short form without telling the listener. */
    public void setShortDayTime2(Date date) {
        this.date = date;
        showDay(date, "MM/dd", "EEE");
    }

    private void showDay(Date date, String datePattern, String weekPattern) {
        Locale locale = Locale.getDefault();
        mBind.tvDate.setText(new SimpleDateFormat(datePattern, locale).format(date));
        mBind.tvDay.setText(new SimpleDateFormat("d", locale).format(date));
        mBind.tvWeek.setText(new SimpleDateFormat(weekPattern, locale).format(date));
    }
}
