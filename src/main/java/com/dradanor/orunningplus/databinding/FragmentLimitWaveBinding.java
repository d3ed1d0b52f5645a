package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentLimitWaveBinding extends ViewDataBinding {
    protected FragmentLimitWaveBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentLimitWaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_wave, root, attachToRoot);
    }

    public static FragmentLimitWaveBinding bind(View view) {
        return (FragmentLimitWaveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_wave);
    }
}
