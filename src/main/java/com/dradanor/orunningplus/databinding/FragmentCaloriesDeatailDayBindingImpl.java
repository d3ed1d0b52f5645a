/*
 * Builds the day binding by walking the inflated view tree once, placing each identified view in a
 * numbered slot and passing the slots to the parent constructor in field order. No variables or
 * observable fields exist, so the rebind cycle tracks one dirty bit: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it without writing to any
 * view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentCaloriesDeatailDayBindingImpl extends FragmentCaloriesDeatailDayBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots, starting at 1 because slot 0 holds the root; for example
        // R.id.tv_time maps to 10, and bindings[10] is cast to ThemeTextView to become tvTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_contrast, 1);
        sViewsWithIds.put(R.id.ll_nums, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.time_picker, 4);
        sViewsWithIds.put(R.id.tv_evening, 5);
        sViewsWithIds.put(R.id.tv_morning, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_step_target, 8);
        sViewsWithIds.put(R.id.tv_target_steps, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_title_num1, 11);
        sViewsWithIds.put(R.id.tv_title_num2_save, 12);
        sViewsWithIds.put(R.id.tv_title_num2, 13);
        sViewsWithIds.put(R.id.tv_title_num_save, 14);
        sViewsWithIds.put(R.id.tv_title_num, 15);
        sViewsWithIds.put(R.id.view15, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
    }

    public FragmentCaloriesDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 18 slots cover the root plus the 17 mapped views; the null argument means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentCaloriesDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout or a ClassCastException is thrown here;
        // 0 observable fields fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (DateSelectView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (View) bindings[17]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root so a later bind or getBinding on that view returns this
        // instance, after the preceding setTag(null) dropped the root's layout tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // No variables exist, so every id is reported as set and nothing is stored.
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
