/*
 * Resolves every view of the fragment_hrv_details_week layout once, during construction, and then
 * keeps a single dirty flag for the binding framework. The static id table tells mapBindings which
 * array slot each identified view goes into. The private constructor then casts those slots into
 * the base-class fields. executeBindings writes nothing to any view, so a rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and then clears mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class FragmentHrvDetailsWeekBindingImpl extends FragmentHrvDetailsWeekBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed here
     * because it holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 19. For example, R.id.tv_date maps to 13, and bindings[13] is later
        // cast to DateSelectView and stored as tvDate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_information, 1);
        sViewsWithIds.put(R.id.iv_large, 2);
        sViewsWithIds.put(R.id.line_1, 3);
        sViewsWithIds.put(R.id.line_2, 4);
        sViewsWithIds.put(R.id.line_3, 5);
        sViewsWithIds.put(R.id.tv_above_normal_title, 6);
        sViewsWithIds.put(R.id.tv_above_normal_value, 7);
        sViewsWithIds.put(R.id.tv_above_test_unit, 8);
        sViewsWithIds.put(R.id.tv_average_unit, 9);
        sViewsWithIds.put(R.id.tv_average_value, 10);
        sViewsWithIds.put(R.id.tv_below_normal_title, 11);
        sViewsWithIds.put(R.id.tv_below_normal_value, 12);
        sViewsWithIds.put(R.id.tv_date, 13);
        sViewsWithIds.put(R.id.tv_lowest_title, 14);
        sViewsWithIds.put(R.id.tv_lowest_unit, 15);
        sViewsWithIds.put(R.id.tv_lowest_value, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
        sViewsWithIds.put(R.id.tv_remark_title, 18);
        sViewsWithIds.put(R.id.tv_remind, 19);
    }

    public FragmentHrvDetailsWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Requests 20 slots, one for each id in the table plus the root at index 0, and hands the
        // filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Slot indices follow sViewsWithIds. Each cast must match the view's class in the layout, or
     * construction fails with ClassCastException.
     */
    private FragmentHrvDetailsWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so that the library can retrieve it from that
        // view later.
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so setting 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it, so a check from another thread sees a complete update.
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
        // No observable fields are tracked (localFieldCount is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because no view values are written. As a result,
        // hasPendingBindings returns false right afterwards.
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
