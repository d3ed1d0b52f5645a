package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentGoalsSleepBinding extends ViewDataBinding {
    protected FragmentGoalsSleepBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentGoalsSleepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goals_sleep, root, attachToRoot);
    }

    public static FragmentGoalsSleepBinding bind(View view) {
        return (FragmentGoalsSleepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goals_sleep);
    }
}
