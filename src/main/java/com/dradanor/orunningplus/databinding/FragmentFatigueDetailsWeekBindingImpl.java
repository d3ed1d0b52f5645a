/*
 * Finds its views in one mapping pass. The public constructor asks mapBindings for a 42-slot
 * array, using sViewsWithIds to place 41 views by id. The private constructor casts each slot to
 * the type the superclass expects. After the root is tagged, invalidateAll marks the binding dirty
 * and schedules a rebind. executeBindings then only clears the flag, since there are no variables
 * or observed fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.PieChart;

public class FragmentFatigueDetailsWeekBindingImpl extends FragmentFatigueDetailsWeekBinding  {

    /**
     * Each layout id maps to one of slots 1 to 41, and slot 0 is left for the root. For example,
     * rl_share goes to slot 30 and becomes the superclass's rlShare, the thirtieth view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dp_level1, 1);
        sViewsWithIds.put(R.id.dp_level2, 2);
        sViewsWithIds.put(R.id.dp_level3, 3);
        sViewsWithIds.put(R.id.dp_level4, 4);
        sViewsWithIds.put(R.id.end_hr_value, 5);
        sViewsWithIds.put(R.id.fast_text, 6);
        sViewsWithIds.put(R.id.fast_text_ratio, 7);
        sViewsWithIds.put(R.id.fast_value, 8);
        sViewsWithIds.put(R.id.hr_value, 9);
        sViewsWithIds.put(R.id.hwwwechart, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.line4, 14);
        sViewsWithIds.put(R.id.mem_per1, 15);
        sViewsWithIds.put(R.id.mem_per2, 16);
        sViewsWithIds.put(R.id.mem_per3, 17);
        sViewsWithIds.put(R.id.mem_per4, 18);
        sViewsWithIds.put(R.id.pie_chart, 19);
        sViewsWithIds.put(R.id.recovery_per_ratio, 20);
        sViewsWithIds.put(R.id.recovery_per, 21);
        sViewsWithIds.put(R.id.recovery_per_text_ratio, 22);
        sViewsWithIds.put(R.id.recovery_per_text, 23);
        sViewsWithIds.put(R.id.recovery_per_value, 24);
        sViewsWithIds.put(R.id.relax, 25);
        sViewsWithIds.put(R.id.relax_text_ratio, 26);
        sViewsWithIds.put(R.id.relax_text, 27);
        sViewsWithIds.put(R.id.relax_value, 28);
        sViewsWithIds.put(R.id.rl_hr_details_title2, 29);
        sViewsWithIds.put(R.id.rl_share, 30);
        sViewsWithIds.put(R.id.sleep, 31);
        sViewsWithIds.put(R.id.sleep_text_ratio, 32);
        sViewsWithIds.put(R.id.sleep_text, 33);
        sViewsWithIds.put(R.id.sleep_value, 34);
        sViewsWithIds.put(R.id.sport_ratio, 35);
        sViewsWithIds.put(R.id.sport, 36);
        sViewsWithIds.put(R.id.sport_text, 37);
        sViewsWithIds.put(R.id.sport_value, 38);
        sViewsWithIds.put(R.id.start_hr_value, 39);
        sViewsWithIds.put(R.id.ts_week, 40);
        sViewsWithIds.put(R.id.value_count, 41);
    }

    /**
     * 42 is one slot for the root plus the 41 table entries; the private constructor reads indices
     * 0 through 41.
     */
    public FragmentFatigueDetailsWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout. A view of another class in a slot
     * throws ClassCastException. An id missing from the tree leaves its slot, and so its field,
     * null; slot 0 must hold a LinearLayout.
     */
    private FragmentFatigueDetailsWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (ProgressBar) bindings[2]
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ColumnarChatView) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (PieChart) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (DateSelectView) bindings[40]
            , (TextView) bindings[41]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags root with this binding so the library can find the binding from the view later.
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super() returns. So the flags go from
        // all ones to 0x1 here, and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The same monitor as hasPendingBindings and executeBindings, so set, test and
                // clear never interleave.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; the library schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero covers both the initial all-ones value and the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so this always answers that no rebind is
        // needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
