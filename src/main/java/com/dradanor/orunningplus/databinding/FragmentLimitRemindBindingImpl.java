/*
 * Concrete binding for the limit-remind layout: mapBindings gathers the root and the 8 views in
 * the id table, and the private constructor casts them to the base's parameters in index order.
 * ll_no_data is not in the table, so it is not part of the array. With no variables or
 * expressions, the binding cycle only sets and clears mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public class FragmentLimitRemindBindingImpl extends FragmentLimitRemindBinding  {

    /**
     * Index 0 is the root; ids take 1 to 8 in the base constructor's order, e.g. rv_list at 3
     * becomes rvList and so also rvRemind.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_left, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_add_limit, 4);
        sViewsWithIds.put(R.id.tv_limit_remind_add, 5);
        sViewsWithIds.put(R.id.tv_limit_remind_title, 6);
        sViewsWithIds.put(R.id.tv_nav_title, 7);
        sViewsWithIds.put(R.id.tv_edit, 8);
    }

    public FragmentLimitRemindBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 is the array length: the root plus 8 ids, so tv_edit at 8 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentLimitRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or ClassCastException is thrown during
        // construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returning false means a field change never requests a rebind.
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
