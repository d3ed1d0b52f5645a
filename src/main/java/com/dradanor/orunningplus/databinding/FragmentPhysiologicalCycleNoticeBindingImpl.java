/*
 * Finds six views of the notice page by id through a slot table and passes them to
 * FragmentPhysiologicalCycleNoticeBinding. The root must be a LinearLayout. After wiring, the
 * binding records itself on the root and marks itself dirty. executeBindings only clears that
 * mark.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class FragmentPhysiologicalCycleNoticeBindingImpl extends FragmentPhysiologicalCycleNoticeBinding  {

    /**
     * Slots follow the parent's parameter order. For example, R.id.cl_title takes slot 3, which
     * the constructor casts to ConstraintLayout, and R.id.tv_title_desc takes slot 6, the last
     * TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_menstrual_cycle_notice_back, 1);
        sViewsWithIds.put(R.id.iv_menstrual_cycle_previous_notice, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.tcl, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_title_desc, 6);
    }

    public FragmentPhysiologicalCycleNoticeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // A count of 7 is the root plus six table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentPhysiologicalCycleNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must be ImageViews, slot 3 a ConstraintLayout and slots 4 to 6 TextViews,
        // or the casts throw.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Comes after the root's plain tag is cleared. invalidateAll then requests the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1, so the binding still counts as
                // pending.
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
            // Stores nothing and reports true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
