package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentTempDeatailMonthBinding extends ViewDataBinding {
    protected FragmentTempDeatailMonthBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentTempDeatailMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_temp_deatail_month, root, attachToRoot);
    }

    public static FragmentTempDeatailMonthBinding bind(View view) {
        return (FragmentTempDeatailMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_temp_deatail_month);
    }
}
