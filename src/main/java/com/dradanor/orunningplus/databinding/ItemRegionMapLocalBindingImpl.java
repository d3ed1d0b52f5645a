/*
 * Implements the region-map item binding by collecting the layout's seven named views into fixed
 * array slots and handing them to the superclass. The static id table decides the slot for each
 * view. The constructor then registers the binding on the root and marks it dirty. With no
 * variables or observed fields, a binding pass has nothing to update beyond clearing the single
 * dirty bit.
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

public class ItemRegionMapLocalBindingImpl extends ItemRegionMapLocalBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the mapBindings array. Slot 0 is the root, and slots 1
        // to 7 follow the order of the superclass constructor's parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_region_map_item, 1);
        sViewsWithIds.put(R.id.iv_region_map_icon, 2);
        sViewsWithIds.put(R.id.iv_select_map, 3);
        sViewsWithIds.put(R.id.iv_select_map_1, 4);
        sViewsWithIds.put(R.id.iv_select_map_2, 5);
        sViewsWithIds.put(R.id.tv_region_map_name, 6);
        sViewsWithIds.put(R.id.tv_region_map_size, 7);
    }

    public ItemRegionMapLocalBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 8 here is the root slot plus the seven ids in sViewsWithIds. Adding an id means
        // raising this count and extending the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemRegionMapLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its id is expected to have: 1 to CardView, 2 to 5 to
        // ImageView, and 6 and 7 to TextView. A view of another type at one of these ids throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones field initializer is overwritten here with 0x1, and a rebind is scheduled.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock pairs with the locked writes in invalidateAll and the
        // locked read in hasPendingBindings.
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
