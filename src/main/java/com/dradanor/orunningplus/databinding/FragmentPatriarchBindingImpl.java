/*
 * Resolves the seventeen views FragmentPatriarchBinding needs by id, using a static slot table.
 * The root must be a LinearLayout. The constructor casts each slot in order into the parent's
 * parameters, records itself on the root and marks itself dirty. Binding state is one flag that
 * executeBindings clears without updating any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public class FragmentPatriarchBindingImpl extends FragmentPatriarchBinding  {

    /**
     * Assigns slots in the same order as the parent's parameters, so each view reaches the
     * matching parameter. For example, R.id.option10 is slot 5 and becomes the fifth view
     * argument, option10, while R.id.option2 is slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.option0, 3);
        sViewsWithIds.put(R.id.option1, 4);
        sViewsWithIds.put(R.id.option10, 5);
        sViewsWithIds.put(R.id.option11, 6);
        sViewsWithIds.put(R.id.option12, 7);
        sViewsWithIds.put(R.id.option2, 8);
        sViewsWithIds.put(R.id.option3, 9);
        sViewsWithIds.put(R.id.option4, 10);
        sViewsWithIds.put(R.id.option5, 11);
        sViewsWithIds.put(R.id.option6, 12);
        sViewsWithIds.put(R.id.option7, 13);
        sViewsWithIds.put(R.id.option8, 14);
        sViewsWithIds.put(R.id.option9, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
    }

    public FragmentPatriarchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // A count of 18 is the root plus seventeen table entries, and it must match the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentPatriarchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 16 must hold a RecyclerView and every other non-root slot a TextView; any other
        // type throws ClassCastException here.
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
            , (RecyclerView) bindings[16]
            , (TextView) bindings[17]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's plain tag is cleared. invalidateAll then sets the flag and
        // requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Turns the all-ones initial value into 1, so a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True whenever any bit is set, until executeBindings resets it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; all views keep whatever state callers gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
