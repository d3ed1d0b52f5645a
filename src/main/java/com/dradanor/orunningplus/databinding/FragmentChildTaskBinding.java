package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChildTaskBinding extends ViewDataBinding {
    protected FragmentChildTaskBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentChildTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_child_task, root, attachToRoot);
    }

    public static FragmentChildTaskBinding bind(View view) {
        return (FragmentChildTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_child_task);
    }
}
