package com.dradanor.orunningplus.view.dateTodayView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Date;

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

    public DateSelectTodayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconText = new TextView(context);
        iconText.setOnClickListener(v -> {
            if (iconListener != null) {
                iconListener.onClick(v);
            }
        });
        addView(iconText);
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
        this.date = date;
        if (listener != null) {
            listener.OnChage(date);
        }
    }

    public Date getDate() {
        return date;
    }
}
