/*
 * Concrete binding for fragment_hrv_details_day. A static id table gives each of 26 views a slot
 * from 1 to 26, and mapBindings fills a 27-slot array with the root in slot 0. The private
 * constructor casts every slot into the matching base field, then clears the root tag, links the
 * root to this binding and invalidates. With no variables or observed fields, the single dirty
 * flag is the only state; invalidateAll raises it and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class FragmentHrvDetailsDayBindingImpl extends FragmentHrvDetailsDayBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots. For example, R.id.tv_value8 maps to 26, the last
        // slot, which the constructor casts to TextView for tvValue8; a slot used twice or skipped
        // would misplace views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_info, 1);
        sViewsWithIds.put(R.id.btn_measure, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.divider3, 5);
        sViewsWithIds.put(R.id.divider4, 6);
        sViewsWithIds.put(R.id.time_select_view, 7);
        sViewsWithIds.put(R.id.tv_label1, 8);
        sViewsWithIds.put(R.id.tv_label2, 9);
        sViewsWithIds.put(R.id.tv_label3, 10);
        sViewsWithIds.put(R.id.tv_label4, 11);
        sViewsWithIds.put(R.id.tv_label5, 12);
        sViewsWithIds.put(R.id.tv_label6, 13);
        sViewsWithIds.put(R.id.tv_label7, 14);
        sViewsWithIds.put(R.id.tv_label8, 15);
        sViewsWithIds.put(R.id.tv_label9, 16);
        sViewsWithIds.put(R.id.tv_link, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_value1, 19);
        sViewsWithIds.put(R.id.tv_value2, 20);
        sViewsWithIds.put(R.id.tv_value3, 21);
        sViewsWithIds.put(R.id.tv_value4, 22);
        sViewsWithIds.put(R.id.tv_value5, 23);
        sViewsWithIds.put(R.id.tv_value6, 24);
        sViewsWithIds.put(R.id.tv_value7, 25);
        sViewsWithIds.put(R.id.tv_value8, 26);
    }

    public FragmentHrvDetailsDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 27 slots are the 26 views with ids plus the root in slot 0; no includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FragmentHrvDetailsDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. Slots 1 and 2 are Buttons, slot 7
        // alone is a DateSelectView, and every other slot from 3 to 26 is a TextView.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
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
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above; setRootTag then links the root view to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag; before this call the field holds all 64 bits set from
                // its initializer.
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
        // Nothing is stored; true is returned for any id.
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
            // There are no bound expressions, so execution only clears the flag, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
