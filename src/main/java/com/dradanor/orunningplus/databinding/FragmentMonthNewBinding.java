/*
 * Gives typed access to the fragment_month_new layout. inflate builds a new tree and bind wraps an
 * existing view, and both pass that layout id to DataBindingUtil. No view fields are declared
 * here.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentMonthNewBinding extends ViewDataBinding {
    protected FragmentMonthNewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentMonthNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_month_new, root, attachToRoot);
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static FragmentMonthNewBinding bind(View view) {
        return (FragmentMonthNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_month_new);
    }
}
