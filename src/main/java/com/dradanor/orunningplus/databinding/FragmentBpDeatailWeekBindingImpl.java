/*
 * Wires the views of the layout behind FragmentBpDeatailWeekBinding into the parent's fields. The
 * public constructor has mapBindings walk the inflated tree and fill a 30-slot array, with
 * sViewsWithIds choosing the slot for each view id. The private constructor then casts every slot
 * and passes the views upward in slot order. Nothing here holds variables or observes fields, so
 * the invalidateAll, requestRebind and executeBindings cycle only sets and clears mDirtyFlags and
 * never writes to a view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import androidx.cardview.widget.CardView;
import com.dradanor.orunningplus.view.bp.BpWeekChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public class FragmentBpDeatailWeekBindingImpl extends FragmentBpDeatailWeekBinding  {

    /**
     * Slot table for mapBindings: a view whose id is a key is stored at that index of the bindings
     * array, and slot 0 is kept for the root, so it has no entry. The numbers must stay in step
     * with the casts in the private constructor. For example, R.id.week_selector is put at 29, and
     * bindings[29] is cast to DateSelectView as the last argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bp_chart, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.btn_previous, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.rl_hr_details_title2, 5);
        sViewsWithIds.put(R.id.tv_avg_dbp_title, 6);
        sViewsWithIds.put(R.id.tv_avg_dbp, 7);
        sViewsWithIds.put(R.id.tv_avg_dbp_unit, 8);
        sViewsWithIds.put(R.id.tv_avg_sbp_title, 9);
        sViewsWithIds.put(R.id.tv_avg_sbp, 10);
        sViewsWithIds.put(R.id.tv_avg_sbp_unit, 11);
        sViewsWithIds.put(R.id.tv_max_dbp_title, 12);
        sViewsWithIds.put(R.id.tv_max_dbp, 13);
        sViewsWithIds.put(R.id.tv_max_dbp_unit, 14);
        sViewsWithIds.put(R.id.tv_max_sbp_title, 15);
        sViewsWithIds.put(R.id.tv_max_sbp, 16);
        sViewsWithIds.put(R.id.tv_max_sbp_unit, 17);
        sViewsWithIds.put(R.id.tv_min_dbp_title, 18);
        sViewsWithIds.put(R.id.tv_min_dbp, 19);
        sViewsWithIds.put(R.id.tv_min_dbp_unit, 20);
        sViewsWithIds.put(R.id.tv_min_sbp_title, 21);
        sViewsWithIds.put(R.id.tv_min_sbp, 22);
        sViewsWithIds.put(R.id.tv_min_sbp_unit, 23);
        sViewsWithIds.put(R.id.tv_selected_dbp, 24);
        sViewsWithIds.put(R.id.tv_selected_sbp, 25);
        sViewsWithIds.put(R.id.tv_selected_separator, 26);
        sViewsWithIds.put(R.id.tv_week_subtitle, 27);
        sViewsWithIds.put(R.id.tv_week_title, 28);
        sViewsWithIds.put(R.id.week_selector, 29);
    }

    public FragmentBpDeatailWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 30 is the array size: slots 1 to 29 come from sViewsWithIds, plus slot 0 for the root.
        // The include table is null, as no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentBpDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is bound, then the views in slot order.
        // A wrong cast type throws ClassCastException here, while two swapped TextView slots would
        // compile but fill the wrong fields. The root in slot 0 has its tag cleared right after.
        super(bindingComponent, root, 0
            , (BpWeekChartView) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (CardView) bindings[4]
            , (RelativeLayout) bindings[5]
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
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (DateSelectView) bindings[29]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so a later lookup through that view returns this
        // object.
        setRootTag(root);
        // Runs last, once every field is set. The field initializer has already put all bits in
        // mDirtyFlags, and this call narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0 is the only flag in use; setting it under the lock marks a pass as pending.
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
        // No variables exist, so the id and the value are ignored and true comes back for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings report false
        // afterwards.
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
