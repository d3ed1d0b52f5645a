/*
 * Concrete binding for the region map layout. It maps the inflated tree into a 15-slot array and
 * passes the slots to the parent constructor as typed views, with slot 1 holding the included
 * toolbar binding. The dirty flag is the only state, and rebinding does no work of its own beyond
 * running the toolbar's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass through to the toolbar binding so that the nested layout follows this one.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public class ActivityRegionMapBindingImpl extends ActivityRegionMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all; the root at slot 0 holds one include of toolbar_textview, and the
        // binding for that include lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_textview"},
            new int[] {1},
            new int[] {R.layout.toolbar_textview});
        // Ids map to slots 2 to 14 in the order the constructor reads them; for example,
        // R.id.tab_layout is slot 14 and is cast to NavigationTabStrip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_select_map, 2);
        sViewsWithIds.put(R.id.iv_select_map_1, 3);
        sViewsWithIds.put(R.id.iv_select_map_2, 4);
        sViewsWithIds.put(R.id.cl_region_map, 5);
        sViewsWithIds.put(R.id.iv_sync_cancel, 6);
        sViewsWithIds.put(R.id.iv_sync_fail, 7);
        sViewsWithIds.put(R.id.iv_sync_fail_cancel, 8);
        sViewsWithIds.put(R.id.iv_sync_fail_retry, 9);
        sViewsWithIds.put(R.id.rl_dialog_layout, 10);
        sViewsWithIds.put(R.id.rl_region_map, 11);
        sViewsWithIds.put(R.id.rv_device_region, 12);
        sViewsWithIds.put(R.id.rv_local_region, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
    }

    public ActivityRegionMapBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns the filled array; its length of 15 covers the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegionMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ToolbarTextviewBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[14]
            );
        // Makes this binding the container of the toolbar binding, so the two are rebound
        // together.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so that a later bind on the same view returns this instance.
        setRootTag(root);
        // Starts dirty so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Dirties the toolbar as well, so its bindings run again along with the parent's.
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
        // Returns true for every id and stores nothing, since there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the pass, so an invalidation during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
