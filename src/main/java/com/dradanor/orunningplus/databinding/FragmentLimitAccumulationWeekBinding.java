/*
 * Abstract binding for the accumulation-week layout, which exposes no view fields; its static
 * inflate and bind methods reach the generated subclass through DataBindingUtil using the week
 * layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentLimitAccumulationWeekBinding extends ViewDataBinding {
    protected FragmentLimitAccumulationWeekBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentLimitAccumulationWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_accumulation_week, root, attachToRoot);
    }

    public static FragmentLimitAccumulationWeekBinding bind(View view) {
        // The cast assumes view was inflated from fragment_limit_accumulation_week.
        return (FragmentLimitAccumulationWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_accumulation_week);
    }
}
