package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentSportBinding extends ViewDataBinding {
    protected FragmentSportBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentSportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sport, root, attachToRoot);
    }

    public static FragmentSportBinding bind(View view) {
        return (FragmentSportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sport);
    }
}
