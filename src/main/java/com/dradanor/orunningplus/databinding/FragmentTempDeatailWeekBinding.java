package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentTempDeatailWeekBinding extends ViewDataBinding {
    protected FragmentTempDeatailWeekBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentTempDeatailWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_temp_deatail_week, root, attachToRoot);
    }

    public static FragmentTempDeatailWeekBinding bind(View view) {
        return (FragmentTempDeatailWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_temp_deatail_week);
    }
}
