/*
 * Declares the data-binding type for one_calendar_physiology_view. inflate and bind route through
 * DataBindingUtil, and the layout id passed to each selects which binding the library builds for
 * the views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class OneCalendarPhysiologyViewBinding extends ViewDataBinding {
    protected OneCalendarPhysiologyViewBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observable fields the binding tracks, and each subclass
        // chooses it.
        super(bindingComponent, root, localFieldCount);
    }

    public static OneCalendarPhysiologyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.one_calendar_physiology_view, root, attachToRoot);
    }

    public static OneCalendarPhysiologyViewBinding bind(View view) {
        return (OneCalendarPhysiologyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one_calendar_physiology_view);
    }
}
