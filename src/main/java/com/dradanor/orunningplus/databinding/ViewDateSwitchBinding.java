package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ViewDateSwitchBinding extends ViewDataBinding {
    protected ViewDateSwitchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ViewDateSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_date_switch, root, attachToRoot);
    }

    public static ViewDateSwitchBinding bind(View view) {
        return (ViewDateSwitchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_date_switch);
    }
}
