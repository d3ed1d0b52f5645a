package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentPressureWeekBinding extends ViewDataBinding {
    protected FragmentPressureWeekBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentPressureWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pressure_week, root, attachToRoot);
    }

    public static FragmentPressureWeekBinding bind(View view) {
        return (FragmentPressureWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pressure_week);
    }
}
