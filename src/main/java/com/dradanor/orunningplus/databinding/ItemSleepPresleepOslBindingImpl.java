/*
 * Binds the sleep summary item that holds a PieChart among many ThemeTextView rows. A 44-entry id
 * table drives mapBindings over the root into a 45-slot array. The private constructor casts
 * chosen slots to LinearLayout, RelativeLayout, PieChart or ThemeTextView and passes them to the
 * ItemSleepPresleepOslBinding superclass. Afterwards it clears the root's tag, attaches the
 * binding to the root and calls invalidateAll. mDirtyFlags, guarded by the instance lock, is the
 * only state: it becomes 1 on invalidateAll and 0 on executeBindings, and no binding pass here
 * writes to a view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ItemSleepPresleepOslBindingImpl extends ItemSleepPresleepOslBinding  {

    /**
     * Slots follow the order of the puts, 1 to 44, with 0 left for the root. Several ids differ
     * only by a _2 suffix, such as tv_sleep_presleep_state_deep at 6 and
     * tv_sleep_presleep_state_deep_2 at 26. Each of these keeps its own slot and is passed as a
     * separate argument below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_title, 1);
        sViewsWithIds.put(ViewIds.rl_pc_zone, 2);
        sViewsWithIds.put(ViewIds.pie_chart, 3);
        sViewsWithIds.put(ViewIds.iv_deep, 4);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep_avg, 5);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep, 6);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep_time, 7);
        sViewsWithIds.put(ViewIds.iv_light, 8);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light_avg, 9);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light, 10);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light_time, 11);
        sViewsWithIds.put(ViewIds.ll_rem_sleep, 12);
        sViewsWithIds.put(ViewIds.iv_rem, 13);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_rem_avg, 14);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_rem, 15);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_rem_time, 16);
        sViewsWithIds.put(ViewIds.iv_awake, 17);
        sViewsWithIds.put(ViewIds.tv_sleep_awake_avg, 18);
        sViewsWithIds.put(ViewIds.tv_sleep_awake, 19);
        sViewsWithIds.put(ViewIds.tv_sleep_awake_time, 20);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_total_avg, 21);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_total_sleep, 22);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_total_sleep_time, 23);
        sViewsWithIds.put(ViewIds.tv_reference_total, 24);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep_avg_2, 25);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep_2, 26);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep_value, 27);
        sViewsWithIds.put(ViewIds.tv_reference_deep, 28);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep_level, 29);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light_avg_2, 30);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light_2, 31);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light_value, 32);
        sViewsWithIds.put(ViewIds.tv_reference_light, 33);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light_level, 34);
        sViewsWithIds.put(ViewIds.ll_rem_sleep_2, 35);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_rem_avg_2, 36);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_rem_2, 37);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_rem_value, 38);
        sViewsWithIds.put(ViewIds.tv_reference_rem, 39);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_rem_level, 40);
        sViewsWithIds.put(ViewIds.tv_sleep_awake_avg_2, 41);
        sViewsWithIds.put(ViewIds.tv_sleep_awake_2, 42);
        sViewsWithIds.put(ViewIds.tv_sleep_awake_value, 43);
        sViewsWithIds.put(ViewIds.line_2, 44);
    }

    /**
     * The size 45 is the 44 table ids plus the root at slot 0. If the table grows without this
     * number rising, the new slot index falls outside the array.
     */
    public ItemSleepPresleepOslBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at its slot, and the id prefix does not tell the type.
     * For example, slot 35 (ll_rem_sleep_2) is cast to RelativeLayout while slot 12 (ll_rem_sleep)
     * is cast to LinearLayout. Arguments follow the superclass parameter order, not slot order, so
     * slot 1 comes 36th of 38. Slots 2, 4, 8, 13, 17 and 44 are mapped but not passed on.
     */
    private ItemSleepPresleepOslBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag runs after the views are pulled out and the root's tag is cleared.
        // invalidateAll then replaces the all-ones initial flag with 1 and schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns exactly 1 rather than OR-ing in a bit, so any earlier flag value is discarded.
     * requestRebind is called outside the synchronized block, so the lock is not held while it
     * runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending. Since only 1 and 0 are ever assigned after
     * construction, this is true from invalidateAll until the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true whatever the variable id, and stores no value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false tells the data binding runtime that no field change needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty word under the lock. The PieChart and text views are left as they are.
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
