/*
 * Abstract binding for the punctate layout that declares no view fields and only provides inflate
 * and bind methods keyed to its layout id through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentLimitPunctateBinding extends ViewDataBinding {
    protected FragmentLimitPunctateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentLimitPunctateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's meaning: when true, the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_punctate, root, attachToRoot);
    }

    public static FragmentLimitPunctateBinding bind(View view) {
        return (FragmentLimitPunctateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_punctate);
    }
}
