/*
 * Gives typed access to the fragment_menstruation layout through inflate and bind, both of which
 * go through DataBindingUtil with that layout id. The binding declares no view fields, so callers
 * reach views through the root.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentMenstruationBinding extends ViewDataBinding {
    protected FragmentMenstruationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentMenstruationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_menstruation, root, attachToRoot);
    }

    /**
     * Uses the default DataBindingComponent and casts the result to this type.
     */
    public static FragmentMenstruationBinding bind(View view) {
        return (FragmentMenstruationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_menstruation);
    }
}
