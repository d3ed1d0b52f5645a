package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class OneCalendarViewBinding extends ViewDataBinding {
    protected OneCalendarViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static OneCalendarViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.one_calendar_view, root, attachToRoot);
    }

    public static OneCalendarViewBinding bind(View view) {
        return (OneCalendarViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one_calendar_view);
    }
}
