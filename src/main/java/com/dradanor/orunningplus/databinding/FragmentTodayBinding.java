/*
 * Exposes the RecyclerView and DateSelectTodayView of the fragment_today layout as final fields
 * found by id under the root; inflate and bind build or attach the binding through DataBindingUtil
 * for that layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentTodayBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvToday;
    public final com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView dateView;
    protected FragmentTodayBinding(Object bindingComponent, View root, int localFieldCount) {
        // Both fields take whatever findViewById returns, including null when the id is absent
        // from root's hierarchy; no cast is written because the method is generic.
        super(bindingComponent, root, localFieldCount);
        this.rvToday = root.findViewById(com.dradanor.orunningplus.R.id.rv_today);
        this.dateView = root.findViewById(com.dradanor.orunningplus.R.id.date_view);
    }

    public static FragmentTodayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_today, root, attachToRoot);
    }

    public static FragmentTodayBinding bind(View view) {
        return (FragmentTodayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_today);
    }
}
