package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentWeightDeatailWeekBinding extends ViewDataBinding {
    protected FragmentWeightDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentWeightDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_weight_deatail_week, root, attachToRoot);
    }

    public static FragmentWeightDeatailWeekBinding bind(View view) {
        return (FragmentWeightDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weight_deatail_week);
    }
}
