/*
 * Concrete binding for the day layout. The public constructor walks the inflated view tree with
 * mapBindings into a six-slot array, and the private constructor casts each slot to its field type
 * and hands it to the base class. With no bound expressions, the dirty flags only record whether
 * the first rebind has run.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.LineChart;

public class FragmentBodyCompositionDeatailDayBindingImpl extends FragmentBodyCompositionDeatailDayBinding  {

    /**
     * Keys are view ids and values are bindings slots, starting at 1 because slot 0 is the root;
     * R.id.weekly maps to 5, so bindings[5] becomes weekly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lc_body_composition_day, 1);
        sViewsWithIds.put(R.id.v_units, 2);
        sViewsWithIds.put(R.id.v_weekday, 3);
        sViewsWithIds.put(R.id.v_weekly, 4);
        sViewsWithIds.put(R.id.weekly, 5);
    }

    public FragmentBodyCompositionDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentBodyCompositionDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LineChart) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (DateSelectView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The cast above requires a LinearLayout root, or construction throws ClassCastException;
        // setRootTag then stores this binding on the root so DataBindingUtil.getBinding can find
        // it.
        setRootTag(root);
        // The all-ones mDirtyFlags initializer ran as soon as super returned; this call narrows
        // the flags to 0x1 and queues the first rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the entire rebind, after which hasPendingBindings returns false
        // until invalidateAll runs again.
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
