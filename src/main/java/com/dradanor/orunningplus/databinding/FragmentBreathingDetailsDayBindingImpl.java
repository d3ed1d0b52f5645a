/*
 * Fills the fields of FragmentBreathingDetailsDayBinding from an inflated view tree whose root is
 * a LinearLayout. mapBindings places each view with a listed id into a 27-slot array according to
 * sViewsWithIds. The private constructor casts slots 1 to 26 in order and hands them to the
 * parent. No variables or observed fields exist, so the dirty flag only tracks whether a pass is
 * pending, and executeBindings changes no view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

public class FragmentBreathingDetailsDayBindingImpl extends FragmentBreathingDetailsDayBinding  {

    /**
     * Slot numbers run 1 to 26 in the same order as the parent's constructor parameters, and slot
     * 0 is reserved for the root. For example, R.id.info_button at 5 becomes the fifth view
     * argument and ends up in infoButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 1);
        sViewsWithIds.put(R.id.divider2, 2);
        sViewsWithIds.put(R.id.divider3, 3);
        sViewsWithIds.put(R.id.divider4, 4);
        sViewsWithIds.put(R.id.info_button, 5);
        sViewsWithIds.put(R.id.link_text, 6);
        sViewsWithIds.put(R.id.measure_button, 7);
        sViewsWithIds.put(R.id.primary_text1, 8);
        sViewsWithIds.put(R.id.primary_text2, 9);
        sViewsWithIds.put(R.id.primary_text3, 10);
        sViewsWithIds.put(R.id.primary_text4, 11);
        sViewsWithIds.put(R.id.primary_text5, 12);
        sViewsWithIds.put(R.id.primary_text6, 13);
        sViewsWithIds.put(R.id.primary_text7, 14);
        sViewsWithIds.put(R.id.primary_text8, 15);
        sViewsWithIds.put(R.id.primary_text9, 16);
        sViewsWithIds.put(R.id.secondary_text1, 17);
        sViewsWithIds.put(R.id.secondary_text2, 18);
        sViewsWithIds.put(R.id.secondary_text3, 19);
        sViewsWithIds.put(R.id.secondary_text4, 20);
        sViewsWithIds.put(R.id.secondary_text5, 21);
        sViewsWithIds.put(R.id.secondary_text6, 22);
        sViewsWithIds.put(R.id.secondary_text7, 23);
        sViewsWithIds.put(R.id.secondary_text8, 24);
        sViewsWithIds.put(R.id.secondary_text9, 25);
        sViewsWithIds.put(R.id.time_selector, 26);
    }

    public FragmentBreathingDetailsDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 27 covers the 26 mapped ids plus the root slot. No include table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FragmentBreathingDetailsDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing is observed. The casts expect each id to sit on a
        // TextView, or on a DateSelectView for slot 26, and throw ClassCastException otherwise.
        // After this call the root's tag is cleared.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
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
            , (DateSelectView) bindings[26]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so lookups through that view find it.
        setRootTag(root);
        // The mDirtyFlags initializer has run by now, so this call leaves the flag at 0x1 and
        // requests the first pass.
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
        // Holds no variables: the id and value are ignored, and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever reported.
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
