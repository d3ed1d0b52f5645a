/*
 * Builds the concrete binding for the accumulation-month layout: mapBindings gathers the root and
 * the 13 views named in the id table, and the private constructor casts them into the base's
 * fields in index order. No variables or expressions exist, so binding work reduces to setting and
 * clearing mDirtyFlags under a lock on this.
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

public class FragmentLimitAccumulationMonthBindingImpl extends FragmentLimitAccumulationMonthBinding  {

    /**
     * Index 0 belongs to the root; child ids run 1 to 13 in the order the base constructor takes
     * them, e.g. tv_highest_date at 8 fills tvHighestDate.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_information, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv_average, 3);
        sViewsWithIds.put(R.id.tv_average_title, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_highest, 6);
        sViewsWithIds.put(R.id.tv_highest_average, 7);
        sViewsWithIds.put(R.id.tv_highest_date, 8);
        sViewsWithIds.put(R.id.tv_lable_name, 9);
        sViewsWithIds.put(R.id.tv_lowest_average, 10);
        sViewsWithIds.put(R.id.tv_lowest_date, 11);
        sViewsWithIds.put(R.id.tv_unit, 12);
        sViewsWithIds.put(R.id.tv_value, 13);
    }

    public FragmentLimitAccumulationMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 is the array length: the root plus 13 ids, so tv_value at index 13 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentLimitAccumulationMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the layout's view types, and a mismatch throws ClassCastException during
        // construction; localFieldCount 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (TextView) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once; until it runs,
        // hasPendingBindings returns true.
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
