/*
 * Declares the typed binding for the fragment_goals layout. It has two static factories: inflate
 * builds the view hierarchy and its binding together, and bind attaches a binding to a view
 * already inflated from that layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentGoalsBinding extends ViewDataBinding {
    protected FragmentGoalsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentGoalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goals, root, attachToRoot);
    }

    public static FragmentGoalsBinding bind(View view) {
        // The cast assumes the view came from fragment_goals. Since no component is passed in, the
        // default component is used.
        return (FragmentGoalsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_goals);
    }
}
