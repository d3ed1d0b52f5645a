package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentStepDeatailMonthBinding extends ViewDataBinding {
    protected FragmentStepDeatailMonthBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentStepDeatailMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_step_deatail_month, root, attachToRoot);
    }

    public static FragmentStepDeatailMonthBinding bind(View view) {
        return (FragmentStepDeatailMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_deatail_month);
    }
}
