package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentGoalBinding extends ViewDataBinding {
    protected FragmentGoalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentGoalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goal, root, attachToRoot);
    }

    public static FragmentGoalBinding bind(View view) {
        return (FragmentGoalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goal);
    }
}
