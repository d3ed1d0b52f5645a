/*
 * Concrete binding for the task-name edit layout. The id table sends three views to slots 1 to 3,
 * and the base mapBindings fills a four-slot array from the tree. The private constructor casts
 * those slots, together with the root in slot 0, into the parent's fields. One dirty bit tracks
 * pending passes, set by invalidateAll and cleared by executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class ActivityTaskNameEditBindingImpl extends ActivityTaskNameEditBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot indices must agree with the casts in the private constructor: ids 1 to 3 feed a, b
        // and c.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_task_name_back, 1);
        sViewsWithIds.put(R.id.tv_task_name_save, 2);
        sViewsWithIds.put(R.id.rv_task_name, 3);
    }


    public ActivityTaskNameEditBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 slots: the root at 0 plus three id views at 1 to 3. There are no included layouts, so
        // includes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityTaskNameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field d receives slot 0, so it is the same LinearLayout as the binding's root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after slot 0's layout tag was cleared, so later
        // lookups from the view find it.
        setRootTag(root);
        // Narrows the all-ones initial flags to bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit is used; nonzero means pending.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock shared with invalidateAll, so a later invalidation is kept.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
