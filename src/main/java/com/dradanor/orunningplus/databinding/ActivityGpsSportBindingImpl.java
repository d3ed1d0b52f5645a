/*
 * Connects the GPS workout screen's view tree to typed fields; it binds no data variables. The
 * public constructor calls mapBindings to collect the views into a 27-slot array. The private
 * constructor then casts each slot into a superclass field and wraps included sub-layouts in their
 * own bindings. Only one dirty bit is ever tracked. invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityGpsSportBindingImpl extends ActivityGpsSportBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array; for example, R.id.fl_map goes to
     * slot 7, which is later cast to FrameLayout. Slot 0 is kept for the root, so ids run from 1
     * to 26, and the constructor's index order must match these numbers exactly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_map, 1);
        sViewsWithIds.put(R.id.include_sport, 2);
        sViewsWithIds.put(R.id.include_tips, 3);
        sViewsWithIds.put(R.id.layout_detail, 4);
        sViewsWithIds.put(R.id.layout_display, 5);
        sViewsWithIds.put(R.id.layout_map, 6);
        sViewsWithIds.put(R.id.fl_map, 7);
        sViewsWithIds.put(R.id.iv_avg_speed, 8);
        sViewsWithIds.put(R.id.iv_calories, 9);
        sViewsWithIds.put(R.id.iv_distance, 10);
        sViewsWithIds.put(R.id.iv_exit, 11);
        sViewsWithIds.put(R.id.iv_hr, 12);
        sViewsWithIds.put(R.id.iv_lock, 13);
        sViewsWithIds.put(R.id.iv_map, 14);
        sViewsWithIds.put(R.id.iv_map_limit, 15);
        sViewsWithIds.put(R.id.iv_max_speed, 16);
        sViewsWithIds.put(R.id.iv_my_location, 17);
        sViewsWithIds.put(R.id.iv_pace, 18);
        sViewsWithIds.put(R.id.iv_settings_limit, 19);
        sViewsWithIds.put(R.id.iv_speed, 20);
        sViewsWithIds.put(R.id.iv_step, 21);
        sViewsWithIds.put(R.id.iv_time, 22);
        sViewsWithIds.put(R.id.iv_unlock, 23);
        sViewsWithIds.put(R.id.lpv_long_click_end, 24);
        sViewsWithIds.put(R.id.snippetTextView, 25);
        sViewsWithIds.put(R.id.titleTextView, 26);
    }

    public ActivityGpsSportBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Builds 27 slots: the root plus the 26 ids above. Includes are passed as null, so
        // included layouts arrive as plain views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityGpsSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 hold the roots of included layouts as plain views; each is wrapped by its
        // own static bind, or left null when the slot is empty. The count-down and loading
        // includes are not in the slot table, so they are found with findViewById on the root and
        // become null when absent.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? IncludeMapBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? IncludeSportBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? IncludeTipsBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? LayoutDetailBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? LayoutDisplayBinding.bind((View) bindings[5]) : null
            , (bindings[6] != null) ? LayoutMapBinding.bind((View) bindings[6]) : null
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView) bindings[24]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[26]
            , (root.findViewById(R.id.count_down_layout) != null) ? ViewSportCountDownBinding.bind(root.findViewById(R.id.count_down_layout)) : null
            , (root.findViewById(R.id.include_loading) != null) ? IncludeLoadingBinding.bind(root.findViewById(R.id.include_loading)) : null
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so later binds of the same root can find it.
        setRootTag(root);
        // Runs after all fields are assigned, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag
            // change made during a rebind is not missed.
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
            // With no variables there is nothing to apply, so a rebind simply resets the flags to
            // zero and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
