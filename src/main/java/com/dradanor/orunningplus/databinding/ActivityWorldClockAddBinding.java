package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWorldClockAddBinding extends ViewDataBinding {
    protected ActivityWorldClockAddBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityWorldClockAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_world_clock_add, root, attachToRoot);
    }

    public static ActivityWorldClockAddBinding bind(View view) {
        return (ActivityWorldClockAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_world_clock_add);
    }
}
