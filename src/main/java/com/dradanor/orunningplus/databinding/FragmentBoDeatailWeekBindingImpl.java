/*
 * Reads the week screen's nineteen id-tagged views through mapBindings and passes them, cast to
 * their types, into the parent's fields; nothing else is bound, because the layout has no
 * variables. The public constructor builds a 20-slot array, and the private constructor fills the
 * parent, clears the root's tag, records the root and invalidates. After construction,
 * invalidateAll sets mDirtyFlags, hasPendingBindings reads it and executeBindings zeroes it, each
 * under the object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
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

public class FragmentBoDeatailWeekBindingImpl extends FragmentBoDeatailWeekBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 follow the alphabetical order of the ids and the parent's parameter order;
        // slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_view, 1);
        sViewsWithIds.put(R.id.cv_chart, 2);
        sViewsWithIds.put(R.id.iv_last_week, 3);
        sViewsWithIds.put(R.id.iv_next_week, 4);
        sViewsWithIds.put(R.id.rl_hr_details_title2, 5);
        sViewsWithIds.put(R.id.tv_avg_title, 6);
        sViewsWithIds.put(R.id.tv_avg_value, 7);
        sViewsWithIds.put(R.id.tv_max_title, 8);
        sViewsWithIds.put(R.id.tv_max_unit, 9);
        sViewsWithIds.put(R.id.tv_max_value, 10);
        sViewsWithIds.put(R.id.tv_min_title, 11);
        sViewsWithIds.put(R.id.tv_min_value, 12);
        sViewsWithIds.put(R.id.tv_range_title, 13);
        sViewsWithIds.put(R.id.tv_scale_high, 14);
        sViewsWithIds.put(R.id.tv_scale_low, 15);
        sViewsWithIds.put(R.id.tv_scale_middle, 16);
        sViewsWithIds.put(R.id.tv_selected_time, 17);
        sViewsWithIds.put(R.id.tv_selected_value, 18);
        sViewsWithIds.put(R.id.week_time_view, 19);
    }

    public FragmentBoDeatailWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 20 slots hold the nineteen mapped views plus the root; mapBindings is evaluated as an
        // argument because nothing may run before this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentBoDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 tells the parent there are no observable fields; each slot cast must
        // match the layout's view type, or a ClassCastException stops construction.
        super(bindingComponent, root, 0
            , (ColumnarChatView) bindings[1]
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (ThemeTextView) bindings[7]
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
            , (DateSelectView) bindings[19]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view before the first invalidation.
        setRootTag(root);
        // Requests the first pass; until executeBindings runs, hasPendingBindings returns true.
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
        // Every id is accepted and nothing is stored, so callers always get true.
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
