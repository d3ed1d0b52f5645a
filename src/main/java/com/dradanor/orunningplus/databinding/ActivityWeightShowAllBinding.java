package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWeightShowAllBinding extends ViewDataBinding {
    protected ActivityWeightShowAllBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityWeightShowAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_weight_show_all, root, attachToRoot);
    }

    public static ActivityWeightShowAllBinding bind(View view) {
        return (ActivityWeightShowAllBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_show_all);
    }
}
