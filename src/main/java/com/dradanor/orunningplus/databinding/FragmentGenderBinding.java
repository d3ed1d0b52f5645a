package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentGenderBinding extends ViewDataBinding {
    protected FragmentGenderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentGenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gender, root, attachToRoot);
    }

    public static FragmentGenderBinding bind(View view) {
        return (FragmentGenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gender);
    }
}
