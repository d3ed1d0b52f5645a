package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentFatigueDetailsMonthBinding extends ViewDataBinding {
    protected FragmentFatigueDetailsMonthBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentFatigueDetailsMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fatigue_details_month, root, attachToRoot);
    }

    public static FragmentFatigueDetailsMonthBinding bind(View view) {
        return (FragmentFatigueDetailsMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fatigue_details_month);
    }
}
