/*
 * Binding base for the element-select fragment that exposes one RecyclerView. Its inflate and bind
 * factories are keyed by the fragment_dial_design_element_select layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class FragmentDialDesignElementSelectBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. It is null if the subclass passes no list.
     */
    public final RecyclerView rvElements;

    protected FragmentDialDesignElementSelectBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvElements) {
        super(bindingComponent, root, localFieldCount);
        this.rvElements = rvElements;
    }

    public static FragmentDialDesignElementSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dial_design_element_select, root, attachToRoot);
    }

    public static FragmentDialDesignElementSelectBinding bind(View view) {
        // Uses the default component, and the cast expects this binding type for the layout id.
        return (FragmentDialDesignElementSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dial_design_element_select);
    }
}
