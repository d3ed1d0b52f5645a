package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentBirthdayBinding extends ViewDataBinding {
    protected FragmentBirthdayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentBirthdayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_birthday, root, attachToRoot);
    }

    public static FragmentBirthdayBinding bind(View view) {
        return (FragmentBirthdayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_birthday);
    }
}
