/*
 * Minimal binding for a week-chart item. The constructor passes its component, root and count
 * straight to the ItemWeekChartBinding superclass. The only local work is the lock-guarded
 * mDirtyFlags, set to 1 by invalidateAll and to 0 by executeBindings. It starts at 0, so no pass
 * is pending until invalidateAll runs.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ItemWeekChartBindingImpl extends ItemWeekChartBinding  {

    /**
     * Puts iconContainer at slot 1 and textView at slot 2, leaving slot 0 for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iconContainer, 1);
        sViewsWithIds.put(ViewIds.textView, 2);
    }

    /**
     * bindingComponent is typed Object here, and nothing is mapped or tagged. The caller supplies
     * localFieldCount, which is passed on unchanged.
     */
    public ItemWeekChartBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
