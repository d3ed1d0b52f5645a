/*
 * Builds the pressure-day binding by tag mapping. The public constructor asks mapBindings to walk
 * the root view tree and fill a 36-slot array, using the static id table to decide which view
 * lands in which slot. The private constructor then casts slots 1 to 35 into the base fields. Slot
 * 0 is the root: its layout tag is cleared, it is linked to this binding through setRootTag, and
 * the binding is marked dirty. There are no variables or observed fields, so a rebind only resets
 * the dirty flags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class FragmentPressureDayBindingImpl extends FragmentPressureDayBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot that matches the base constructor's argument order. For
        // example, R.id.tv_d1 maps to 21, so bindings[21] becomes tvD1. Slot 0 is reserved for the
        // root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.click_measurement, 1);
        sViewsWithIds.put(R.id.cv_title, 2);
        sViewsWithIds.put(R.id.expandable_layout, 3);
        sViewsWithIds.put(R.id.in_unit_text_view, 4);
        sViewsWithIds.put(R.id.level1, 5);
        sViewsWithIds.put(R.id.level2, 6);
        sViewsWithIds.put(R.id.level3, 7);
        sViewsWithIds.put(R.id.level4, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.seven_day_text_view, 10);
        sViewsWithIds.put(R.id.seven_day_title_text_view, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.tv6, 17);
        sViewsWithIds.put(R.id.tv7, 18);
        sViewsWithIds.put(R.id.tv8, 19);
        sViewsWithIds.put(R.id.tv_chart, 20);
        sViewsWithIds.put(R.id.tv_d1, 21);
        sViewsWithIds.put(R.id.tv_d2, 22);
        sViewsWithIds.put(R.id.tv_d3, 23);
        sViewsWithIds.put(R.id.tv_d4, 24);
        sViewsWithIds.put(R.id.tv_d5, 25);
        sViewsWithIds.put(R.id.tv_d6, 26);
        sViewsWithIds.put(R.id.tv_d7, 27);
        sViewsWithIds.put(R.id.tv_d8, 28);
        sViewsWithIds.put(R.id.tv_level, 29);
        sViewsWithIds.put(R.id.tv_max_unit, 30);
        sViewsWithIds.put(R.id.tv_max_value, 31);
        sViewsWithIds.put(R.id.tv_measure, 32);
        sViewsWithIds.put(R.id.tv_min, 33);
        sViewsWithIds.put(R.id.tv_min_value, 34);
        sViewsWithIds.put(R.id.tv_person, 35);
    }

    public FragmentPressureDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 36 is the 35 mapped ids plus the root, and the array is sized to it; a smaller count
        // would push the later index reads out of bounds. Ids not found in the tree leave null
        // slots, which become null fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private FragmentPressureDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CardView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[9]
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
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just before, and setRootTag now stores this binding on the
        // root so DataBindingUtil.getBinding can find it from that view. The cast before it throws
        // ClassCastException if the root is not a LinearLayout.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit; it narrows the flags to 0x1
        // and requests the first rebind.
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
            // Any set bit counts as pending, whether it is the all-bits value from field
            // initialization or bit 0 from invalidateAll.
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
        // Only clears the flags, since there are no expressions to evaluate or views to update.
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
