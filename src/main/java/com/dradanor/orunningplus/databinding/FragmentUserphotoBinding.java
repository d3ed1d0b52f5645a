package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentUserphotoBinding extends ViewDataBinding {
    protected FragmentUserphotoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentUserphotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_userphoto, root, attachToRoot);
    }

    public static FragmentUserphotoBinding bind(View view) {
        return (FragmentUserphotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_userphoto);
    }
}
