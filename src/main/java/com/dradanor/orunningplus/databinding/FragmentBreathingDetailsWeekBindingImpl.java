/*
 * Fills the fields of FragmentBreathingDetailsWeekBinding from a view tree rooted at a
 * LinearLayout. mapBindings fills a 20-slot array using sViewsWithIds, and the private constructor
 * casts slots 1 to 19 to the field types and passes them in order. Since no variables or observed
 * fields exist, the dirty-flag cycle only records that a pass is pending and clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public class FragmentBreathingDetailsWeekBindingImpl extends FragmentBreathingDetailsWeekBinding  {

    /**
     * R.id.tv_symol11 sits at 9, ahead of tv_symol1 at 10, to match the parent's parameter order.
     * The v_line ids at 17 to 19 are cast only to View.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.iv_right, 2);
        sViewsWithIds.put(R.id.time_picker, 3);
        sViewsWithIds.put(R.id.tv_data_hrs, 4);
        sViewsWithIds.put(R.id.tv_data_item, 5);
        sViewsWithIds.put(R.id.tv_number1, 6);
        sViewsWithIds.put(R.id.tv_number2, 7);
        sViewsWithIds.put(R.id.tv_number3, 8);
        sViewsWithIds.put(R.id.tv_symol11, 9);
        sViewsWithIds.put(R.id.tv_symol1, 10);
        sViewsWithIds.put(R.id.tv_symol2, 11);
        sViewsWithIds.put(R.id.tv_symol3, 12);
        sViewsWithIds.put(R.id.tv_symol4, 13);
        sViewsWithIds.put(R.id.tv_symol5, 14);
        sViewsWithIds.put(R.id.tv_symol6, 15);
        sViewsWithIds.put(R.id.tv_symol8, 16);
        sViewsWithIds.put(R.id.v_line1, 17);
        sViewsWithIds.put(R.id.v_line2, 18);
        sViewsWithIds.put(R.id.v_line3, 19);
    }

    public FragmentBreathingDetailsWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 20 is the 19 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentBreathingDetailsWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; slots 1 to 3 are cast to Button, ImageView and DateSelectView, and
        // any mismatch with the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (DateSelectView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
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
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs once all fields are set, scheduling the first pass.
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
        // Ignores both arguments and reports true for every id, since no variable is held.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered with a count of 0, so there is nothing to react to.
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
