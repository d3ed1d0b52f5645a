/*
 * Concrete binding for the monthly heart layout: it finds every view that has an id in one pass
 * over the tree and hands them to the parent's fields. A static table maps each view id to a slot
 * in an array that mapBindings fills, with slot 0 left for the root. After construction it tags
 * the root with itself and schedules a rebind. From then on the dirty flag is the only state the
 * other methods read or clear, and executeBindings writes nothing to the views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class FragmentIxvaVioMonthBindingImpl extends FragmentIxvaVioMonthBinding  {

    /**
     * The key is a view's R.id and the value is its slot in the bindings array. Slots 1 to 40
     * match the parent constructor's parameter order after the root; for example
     * R.id.tv_zone_title maps to 40, so bindings[40] becomes tvZoneTitle.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.divider_bottom, 2);
        sViewsWithIds.put(R.id.divider_lower, 3);
        sViewsWithIds.put(R.id.divider_top, 4);
        sViewsWithIds.put(R.id.divider_upper, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ll_more, 7);
        sViewsWithIds.put(R.id.time_select_view, 8);
        sViewsWithIds.put(R.id.tv_average_label, 9);
        sViewsWithIds.put(R.id.tv_average_value, 10);
        sViewsWithIds.put(R.id.tv_date_range, 11);
        sViewsWithIds.put(R.id.tv_heart_unit, 12);
        sViewsWithIds.put(R.id.tv_max_label, 13);
        sViewsWithIds.put(R.id.tv_max_value, 14);
        sViewsWithIds.put(R.id.tv_min_label, 15);
        sViewsWithIds.put(R.id.tv_min_value, 16);
        sViewsWithIds.put(R.id.tv_name_below, 17);
        sViewsWithIds.put(R.id.tv_name_zone1, 18);
        sViewsWithIds.put(R.id.tv_name_zone2, 19);
        sViewsWithIds.put(R.id.tv_name_zone3, 20);
        sViewsWithIds.put(R.id.tv_name_zone4, 21);
        sViewsWithIds.put(R.id.tv_name_zone5, 22);
        sViewsWithIds.put(R.id.tv_percent_below, 23);
        sViewsWithIds.put(R.id.tv_percent_zone1, 24);
        sViewsWithIds.put(R.id.tv_percent_zone2, 25);
        sViewsWithIds.put(R.id.tv_percent_zone3, 26);
        sViewsWithIds.put(R.id.tv_percent_zone4, 27);
        sViewsWithIds.put(R.id.tv_percent_zone5, 28);
        sViewsWithIds.put(R.id.tv_range_below, 29);
        sViewsWithIds.put(R.id.tv_range_zone1, 30);
        sViewsWithIds.put(R.id.tv_range_zone2, 31);
        sViewsWithIds.put(R.id.tv_range_zone3, 32);
        sViewsWithIds.put(R.id.tv_range_zone4, 33);
        sViewsWithIds.put(R.id.tv_range_zone5, 34);
        sViewsWithIds.put(R.id.tv_resting_label, 35);
        sViewsWithIds.put(R.id.tv_resting_value, 36);
        sViewsWithIds.put(R.id.tv_selected_date, 37);
        sViewsWithIds.put(R.id.tv_title, 38);
        sViewsWithIds.put(R.id.tv_zone_subtitle, 39);
        sViewsWithIds.put(R.id.tv_zone_title, 40);
    }

    /**
     * Public entry point, which takes the root first. It delegates to the private constructor once
     * mapBindings has built the array.
     */
    public FragmentIxvaVioMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 41 is the array size: slot 0 for the root plus the 40 slots listed in sViewsWithIds. The
        // null argument means there are no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private FragmentIxvaVioMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count passed up is 0, and every cast must agree with the type that
        // the slot's id has in the layout.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[8]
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
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so a later lookup on the same view returns this
        // instance. The root's earlier tag was cleared to null just before this.
        setRootTag(root);
        // Marks the binding dirty before it is first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it under the lock makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id and value is accepted and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that nothing changed, which matches the zero
        // observed fields passed to the parent.
        return false;
    }

    /**
     * Only clears the dirty flags; no view is updated, so a rebind has no visible effect. It takes
     * the same lock as invalidateAll and hasPendingBindings.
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
