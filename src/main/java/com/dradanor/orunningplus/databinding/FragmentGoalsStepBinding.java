package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentGoalsStepBinding extends ViewDataBinding {
    protected FragmentGoalsStepBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentGoalsStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goals_step, root, attachToRoot);
    }

    public static FragmentGoalsStepBinding bind(View view) {
        return (FragmentGoalsStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goals_step);
    }
}
