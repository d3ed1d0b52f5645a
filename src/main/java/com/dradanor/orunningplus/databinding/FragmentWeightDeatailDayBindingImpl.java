/*
 * Fills the daily weight-detail binding from an inflated tree. A static table maps sixteen view
 * ids to slots 1 to 16, and the parent class collects matching views into a seventeen-entry array
 * with the root at slot 0. The private constructor then casts each slot into the matching field of
 * the parent. Creation ends by scheduling a rebind, and that pass only clears the dirty flag
 * because no variables or fields are bound.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public class FragmentWeightDeatailDayBindingImpl extends FragmentWeightDeatailDayBinding  {

    /**
     * The slot numbers must match the positions read in the private constructor; a mismatch hands
     * a view to the wrong field or fails its cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_add, 1);
        sViewsWithIds.put(R.id.btn_all, 2);
        sViewsWithIds.put(R.id.btn_target, 3);
        sViewsWithIds.put(R.id.btn_unit, 4);
        sViewsWithIds.put(R.id.date_select_view, 5);
        sViewsWithIds.put(R.id.ll_dialog, 6);
        sViewsWithIds.put(R.id.negtive, 7);
        sViewsWithIds.put(R.id.positive, 8);
        sViewsWithIds.put(R.id.p, 9);
        sViewsWithIds.put(R.id.seekbar, 10);
        sViewsWithIds.put(R.id.tv_dialog, 11);
        sViewsWithIds.put(R.id.tvkg, 12);
        sViewsWithIds.put(R.id.tvstate, 13);
        sViewsWithIds.put(R.id.tv_target_title, 14);
        sViewsWithIds.put(R.id.tv_unit, 15);
        sViewsWithIds.put(R.id.tv_weight, 16);
    }

    public FragmentWeightDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 17 is the root slot plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentWeightDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (DateSelectView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (SeekBar) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this object.
        setRootTag(root);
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
        // Accepts any id and stores nothing, as this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so no change notice can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock is the same one hasPendingBindings takes, so after this pass it reports nothing
        // pending.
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
