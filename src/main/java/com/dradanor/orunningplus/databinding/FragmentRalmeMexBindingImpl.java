/*
 * Concrete binding for the today-limit layout: it maps 22 view ids to fixed slots, collects those
 * views in one pass over the tree, and hands them to FragmentRalmeMexBinding in slot order. The
 * layout has no variables or observables, so the rebinding cycle only moves one dirty flag.
 * invalidateAll raises the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.function.main.ralmeMex.ldoublem.ringPregressLibrary.RingProgress;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRalmeMexBindingImpl extends FragmentRalmeMexBinding  {

    /**
     * Keys are view ids and values are slots in the bindings array, with slot 0 kept for the root.
     * For example, R.id.tv_title lands in slot 22, which the private constructor casts to TextView
     * and passes on as tvTitle. The table is built once and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cell_background, 1);
        sViewsWithIds.put(R.id.cl_device, 2);
        sViewsWithIds.put(R.id.date_select_view, 3);
        sViewsWithIds.put(R.id.iv_calendar, 4);
        sViewsWithIds.put(R.id.iv_connect_state, 5);
        sViewsWithIds.put(R.id.iv_connected, 6);
        sViewsWithIds.put(R.id.iv_manual, 7);
        sViewsWithIds.put(R.id.iv_pointer_tip, 8);
        sViewsWithIds.put(R.id.iv_toolbar_icon, 9);
        sViewsWithIds.put(R.id.limit_background, 10);
        sViewsWithIds.put(R.id.ll_calories, 11);
        sViewsWithIds.put(R.id.ll_distance, 12);
        sViewsWithIds.put(R.id.ll_steps, 13);
        sViewsWithIds.put(R.id.permission_tip, 14);
        sViewsWithIds.put(R.id.refresh_header, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
        sViewsWithIds.put(R.id.ring_progress, 17);
        sViewsWithIds.put(R.id.rv_today_cards, 18);
        sViewsWithIds.put(R.id.tv_battery, 19);
        sViewsWithIds.put(R.id.tv_device_name, 20);
        sViewsWithIds.put(R.id.tv_nav_title, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
    }

    /**
     * 23 slots are the root slot plus the 22 ids in sViewsWithIds. The includes argument is null
     * because this layout nests no other binding layout.
     */
    public FragmentRalmeMexBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass parameter expects, and slot 0, the root, is
     * cast to LinearLayout. A view of another type in the layout would throw ClassCastException
     * here.
     */
    private FragmentRalmeMexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (DateSelectView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (ClassicsHeader) bindings[15]
            , (SmartRefreshLayout) bindings[16]
            , (RingProgress) bindings[17]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Once the root's layout tag is cleared, setRootTag stores this binding on the root so it
        // can be found from the view again. invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 under the lock, replacing the all-ones start value. requestRebind then
     * schedules executeBindings rather than running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock its writers use. The result is true from construction
     * until the first executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, yet every variable id is answered
     * with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With localFieldCount 0 there are no observed fields, so a change can never trigger a rebind
     * from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; with no expressions in the layout there is nothing to push into
     * the views.
     */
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
