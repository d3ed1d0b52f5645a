package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentIxbeBexBinding extends ViewDataBinding {
    protected FragmentIxbeBexBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentIxbeBexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_sport, root, attachToRoot);
    }

    public static FragmentIxbeBexBinding bind(View view) {
        return (FragmentIxbeBexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_sport);
    }
}
