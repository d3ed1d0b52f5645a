/*
 * Concrete binding for the connect layout. It declares one toolbar_common include under the root
 * view and maps no extra views by id. The constructor keeps the toolbar binding and root layout it
 * receives. Rebinding uses a single dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. No view is updated, because no
 * variables or observed fields are bound.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityConnectBindingImpl extends ActivityConnectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 12 binding slots; setIncludes says the view at slot 0 holds the toolbar_common
        // include, which is recorded at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // Left empty, so mapBindings places no extra views by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final ToolbarCommonBinding toolbar;
    public final LinearLayout rootLayout;

    public ActivityConnectBindingImpl(DataBindingComponent component, View view, ToolbarCommonBinding binding, LinearLayout layout, ImageView view1, RecyclerView view2, ImageView view3, SmartRefreshLayout layout1, ClassicsHeader header, ImageView view4, ThemeTextView view5, ThemeTextView view6, ThemeTextView view7, ThemeTextView view8) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no field to
        // report.
        super(component, view, 0);
        this.toolbar = binding;
        this.rootLayout = layout;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Walks root and returns an array of numBindings slots, filled according to includes and
        // viewsWithIds.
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
        // The lock on this pairs with the one in executeBindings, so setting and clearing the flag
        // cannot interleave.
        synchronized(this) {
                // Only bit 0 exists, so setting it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings, which is where the flag gets cleared.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the initial all-ones value reports pending work until the
            // first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
