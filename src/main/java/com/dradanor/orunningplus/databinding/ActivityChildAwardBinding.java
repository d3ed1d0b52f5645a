package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityChildAwardBinding extends ViewDataBinding {
    protected ActivityChildAwardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityChildAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_child_award, root, attachToRoot);
    }

    public static ActivityChildAwardBinding bind(View view) {
        return (ActivityChildAwardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_child_award);
    }
}
