/*
 * Concrete binding that finds the route search views under the root once, in the constructor, and
 * hands them to its base's typed fields. The public constructor maps the view tree into an array,
 * and the private one casts each slot to its field. It then tags the root and schedules the first
 * rebind. There are no variables or observed fields, so later rebinds only clear the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public class ActivityRoutePunctuationSearchBindingImpl extends ActivityRoutePunctuationSearchBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_route_start_icon, 1);
        sViewsWithIds.put(R.id.iv_route_end_icon, 2);
        sViewsWithIds.put(R.id.rv_route_favorite, 3);
        sViewsWithIds.put(R.id.sv_route_start, 4);
        sViewsWithIds.put(R.id.sv_route_end, 5);
        sViewsWithIds.put(R.id.iv_route_swap, 6);
        sViewsWithIds.put(R.id.tv_route_favorite, 7);
    }

    public ActivityRoutePunctuationSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 8 covers the root in slot 0 plus the seven ids numbered 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityRoutePunctuationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SearchView) bindings[4]
            , (SearchView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks the layout dirty and schedules the first executeBindings.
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
