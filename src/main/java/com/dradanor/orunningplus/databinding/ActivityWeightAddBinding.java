package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWeightAddBinding extends ViewDataBinding {
    protected ActivityWeightAddBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityWeightAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_weight_add, root, attachToRoot);
    }

    public static ActivityWeightAddBinding bind(View view) {
        return (ActivityWeightAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_add);
    }
}
