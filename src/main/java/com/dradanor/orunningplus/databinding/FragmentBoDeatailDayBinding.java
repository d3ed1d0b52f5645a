package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentBoDeatailDayBinding extends ViewDataBinding {
    protected FragmentBoDeatailDayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentBoDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bo_deatail_day, root, attachToRoot);
    }

    public static FragmentBoDeatailDayBinding bind(View view) {
        return (FragmentBoDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bo_deatail_day);
    }
}
