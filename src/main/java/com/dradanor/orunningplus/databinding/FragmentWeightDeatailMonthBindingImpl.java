/*
 * Fills the monthly weight-detail binding from an inflated tree. Seven view ids map to slots 1 to
 * 7, the parent class gathers matches into an eight-entry array with the root at slot 0, and each
 * slot is cast into the parent's field. The constructor then tags the root and schedules a rebind,
 * which only resets the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public class FragmentWeightDeatailMonthBindingImpl extends FragmentWeightDeatailMonthBinding  {

    /**
     * Uses the same ids and slot order as the weekly binding; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_add, 1);
        sViewsWithIds.put(R.id.btn_all, 2);
        sViewsWithIds.put(R.id.btn_unit, 3);
        sViewsWithIds.put(R.id.date_select_view, 4);
        sViewsWithIds.put(R.id.ll_days, 5);
        sViewsWithIds.put(R.id.tv_average, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
    }

    public FragmentWeightDeatailMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentWeightDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (DateSelectView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing and then retagging the root ties the view to this binding before the first pass
        // is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value makes hasPendingBindings return true.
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
