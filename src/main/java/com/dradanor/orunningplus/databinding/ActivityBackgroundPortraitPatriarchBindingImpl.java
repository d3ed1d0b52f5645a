/*
 * Concrete binding that only wires views and binds no data. The constructor fills a 24-slot array
 * using sViewsWithIds, passes slots 1 to 23 to the base constructor, clears the root's tag,
 * registers itself on the root and marks itself dirty. That dirty flag, guarded by the object's
 * lock, is the only state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class ActivityBackgroundPortraitPatriarchBindingImpl extends ActivityBackgroundPortraitPatriarchBinding  {

    /**
     * Maps each view id to its slot in the bindings array; R.id.option0 has no entry, so that view
     * gets no slot and the base class finds it by id instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.option1, 2);
        sViewsWithIds.put(R.id.option10, 3);
        sViewsWithIds.put(R.id.option11, 4);
        sViewsWithIds.put(R.id.option12, 5);
        sViewsWithIds.put(R.id.option13, 6);
        sViewsWithIds.put(R.id.option14, 7);
        sViewsWithIds.put(R.id.option15, 8);
        sViewsWithIds.put(R.id.option16, 9);
        sViewsWithIds.put(R.id.option17, 10);
        sViewsWithIds.put(R.id.option18, 11);
        sViewsWithIds.put(R.id.option19, 12);
        sViewsWithIds.put(R.id.option2, 13);
        sViewsWithIds.put(R.id.option20, 14);
        sViewsWithIds.put(R.id.option21, 15);
        sViewsWithIds.put(R.id.option3, 16);
        sViewsWithIds.put(R.id.option4, 17);
        sViewsWithIds.put(R.id.option5, 18);
        sViewsWithIds.put(R.id.option6, 19);
        sViewsWithIds.put(R.id.option7, 20);
        sViewsWithIds.put(R.id.option8, 21);
        sViewsWithIds.put(R.id.option9, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
    }

    public ActivityBackgroundPortraitPatriarchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are 24 slots: slot 0 is the root and slots 1 to 23 match the table's values, so
        // for example the view with id option10 is placed in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityBackgroundPortraitPatriarchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in index order, which matches the base constructor's parameter order:
        // slot 1 becomes headerView, slot 2 option1, slot 3 option10 and slot 23 tvTitle.
        // Renumbering the table without reordering these arguments would swap fields.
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
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs last so the flag is set once all views are in place, and it requests the first
        // rebind.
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
        // Accepts any id and value without storing them and still returns true.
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
