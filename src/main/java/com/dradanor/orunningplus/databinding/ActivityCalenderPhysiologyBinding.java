/*
 * Abstract binding for activity_calender_physiology exposing the included toolbar binding, a
 * calendar view and a background view, all supplied by the subclass constructor and assigned once.
 * inflate and bind pass this layout's id to DataBindingUtil, with bind using the default binding
 * component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityCalenderPhysiologyBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    /**
     * Written fully qualified because the project has more than one OneCalendarView class; this
     * one is from the calendarView package, not calendarWeekView.
     */
    public final com.dradanor.orunningplus.view.calendarView.OneCalendarView calendarView;
    public final View viewBackground;

    /**
     * The three views must already be resolved by the caller, since the constructor only copies
     * them into final fields.
     */
    protected ActivityCalenderPhysiologyBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, com.dradanor.orunningplus.view.calendarView.OneCalendarView calendarView, View viewBackground) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.calendarView = calendarView;
        this.viewBackground = viewBackground;
    }

    public static ActivityCalenderPhysiologyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_calender_physiology, root, attachToRoot);
    }

    public static ActivityCalenderPhysiologyBinding bind(View view) {
        return (ActivityCalenderPhysiologyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_calender_physiology);
    }
}
