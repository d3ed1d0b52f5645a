/*
 * Creates the month binding: one pass over the inflated tree fills a 21-slot array, each slot is
 * cast to its declared type and passed to the parent constructor, and the root is tagged with this
 * binding. The layout binds no variables or observable fields, so the only state is a dirty mask.
 * invalidateAll sets bit 0 and asks for a rebind, and executeBindings resets the mask without
 * changing any view.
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
import com.github.mikephil.charting.charts.BarChart;

public class FragmentCaloriesDeatailMonthBindingImpl extends FragmentCaloriesDeatailMonthBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Associates each view id with its slot; slot 0 is the root, so ids start at 1. For
        // example R.id.bc_calories_month_detail maps to 1 and bindings[1] becomes the BarChart
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bc_calories_month_detail, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.month_view, 3);
        sViewsWithIds.put(R.id.partner_layout, 4);
        sViewsWithIds.put(R.id.standard_extra, 5);
        sViewsWithIds.put(R.id.standard_layout, 6);
        sViewsWithIds.put(R.id.standard_panel, 7);
        sViewsWithIds.put(R.id.tv_average_calories, 8);
        sViewsWithIds.put(R.id.tv_average_title, 9);
        sViewsWithIds.put(R.id.tv_average_unit, 10);
        sViewsWithIds.put(R.id.tv_chart_title, 11);
        sViewsWithIds.put(R.id.tv_latest_calories, 12);
        sViewsWithIds.put(R.id.tv_latest_date, 13);
        sViewsWithIds.put(R.id.tv_latest_title, 14);
        sViewsWithIds.put(R.id.tv_latest_unit, 15);
        sViewsWithIds.put(R.id.tv_partner_average, 16);
        sViewsWithIds.put(R.id.tv_partner_total, 17);
        sViewsWithIds.put(R.id.tv_total_calories, 18);
        sViewsWithIds.put(R.id.tv_total_title, 19);
        sViewsWithIds.put(R.id.tv_total_unit, 20);
    }

    public FragmentCaloriesDeatailMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 21 slots hold the root plus the 20 ids above; null means the layout includes no other
        // binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentCaloriesDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must line up with both the id map and the parent constructor's parameter
        // order, otherwise a view is cast to the wrong type or stored in the wrong field.
        super(bindingComponent, root, 0
            , (BarChart) bindings[1]
            , (FrameLayout) bindings[2]
            , (DateSelectView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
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
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so bind or getBinding on that view returns this
        // instance, after the preceding setTag(null) removed the root's layout tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; while the mask is nonzero hasPendingBindings reports
                // true.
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
        // With no variables declared, any id is reported as set and no value is kept.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
