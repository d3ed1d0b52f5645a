package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAddRemindBinding extends ViewDataBinding {
    protected ActivityAddRemindBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAddRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_remind, root, attachToRoot);
    }

    public static ActivityAddRemindBinding bind(View view) {
        return (ActivityAddRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_remind);
    }
}
