package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentBloodGlucoseDeatailMonthBinding extends ViewDataBinding {
    protected FragmentBloodGlucoseDeatailMonthBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentBloodGlucoseDeatailMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blood_glucose_deatail_month, root, attachToRoot);
    }

    public static FragmentBloodGlucoseDeatailMonthBinding bind(View view) {
        return (FragmentBloodGlucoseDeatailMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_blood_glucose_deatail_month);
    }
}
