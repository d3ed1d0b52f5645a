/*
 * Binding for the sport-history layout that exposes its fragment container as a field. The
 * constructor takes the container ready-made and fixes the local field count at 0. mapBindings,
 * setRootTag and setContainedBinding are re-declared public, so code outside the class hierarchy
 * can run the steps that ViewDataBinding keeps protected: map the root first to obtain the
 * container, then tag the root once the binding exists.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradanor.orunningplus.R;

public abstract class ActivitySportHistoryBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected ActivitySportHistoryBinding(Object bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Only the visibility changes, and the call passes straight through to the protected
        // ViewDataBinding.mapBindings.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        // Registers the given binding as a child whose parent is this binding.
        super.setContainedBinding(binding);
    }

    public static ActivitySportHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sport_history, root, attachToRoot);
    }

    public static ActivitySportHistoryBinding bind(View view) {
        return (ActivitySportHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_history);
    }
}
