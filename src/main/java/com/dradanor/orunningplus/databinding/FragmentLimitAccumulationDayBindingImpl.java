/*
 * Builds the concrete binding for the accumulation-day layout: mapBindings collects the root and
 * the views listed in the static id table into an array, and the private constructor casts those
 * entries and passes them to the base constructor in index order. The layout has no variables or
 * expressions, so the only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentLimitAccumulationDayBindingImpl extends FragmentLimitAccumulationDayBinding  {

    /**
     * Index 0 is kept for the root, so child ids take 1 to 16 in the order of the super call's
     * view arguments; tv_date at 9, for example, arrives as the DateSelectView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_information, 1);
        sViewsWithIds.put(R.id.iv_large, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv_accumulation, 5);
        sViewsWithIds.put(R.id.tv_average, 6);
        sViewsWithIds.put(R.id.tv_average_title, 7);
        sViewsWithIds.put(R.id.tv_chart_limit, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_highest, 10);
        sViewsWithIds.put(R.id.tv_highest_average, 11);
        sViewsWithIds.put(R.id.tv_lable_name, 12);
        sViewsWithIds.put(R.id.tv_lowest_average, 13);
        sViewsWithIds.put(R.id.tv_set, 14);
        sViewsWithIds.put(R.id.tv_unit, 15);
        sViewsWithIds.put(R.id.tv_value, 16);
    }

    public FragmentLimitAccumulationDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 17 is the array length: the root plus the 16 table entries, which keeps tv_value's index
        // 16 inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentLimitAccumulationDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast throws ClassCastException here, while the
        // binding is being built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (TextView) bindings[16]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 0 so hasPendingBindings reports true until the first executeBindings runs.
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

    /**
     * With no variables in the layout, the id and value are ignored and every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
