/*
 * Concrete binding for the permission layout, with no variables. A static table maps 26 view ids
 * to slots 1 through 26. The public constructor has mapBindings fill a 27-slot array from the root
 * using that table, and the private one casts each slot to its widget type and hands them to the
 * base constructor in order. It then clears the root's tag, registers itself on the root and marks
 * its one dirty bit; executeBindings only clears that bit.
 */
package com.dradanor.orunningplus.databinding;

import android.widget.Button;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers, not insertion order, decide placement, and slot 0 is left for the root.
        // For example, tv_tip goes to slot 25, which the private constructor casts to TextView and
        // passes as the tvTip argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 26);
        sViewsWithIds.put(R.id.tv_tip, 25);
        sViewsWithIds.put(R.id.tv_ninth_desc, 24);
        sViewsWithIds.put(R.id.tv_ninth_title, 23);
        sViewsWithIds.put(R.id.tv_third_desc, 22);
        sViewsWithIds.put(R.id.tv_third_title, 21);
        sViewsWithIds.put(R.id.tv_second_item, 20);
        sViewsWithIds.put(R.id.tv_first_desc, 19);
        sViewsWithIds.put(R.id.tv_first_title, 18);
        sViewsWithIds.put(R.id.tv_subtitle, 17);
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.tv_eighth_desc, 3);
        sViewsWithIds.put(R.id.tv_eighth_title, 4);
        sViewsWithIds.put(R.id.tv_fifth_desc, 5);
        sViewsWithIds.put(R.id.tv_fifth_title, 6);
        sViewsWithIds.put(R.id.tv_fourth_desc, 7);
        sViewsWithIds.put(R.id.tv_fourth_title, 8);
        sViewsWithIds.put(R.id.tv_nearby_desc, 9);
        sViewsWithIds.put(R.id.tv_nearby_title, 10);
        sViewsWithIds.put(R.id.tv_seventh_desc, 11);
        sViewsWithIds.put(R.id.tv_seventh_title, 12);
        sViewsWithIds.put(R.id.tv_sixth_desc, 13);
        sViewsWithIds.put(R.id.tv_sixth_title, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.view_nearby, 16);
    }

    public ActivityPermissionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size 27 must be one more than the highest slot, 26, or the array could not hold
        // btn_confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget class in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[2]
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
            , (View) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (Button) bindings[26]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // setTag(null) just before clears the root's existing tag, and this call then stores the
        // binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // Runs after every field has been assigned by the super call, so the rebind it schedules
        // finds a fully built binding.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass; there is no expression value to push into any
        // view.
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
