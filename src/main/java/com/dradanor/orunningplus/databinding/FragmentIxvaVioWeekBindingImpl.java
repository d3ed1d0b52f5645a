/*
 * Concrete binding for the weekly heart layout. A static table gives each view that has an id a
 * slot in an array, which mapBindings fills during one walk of the tree, with slot 0 for the root.
 * The private constructor unpacks slots 1 to 39 into the parent's parameters. Views that the
 * parent fetches with findViewById are not in the table. After construction the root is tagged
 * with this binding and a rebind is queued, and the dirty flag is the only state the remaining
 * methods touch.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class FragmentIxvaVioWeekBindingImpl extends FragmentIxvaVioWeekBinding  {

    /**
     * Slots follow the id names in sorted order, so tv_zone_value10 takes 28 and tv_zone_value2
     * takes 32. bindings[28] therefore goes to the tvZoneValue10 parameter, which matches the
     * parent's order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_info, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.divider3, 5);
        sViewsWithIds.put(R.id.divider4, 6);
        sViewsWithIds.put(R.id.time_select_view, 7);
        sViewsWithIds.put(R.id.tv_header1, 8);
        sViewsWithIds.put(R.id.tv_header2, 9);
        sViewsWithIds.put(R.id.tv_header3, 10);
        sViewsWithIds.put(R.id.tv_header4, 11);
        sViewsWithIds.put(R.id.tv_header5, 12);
        sViewsWithIds.put(R.id.tv_header6, 13);
        sViewsWithIds.put(R.id.tv_header7, 14);
        sViewsWithIds.put(R.id.tv_label1, 15);
        sViewsWithIds.put(R.id.tv_label2, 16);
        sViewsWithIds.put(R.id.tv_range_below, 17);
        sViewsWithIds.put(R.id.tv_range_subtitle, 18);
        sViewsWithIds.put(R.id.tv_range_title, 19);
        sViewsWithIds.put(R.id.tv_range_zone1, 20);
        sViewsWithIds.put(R.id.tv_range_zone2, 21);
        sViewsWithIds.put(R.id.tv_range_zone3, 22);
        sViewsWithIds.put(R.id.tv_range_zone4, 23);
        sViewsWithIds.put(R.id.tv_range_zone5, 24);
        sViewsWithIds.put(R.id.tv_summary, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.tv_zone_value1, 27);
        sViewsWithIds.put(R.id.tv_zone_value10, 28);
        sViewsWithIds.put(R.id.tv_zone_value11, 29);
        sViewsWithIds.put(R.id.tv_zone_value12, 30);
        sViewsWithIds.put(R.id.tv_zone_value13, 31);
        sViewsWithIds.put(R.id.tv_zone_value2, 32);
        sViewsWithIds.put(R.id.tv_zone_value3, 33);
        sViewsWithIds.put(R.id.tv_zone_value4, 34);
        sViewsWithIds.put(R.id.tv_zone_value5, 35);
        sViewsWithIds.put(R.id.tv_zone_value6, 36);
        sViewsWithIds.put(R.id.tv_zone_value7, 37);
        sViewsWithIds.put(R.id.tv_zone_value8, 38);
        sViewsWithIds.put(R.id.tv_zone_value9, 39);
    }

    /**
     * Public entry point; mapBindings builds the slot array before the private constructor unpacks
     * it.
     */
    public FragmentIxvaVioWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 40 slots: the root at 0 and the 39 mapped views. The null argument means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private FragmentIxvaVioWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class that the slot's id has in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CardView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[7]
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
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on that view return it. The root's
        // previous tag was cleared just before this.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit, set under the lock. The requestRebind that follows defers
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still due. Reading under the same lock as the writers
            // gives a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id and value is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, in line with the 0 passed as localFieldCount.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without writing to any view, so pending becomes false and nothing on
        // screen changes.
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
