package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWeightUnitBinding extends ViewDataBinding {
    protected ActivityWeightUnitBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityWeightUnitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_weight_unit, root, attachToRoot);
    }

    public static ActivityWeightUnitBinding bind(View view) {
        return (ActivityWeightUnitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_unit);
    }
}
