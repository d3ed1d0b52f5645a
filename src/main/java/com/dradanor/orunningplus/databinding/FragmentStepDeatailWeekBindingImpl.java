/*
 * Supplies the week step-detail binding with its twenty views. A static table gives each view id a
 * slot from 1 to 20, mapBindings fills a 21-slot array from the inflated tree, and the private
 * constructor casts each slot into the matching parent argument. The dirty flag starts as all
 * ones, drops to bit 0 in the constructor and returns to 0 in executeBindings, which writes no
 * view. No variables or observables exist, so nothing else sets the flag again.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

public class FragmentStepDeatailWeekBindingImpl extends FragmentStepDeatailWeekBinding  {

    /**
     * Slot 0 is not listed because mapBindings keeps the root there. A listed id that is absent
     * from the tree leaves its slot null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bc_step_week_detail, 1);
        sViewsWithIds.put(R.id.layout_bottom_stats, 2);
        sViewsWithIds.put(R.id.layout_circle_summary, 3);
        sViewsWithIds.put(R.id.layout_step_label, 4);
        sViewsWithIds.put(R.id.layout_step_summary, 5);
        sViewsWithIds.put(R.id.layout_week_content, 6);
        sViewsWithIds.put(R.id.tv_average_steps, 7);
        sViewsWithIds.put(R.id.tv_average_steps_label, 8);
        sViewsWithIds.put(R.id.tv_circle_average_steps, 9);
        sViewsWithIds.put(R.id.tv_circle_total_steps, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.tv_distance_label, 12);
        sViewsWithIds.put(R.id.tv_distance_unit, 13);
        sViewsWithIds.put(R.id.tv_step_date, 14);
        sViewsWithIds.put(R.id.tv_step_unit, 15);
        sViewsWithIds.put(R.id.tv_step_value, 16);
        sViewsWithIds.put(R.id.tv_step_value_label, 17);
        sViewsWithIds.put(R.id.tv_total_steps, 18);
        sViewsWithIds.put(R.id.tv_total_steps_label, 19);
        sViewsWithIds.put(R.id.week_time_view, 20);
    }

    public FragmentStepDeatailWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 21 is the root plus the 20 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentStepDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is cast to ThemeTextView and the other text slots to TextView. If the view with
        // that id is a plain TextView, this constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (BarChart) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[20]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after the field initializer, so the flags go from all ones to 0x1 and a first pass
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock makes the flag update atomic with respect to hasPendingBindings and
                // executeBindings.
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
            // Returns true for any id, though no variable is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flag is cleared, hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
