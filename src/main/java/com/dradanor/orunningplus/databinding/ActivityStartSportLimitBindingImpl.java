/*
 * Concrete binding for the sport-limit layout. The static tables say where each view sits in a
 * flat slot array, the public constructor has the base mapBindings fill that array from the view
 * tree, and the private constructor casts each slot into the parent's fields. A single dirty bit
 * records that a binding pass is due: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it and then runs the included toolbar's pass. No variables or observable
 * fields are bound, so a pass does nothing else.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class ActivityStartSportLimitBindingImpl extends ActivityStartSportLimitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: slot 0 is the root LinearLayout, slot 1 the included toolbar binding, and
        // slots 2 to 12 the eleven views with ids, so 1 + 1 + 11 = 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // toolbar_common is included inside the view in slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // Maps each view id to its slot; these indices must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indoor_view, 2);
        sViewsWithIds.put(R.id.indoors_sport_img, 3);
        sViewsWithIds.put(R.id.limit_er, 4);
        sViewsWithIds.put(R.id.limit_si, 5);
        sViewsWithIds.put(R.id.limit_sports, 6);
        sViewsWithIds.put(R.id.m_nestrict_bar, 7);
        sViewsWithIds.put(R.id.riding_view, 8);
        sViewsWithIds.put(R.id.run_sport_img, 9);
        sViewsWithIds.put(R.id.running_view, 10);
        sViewsWithIds.put(R.id.star_slimtll, 11);
        sViewsWithIds.put(R.id.walk_view, 12);
    }

    public ActivityStartSportLimitBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count here must equal the 13 used for sIncludes; a smaller array would make
        // bindings[12] throw in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStartSportLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Makes the toolbar binding a child of this one, so its rebind requests are forwarded here
        // rather than scheduled separately.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, after the layout tag on slot 0 was cleared, so a
        // later lookup from that view finds this instance.
        setRootTag(root);
        // Runs after the field initialiser has set all 64 dirty bits; it narrows them to the one
        // used bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the toolbar, so the next pass rebinds both layouts.
        includeToolbar.invalidateAll();
        // Asks the base class to schedule executeBindings instead of running it on this thread
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value gets a true result.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll, so an invalidation arriving after this
            // point still leaves the bit set.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this flag is cleared; the toolbar keeps its
        // own dirty state.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
