package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityDialBgBinding extends ViewDataBinding {
    protected ActivityDialBgBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityDialBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_dial_bg, root, attachToRoot);
    }

    public static ActivityDialBgBinding bind(View view) {
        return (ActivityDialBgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dial_bg);
    }
}
