package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentWeightDeatailMonthBinding extends ViewDataBinding {
    protected FragmentWeightDeatailMonthBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentWeightDeatailMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_weight_deatail_month, root, attachToRoot);
    }

    public static FragmentWeightDeatailMonthBinding bind(View view) {
        return (FragmentWeightDeatailMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weight_deatail_month);
    }
}
