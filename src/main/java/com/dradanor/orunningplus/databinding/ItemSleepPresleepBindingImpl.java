/*
 * Binds an item of sleep-stage text views. mapBindings fills a 16-slot array from the root and the
 * static id table, and the private constructor casts 14 of those slots to ThemeTextView and passes
 * them to the ItemSleepPresleepBinding superclass. It then clears the root's tag, attaches the
 * binding to the root and invalidates. The only state is mDirtyFlags, read and written under the
 * instance lock: invalidateAll sets it to 1 and requests a rebind, executeBindings sets it to 0
 * without writing to any view, and hasPendingBindings reports whether it is nonzero.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ItemSleepPresleepBindingImpl extends ItemSleepPresleepBinding  {

    /**
     * The 15 ids take slots 1 to 15, with slot 0 reserved for the root, which is why the array
     * size below is 16. Adding a view needs a new slot number and a larger size.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep_avg, 1);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep, 2);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep_time, 3);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep_value, 4);
        sViewsWithIds.put(ViewIds.tv_reference_deep, 5);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light_avg, 6);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light, 7);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light_time, 8);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light_value, 9);
        sViewsWithIds.put(ViewIds.tv_reference_light, 10);
        sViewsWithIds.put(ViewIds.tv_sleep_awake_avg, 11);
        sViewsWithIds.put(ViewIds.tv_sleep_awake, 12);
        sViewsWithIds.put(ViewIds.tv_sleep_awake_time, 13);
        sViewsWithIds.put(ViewIds.tv_sleep_awake_value, 14);
        sViewsWithIds.put(ViewIds.line_2, 15);
    }

    public ItemSleepPresleepBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass parameter list, not the slot numbers. For example,
     * tv_reference_deep in slot 5 comes first, while tv_sleep_presleep_state_deep_avg in slot 1
     * comes eighth. Slot 15, line_2, is not passed on, and each cast must match the mapped view or
     * construction throws.
     */
    private ItemSleepPresleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The all-ones initial flag is already nonzero, but invalidateAll still runs here so the
        // word becomes 1 and a first rebind is scheduled.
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

    /**
     * Only resets the word to 0 under the lock; none of the 14 views is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
