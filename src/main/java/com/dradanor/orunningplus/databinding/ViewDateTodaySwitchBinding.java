package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ViewDateTodaySwitchBinding extends ViewDataBinding {
    protected ViewDateTodaySwitchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ViewDateTodaySwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_date_today_switch, root, attachToRoot);
    }

    public static ViewDateTodaySwitchBinding bind(View view) {
        return (ViewDateTodaySwitchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_date_today_switch);
    }
}
