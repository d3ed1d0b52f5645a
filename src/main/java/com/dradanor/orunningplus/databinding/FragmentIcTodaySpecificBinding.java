package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentIcTodaySpecificBinding extends ViewDataBinding {
    protected FragmentIcTodaySpecificBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentIcTodaySpecificBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ic_today_specific, root, attachToRoot);
    }

    public static FragmentIcTodaySpecificBinding bind(View view) {
        return (FragmentIcTodaySpecificBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ic_today_specific);
    }
}
