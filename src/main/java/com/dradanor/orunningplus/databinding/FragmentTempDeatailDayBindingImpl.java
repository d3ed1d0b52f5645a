/*
 * Completes the day temperature-detail binding. A static table assigns 23 view ids to slots 1 to
 * 23, mapBindings fills a 24-slot array from the inflated tree, and the private constructor casts
 * each slot to the parent's matching argument. max_time_text is not in the table because the
 * parent finds it by itself. The dirty flag is set at construction and cleared by executeBindings,
 * which updates no view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public class FragmentTempDeatailDayBindingImpl extends FragmentTempDeatailDayBinding  {

    /**
     * Slot 0 is not listed because the root occupies it. An id missing from the tree leaves its
     * slot null, and that null reaches the parent field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avg_temp_text, 1);
        sViewsWithIds.put(R.id.avg_unit_text, 2);
        sViewsWithIds.put(R.id.current_temp_label, 3);
        sViewsWithIds.put(R.id.current_temp_marker, 4);
        sViewsWithIds.put(R.id.current_temp_text, 5);
        sViewsWithIds.put(R.id.current_unit_text, 6);
        sViewsWithIds.put(R.id.date_select_view, 7);
        sViewsWithIds.put(R.id.info_button, 8);
        sViewsWithIds.put(R.id.link_text, 9);
        sViewsWithIds.put(R.id.list_hint_text, 10);
        sViewsWithIds.put(R.id.list_title_text, 11);
        sViewsWithIds.put(R.id.max_label_text, 12);
        sViewsWithIds.put(R.id.max_temp_text, 13);
        sViewsWithIds.put(R.id.max_unit_text, 14);
        sViewsWithIds.put(R.id.min_label_text, 15);
        sViewsWithIds.put(R.id.min_temp_text, 16);
        sViewsWithIds.put(R.id.min_time_text, 17);
        sViewsWithIds.put(R.id.min_unit_text, 18);
        sViewsWithIds.put(R.id.temp_action_layout, 19);
        sViewsWithIds.put(R.id.temp_indicator_view, 20);
        sViewsWithIds.put(R.id.temp_line_chart, 21);
        sViewsWithIds.put(R.id.temp_recycler_view, 22);
        sViewsWithIds.put(R.id.title_text, 23);
    }

    public FragmentTempDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 24 slots are the root plus the 23 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentTempDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 must hold a DayMonthYearSelectTimeView, slot 20 a LevelProgressRoundBar and slot
        // 21 a LineChart. A mismatch between the table and these casts throws ClassCastException
        // or puts views in the wrong fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (com.dradanor.orunningplus.view.DayMonthYearSelectTimeView) bindings[7]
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
            , (FrameLayout) bindings[19]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[20]
            , (com.github.mikephil.charting.charts.LineChart) bindings[21]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[23]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can be found from that view later.
        setRootTag(root);
        // The field initializer has set every flag bit; this narrows them to bit 0 and requests a
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write ordered with the read in hasPendingBindings and the
                // reset in executeBindings.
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
            // Any id yields true, and no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, so no change marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
