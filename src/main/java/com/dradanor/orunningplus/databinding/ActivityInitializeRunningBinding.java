/*
 * Holds the views of activity_initialize_running, which the protected constructor looks up by ID
 * itself. Subclasses therefore pass only the component, root and field count. The fields cover the
 * loading and content containers, seven day views, the date, calendar, tip, confirm and
 * training-day sections, the start-date text, a calendar view and the back icon. An ID the layout
 * lacks leaves its field null. inflate and bind resolve the concrete class through
 * DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityInitializeRunningBinding extends ViewDataBinding {
    public final android.view.View layoutLoading;
    public final android.view.View layoutContent;
    public final android.view.View dayView1;
    public final android.view.View dayView2;
    public final android.view.View dayView3;
    public final android.view.View dayView4;
    public final android.view.View dayView5;
    public final android.view.View dayView6;
    public final android.view.View dayView7;
    public final android.view.View loadingLayout;
    public final android.view.View confirmLayout;
    public final android.view.View startDateLayout;
    public final android.view.View calendarLayout;
    public final android.view.View calendarTipLayout;
    public final android.view.View trainingDaysLayout;
    public final android.widget.TextView startDateText;
    /** The start-date calendar (in calendarLayout). */
    public final com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView calendarView;
    /** The toolbar's back icon. */
    public final android.widget.ImageView ivBack;
    protected ActivityInitializeRunningBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // layoutLoading and loadingLayout are separate fields read from different IDs,
        // layout_loading and loading_layout. Each field holds whatever view has its own ID.
        this.layoutLoading = root.findViewById(com.dradanor.orunningplus.R.id.layout_loading);
        this.layoutContent = root.findViewById(com.dradanor.orunningplus.R.id.layout_content);
        // The seven day views are fetched one at a time, day_view_1 through day_view_7, each into
        // its own numbered field.
        this.dayView1 = root.findViewById(com.dradanor.orunningplus.R.id.day_view_1);
        this.dayView2 = root.findViewById(com.dradanor.orunningplus.R.id.day_view_2);
        this.dayView3 = root.findViewById(com.dradanor.orunningplus.R.id.day_view_3);
        this.dayView4 = root.findViewById(com.dradanor.orunningplus.R.id.day_view_4);
        this.dayView5 = root.findViewById(com.dradanor.orunningplus.R.id.day_view_5);
        this.dayView6 = root.findViewById(com.dradanor.orunningplus.R.id.day_view_6);
        this.dayView7 = root.findViewById(com.dradanor.orunningplus.R.id.day_view_7);
        this.loadingLayout = root.findViewById(com.dradanor.orunningplus.R.id.loading_layout);
        this.confirmLayout = root.findViewById(com.dradanor.orunningplus.R.id.confirm_layout);
        this.startDateLayout = root.findViewById(com.dradanor.orunningplus.R.id.start_date_layout);
        this.calendarLayout = root.findViewById(com.dradanor.orunningplus.R.id.calendar_layout);
        this.calendarTipLayout = root.findViewById(com.dradanor.orunningplus.R.id.calendar_tip_layout);
        this.trainingDaysLayout = root.findViewById(com.dradanor.orunningplus.R.id.training_days_layout);
        // Assigning the generic findViewById result to TextView, OneCalendarView or ImageView
        // casts it. A view of another class therefore throws ClassCastException here during
        // construction.
        this.startDateText = root.findViewById(com.dradanor.orunningplus.R.id.start_date_text);
        this.calendarView = root.findViewById(com.dradanor.orunningplus.R.id.calendar_view);
        this.ivBack = root.findViewById(com.dradanor.orunningplus.R.id.iv_back);
    }

    public static ActivityInitializeRunningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil selects the generated subclass for activity_initialize_running.
        return DataBindingUtil.inflate(inflater, R.layout.activity_initialize_running, root, attachToRoot);
    }

    public static ActivityInitializeRunningBinding bind(View view) {
        // Binds a view that is already inflated, using the default component.
        return (ActivityInitializeRunningBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_initialize_running);
    }
}
