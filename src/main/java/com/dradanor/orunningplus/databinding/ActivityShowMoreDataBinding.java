/*
 * Typed entry point for the activity_show_more_data layout: inflate builds the view tree and its
 * binding through DataBindingUtil, bind wraps a view that is already inflated, and the constructor
 * caches the list found under rv_more_data.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityShowMoreDataBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvMoreData;
    protected ActivityShowMoreDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById searches the whole tree under root and yields null when no view has this
        // id, which leaves the field null.
        this.rvMoreData = (androidx.recyclerview.widget.RecyclerView) root.findViewById(com.dradanor.orunningplus.R.id.rv_more_data);
    }

    public static ActivityShowMoreDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_show_more_data, root, attachToRoot);
    }

    public static ActivityShowMoreDataBinding bind(View view) {
        return (ActivityShowMoreDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_show_more_data);
    }
}
