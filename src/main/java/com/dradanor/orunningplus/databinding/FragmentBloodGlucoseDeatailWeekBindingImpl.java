/*
 * Pulls the week screen's seven views out of the layout by id and passes them to the parent's
 * fields; with no bound variables, a binding pass does nothing but zero the dirty flag. The public
 * constructor collects the views into an array, and the private one casts each slot, clears the
 * root tag, records the root and invalidates. mDirtyFlags is then shared by invalidateAll,
 * hasPendingBindings and executeBindings, always under the object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentBloodGlucoseDeatailWeekBindingImpl extends FragmentBloodGlucoseDeatailWeekBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot; slot 0 is the root LinearLayout, so the ids
        // use slots 1 to 7 of the 8-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_select_view, 1);
        sViewsWithIds.put(R.id.info_button, 2);
        sViewsWithIds.put(R.id.ll_days, 3);
        sViewsWithIds.put(R.id.measure_button, 4);
        sViewsWithIds.put(R.id.tv_avg_value, 5);
        sViewsWithIds.put(R.id.tv_max_value, 6);
        sViewsWithIds.put(R.id.tv_min_value, 7);
    }

    public FragmentBloodGlucoseDeatailWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout, or the constructor throws
     * ClassCastException.
     */
    private FragmentBloodGlucoseDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DateSelectView) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[3]
            , (Button) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0 set until the first executeBindings runs.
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
