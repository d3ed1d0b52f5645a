package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentBpDeatailDayBinding extends ViewDataBinding {
    protected FragmentBpDeatailDayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentBpDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bp_deatail_day, root, attachToRoot);
    }

    public static FragmentBpDeatailDayBinding bind(View view) {
        return (FragmentBpDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bp_deatail_day);
    }
}
