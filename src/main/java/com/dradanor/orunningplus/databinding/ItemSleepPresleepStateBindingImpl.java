/*
 * Binds a small state row. mapBindings walks the root into a six-slot array using a five-entry id
 * table, but the constructor reads only the slot-0 root and passes the superclass no views, just a
 * literal 0. As in the sibling bindings, mDirtyFlags under the instance lock tracks pending work:
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ItemSleepPresleepStateBindingImpl extends ItemSleepPresleepStateBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state, 1);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state, 2);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_value, 3);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_days, 4);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state, 5);
    }

    public ItemSleepPresleepStateBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * mapBindings fills slots 1 to 5 but they are not read here. Slot 0 must hold a LinearLayout
     * or the cast below throws.
     */
    private ItemSleepPresleepStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the word to 0 under the lock; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
