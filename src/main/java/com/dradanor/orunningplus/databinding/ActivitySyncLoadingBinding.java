/*
 * Typed holder for the sync-loading layout, exposing one FrameLayout. Callers get it from inflate,
 * which builds the tree from the layout id, or from bind, which wraps an existing root view; both
 * use DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySyncLoadingBinding extends ViewDataBinding {
    /**
     * The FrameLayout supplied by the subclass constructor; it may be null if the lookup there
     * finds no matching view.
     */
    public final FrameLayout rootLayout;

    /**
     * localFieldCount sizes the base class's observable tracking; the subclass passes 0.
     */
    protected ActivitySyncLoadingBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static ActivitySyncLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sync_loading, root, attachToRoot);
    }

    public static ActivitySyncLoadingBinding bind(View view) {
        return (ActivitySyncLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sync_loading);
    }
}
