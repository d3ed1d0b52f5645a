package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentBloodGlucoseDeatailDayBinding extends ViewDataBinding {
    protected FragmentBloodGlucoseDeatailDayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentBloodGlucoseDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blood_glucose_deatail_day, root, attachToRoot);
    }

    public static FragmentBloodGlucoseDeatailDayBinding bind(View view) {
        return (FragmentBloodGlucoseDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_blood_glucose_deatail_day);
    }
}
