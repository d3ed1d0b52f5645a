/*
 * Concrete binding for the patriarch connect screen. The constructor finds the six text views by
 * id in the root, hands them to the parent, and keeps the root FrameLayout. There are no includes
 * and no variables. A single dirty bit runs the rebind cycle: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it under the lock, and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityConnectDevicePatriarchBindingImpl extends ActivityConnectDevicePatriarchBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Empty map: no view is placed into a binding slot by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final FrameLayout rootLayout;

    public ActivityConnectDevicePatriarchBindingImpl(DataBindingComponent component, View view, ThemeTextView view1, FrameLayout layout, ImageView view2, RelativeLayout layout1, ThemeTextView view3, ThemeTextView view4) {
        // Each lookup is cast to TextView. A view of another type under one of these ids throws
        // ClassCastException here, while a missing id passes null, since casting null does not
        // throw.
        super(component, view, 0
            , (TextView) view.findViewById(R.id.background_view)
            , (TextView) view.findViewById(R.id.circle_view)
            , (TextView) view.findViewById(R.id.option0)
            , (TextView) view.findViewById(R.id.option1)
            , (TextView) view.findViewById(R.id.tv_subtitle)
            , (TextView) view.findViewById(R.id.tv_title)
            );
        this.rootLayout = layout;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Walks root and fills numBindings slots according to includes and viewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so this marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules the executeBindings call that clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts all-ones, so this reports pending work until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
