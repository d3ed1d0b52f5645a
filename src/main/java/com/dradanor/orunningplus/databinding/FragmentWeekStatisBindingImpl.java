/*
 * This is the concrete binding for the weekly statistics layout. The public constructor has the
 * library collect the root and fifteen id-tagged views into a sixteen-slot array. The private
 * constructor casts each slot by position into the base-class fields, tags the root and requests
 * the first pass. No variables or observed fields exist, so a pass only resets the dirty flags
 * that invalidateAll set.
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

public class FragmentWeekStatisBindingImpl extends FragmentWeekStatisBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 15 in the same order as the base constructor's arguments. For
        // example, the chart goes to slot 1 and the total label goes to slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bc_sport_week, 1);
        sViewsWithIds.put(R.id.distance_layout, 2);
        sViewsWithIds.put(R.id.extra_layout, 3);
        sViewsWithIds.put(R.id.time_pick_view, 4);
        sViewsWithIds.put(R.id.tv_calories, 5);
        sViewsWithIds.put(R.id.tv_calories_label, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.tv_count_label, 8);
        sViewsWithIds.put(R.id.tv_distance, 9);
        sViewsWithIds.put(R.id.tv_distance_unit, 10);
        sViewsWithIds.put(R.id.tv_duration, 11);
        sViewsWithIds.put(R.id.tv_duration_label, 12);
        sViewsWithIds.put(R.id.tv_pace, 13);
        sViewsWithIds.put(R.id.tv_pace_label, 14);
        sViewsWithIds.put(R.id.tv_total_label, 15);
    }

    public FragmentWeekStatisBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Sixteen slots hold the root plus the fifteen ids. No include information is needed
        // because this layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentWeekStatisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the id-to-slot table. Swapping two entries there would hand a view
        // to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (BarChart) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (com.dradanor.orunningplus.function.sportStatistics.week.WeekMonthYearPickView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer set all 64 dirty bits before this point. invalidateAll reduces
        // them to 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value such as 0x1 means a pass is still due. The flags become 0 only
            // inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns true for any id and keeps no value, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass just clears the flags under the same lock used by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
