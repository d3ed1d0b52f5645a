/*
 * Concrete binding for the pregnancy remind cycle layout. It maps the inflated tree into a 15-slot
 * array and passes those slots to the parent constructor as typed views. The layout has no
 * variables and no observed fields, so the dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it. The only real rebinding work is forwarding to the included toolbar
 * binding, which also receives the invalidation, pending checks and lifecycle owner so that it
 * stays in step with this binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class ActivityPregnancyRemindCycleBindingImpl extends ActivityPregnancyRemindCycleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all; the root at slot 0 holds one include of toolbar_common, and the
        // binding for that include lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // Maps view ids to slots 2 through 14 in the order the constructor reads them. For
        // example, R.id.layout_root goes to slot 6, which is cast to FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_option_checked, 2);
        sViewsWithIds.put(R.id.first_option_unchecked, 3);
        sViewsWithIds.put(R.id.fourth_option_checked, 4);
        sViewsWithIds.put(R.id.fourth_option_unchecked, 5);
        sViewsWithIds.put(R.id.layout_root, 6);
        sViewsWithIds.put(R.id.second_option_checked, 7);
        sViewsWithIds.put(R.id.second_option_unchecked, 8);
        sViewsWithIds.put(R.id.third_option_checked, 9);
        sViewsWithIds.put(R.id.third_option_unchecked, 10);
        sViewsWithIds.put(R.id.tv_first_option, 11);
        sViewsWithIds.put(R.id.tv_fourth_option, 12);
        sViewsWithIds.put(R.id.tv_second_option, 13);
        sViewsWithIds.put(R.id.tv_third_option, 14);
    }

    public ActivityPregnancyRemindCycleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once and returns the filled array; the count of 15 must cover
        // the highest slot used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPregnancyRemindCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Makes this binding the container of the toolbar binding, so the child is rebound
        // together with this one.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Starts dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists because there are no variables; any nonzero value means a
                // rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Also dirties the toolbar binding; without this, its bindings would not run again along
        // with the parent's.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar counts as a pending rebind here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before binding starts, so an invalidation that
            // arrives during the pass sets it again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
