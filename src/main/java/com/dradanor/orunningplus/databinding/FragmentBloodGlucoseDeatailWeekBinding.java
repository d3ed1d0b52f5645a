package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentBloodGlucoseDeatailWeekBinding extends ViewDataBinding {
    protected FragmentBloodGlucoseDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentBloodGlucoseDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blood_glucose_deatail_week, root, attachToRoot);
    }

    public static FragmentBloodGlucoseDeatailWeekBinding bind(View view) {
        return (FragmentBloodGlucoseDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_blood_glucose_deatail_week);
    }
}
