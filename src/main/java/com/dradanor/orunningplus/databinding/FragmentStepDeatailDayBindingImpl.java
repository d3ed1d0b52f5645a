/*
 * Ties the day step-detail layout to its views. A static table gives 22 view ids the slots 1 to
 * 22, the public constructor has mapBindings fill a 23-slot array from the inflated tree, and the
 * private constructor passes each slot, cast to its view type, up to the parent class. No
 * variables or observable fields are bound, so the one dirty bit only records that a bind pass is
 * pending, and executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.github.mikephil.charting.charts.BarChart;

public class FragmentStepDeatailDayBindingImpl extends FragmentStepDeatailDayBinding  {

    /**
     * Slot 0 is not in the table because mapBindings stores the root there. An id that is not
     * found in the inflated tree leaves its slot null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bc_step_detail, 1);
        sViewsWithIds.put(R.id.day_time_view, 2);
        sViewsWithIds.put(R.id.layout_alternate, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.layout_goal, 5);
        sViewsWithIds.put(R.id.layout_summary, 6);
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.rv_week_state, 8);
        sViewsWithIds.put(R.id.tv_alternate_total, 9);
        sViewsWithIds.put(R.id.tv_goal_label, 10);
        sViewsWithIds.put(R.id.tv_goal_percent, 11);
        sViewsWithIds.put(R.id.tv_goal_steps, 12);
        sViewsWithIds.put(R.id.tv_goal_unit, 13);
        sViewsWithIds.put(R.id.tv_latest_hour, 14);
        sViewsWithIds.put(R.id.tv_latest_steps, 15);
        sViewsWithIds.put(R.id.tv_percent_label, 16);
        sViewsWithIds.put(R.id.tv_steps_unit, 17);
        sViewsWithIds.put(R.id.tv_time_title, 18);
        sViewsWithIds.put(R.id.tv_total_label, 19);
        sViewsWithIds.put(R.id.tv_total_steps, 20);
        sViewsWithIds.put(R.id.tv_total_title, 21);
        sViewsWithIds.put(R.id.tv_total_unit, 22);
    }

    public FragmentStepDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 23 is the root slot plus the 22 id slots. The null includes argument means no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentStepDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot number in the static table. If one side changes alone,
        // views land in the wrong fields or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (BarChart) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // The field initializer has already set all 64 flag bits. This narrows them to bit 0 and
        // requests the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // reset in executeBindings on another thread.
        synchronized(this) {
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
        // The class has no variable fields, so nothing is stored and every id, known or not,
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing observable is registered, so no field id ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset to 0 is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
