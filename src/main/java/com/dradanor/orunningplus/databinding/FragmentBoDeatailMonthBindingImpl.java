/*
 * Fills the month screen's nineteen view fields from the layout by id and otherwise does no
 * binding work, since the layout has no variables. mapBindings collects the views into a 20-slot
 * array inside the public constructor, and the private constructor casts each slot into the
 * parent's field order, clears the root's tag, registers the root and invalidates. Afterwards
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import androidx.cardview.widget.CardView;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentBoDeatailMonthBindingImpl extends FragmentBoDeatailMonthBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 19 in the alphabetical order of the view ids, which matches the
        // parent's parameter order; slot 0 holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.month_view, 2);
        sViewsWithIds.put(R.id.next_button, 3);
        sViewsWithIds.put(R.id.previous_button, 4);
        sViewsWithIds.put(R.id.punctate_chart, 5);
        sViewsWithIds.put(R.id.rl_hr_details_title2, 6);
        sViewsWithIds.put(R.id.tv_avg_title, 7);
        sViewsWithIds.put(R.id.tv_avg_unit, 8);
        sViewsWithIds.put(R.id.tv_avg_value, 9);
        sViewsWithIds.put(R.id.tv_bo_title, 10);
        sViewsWithIds.put(R.id.tv_bo_unit, 11);
        sViewsWithIds.put(R.id.tv_max_title, 12);
        sViewsWithIds.put(R.id.tv_max_unit, 13);
        sViewsWithIds.put(R.id.tv_max_value, 14);
        sViewsWithIds.put(R.id.tv_min_title, 15);
        sViewsWithIds.put(R.id.tv_min_unit, 16);
        sViewsWithIds.put(R.id.tv_min_value, 17);
        sViewsWithIds.put(R.id.tv_selected_time, 18);
        sViewsWithIds.put(R.id.tv_selected_value, 19);
    }

    public FragmentBoDeatailMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 20 is the nineteen mapped views plus the root slot; mapBindings has to run inside the
        // this() call because no statement may precede it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentBoDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view's real type throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (DateSelectView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ColumnarChatView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first invalidation leaves bit 0 set, so hasPendingBindings reports true until
        // executeBindings clears it.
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
        // No observable fields exist, so a change notification never asks for a rebind.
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
