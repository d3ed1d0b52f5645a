/*
 * Creates the week binding: one traversal of the inflated tree collects the root and 20 identified
 * views into a 21-slot array, and the constructor casts each slot into the parent's fields and
 * tags the root with this binding. With no variables or observable fields, rebinding reduces to a
 * dirty mask. invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports whether
 * the mask is nonzero, and executeBindings clears it without updating any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

public class FragmentCaloriesDeatailWeekBindingImpl extends FragmentCaloriesDeatailWeekBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the parent constructor's parameter order and start at 1 since slot 0
        // is the root; R.id.tv_total maps to 18, which is cast to ThemeTextView and becomes
        // tvTotal.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bc_calories_week_detail, 1);
        sViewsWithIds.put(R.id.layout_chart, 2);
        sViewsWithIds.put(R.id.layout_limit_summary, 3);
        sViewsWithIds.put(R.id.layout_selected_date, 4);
        sViewsWithIds.put(R.id.layout_selected_value, 5);
        sViewsWithIds.put(R.id.layout_summary, 6);
        sViewsWithIds.put(R.id.tv_average_title, 7);
        sViewsWithIds.put(R.id.tv_average, 8);
        sViewsWithIds.put(R.id.tv_average_unit, 9);
        sViewsWithIds.put(R.id.tv_limit_average, 10);
        sViewsWithIds.put(R.id.tv_limit_total, 11);
        sViewsWithIds.put(R.id.tv_selected_calories, 12);
        sViewsWithIds.put(R.id.tv_selected_date, 13);
        sViewsWithIds.put(R.id.tv_selected_label, 14);
        sViewsWithIds.put(R.id.tv_selected_title, 15);
        sViewsWithIds.put(R.id.tv_selected_unit, 16);
        sViewsWithIds.put(R.id.tv_total_title, 17);
        sViewsWithIds.put(R.id.tv_total, 18);
        sViewsWithIds.put(R.id.tv_total_unit, 19);
        sViewsWithIds.put(R.id.week_picker, 20);
    }

    public FragmentCaloriesDeatailWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 21 is the root slot plus the 20 mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentCaloriesDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast throws ClassCastException here, and an id absent
        // from the tree leaves its slot null, which is then stored in the final field.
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
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (TextView) bindings[19]
            , (DateSelectView) bindings[20]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Puts this binding on the root's tag so bind or getBinding on that view returns it; the
        // preceding setTag(null) removed the layout's own tag first.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set because the layout declares no variables; nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps this reset consistent with invalidateAll setting the mask
        // from another thread.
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
