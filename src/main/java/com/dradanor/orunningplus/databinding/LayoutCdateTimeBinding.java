/*
 * View binding for layout_cdate_time that keeps the root LinearLayout and its DateSelectView, and
 * forwards listener and week-date access straight to that view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

/**
 * The week date bar included in the distance week page: its listener and week are the bar's
 * (the layout's listener and weekTime variables).
 */
public final class LayoutCdateTimeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final DateSelectView dateSelectView;

    private LayoutCdateTimeBinding(LinearLayout rootView, DateSelectView dateSelectView) {
        this.rootView = rootView;
        this.dateSelectView = dateSelectView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public DateSelectView.onDateChageListener getListener() {
        // These accessors keep no state of their own; each one reads or writes the DateSelectView,
        // so they throw NullPointerException if date_select_view was absent at bind time.
        return dateSelectView.getListener();
    }

    public void setListener(DateSelectView.onDateChageListener listener) {
        dateSelectView.setListener(listener);
    }

    public Date getWeekTime() {
        return dateSelectView.getWeekTime();
    }

    public void setWeekTime(Date date) {
        dateSelectView.setWeekTime(date);
    }

    public static LayoutCdateTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so layout params come from parent; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_cdate_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCdateTimeBinding bind(View rootView) {
        // The casts assume a LinearLayout root and a DateSelectView under that id.
        return new LayoutCdateTimeBinding((LinearLayout) rootView,
                (DateSelectView) rootView.findViewById(R.id.date_select_view));
    }
}
