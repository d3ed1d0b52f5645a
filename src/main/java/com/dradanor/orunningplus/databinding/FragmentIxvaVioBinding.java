/*
 * Provides typed inflate and bind entry points for the fragment_heart_details layout. It exposes
 * no view fields, so callers reach child views through the root.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentIxvaVioBinding extends ViewDataBinding {
    protected FragmentIxvaVioBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentIxvaVioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding that DataBindingUtil produces for fragment_heart_details.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_heart_details, root, attachToRoot);
    }

    public static FragmentIxvaVioBinding bind(View view) {
        // Casts the library result, which assumes the view came from fragment_heart_details.
        return (FragmentIxvaVioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_details);
    }
}
