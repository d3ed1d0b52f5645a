/*
 * Fills the fields of FragmentCaloricesBinding from a tree rooted at a LinearLayout. mapBindings
 * sorts views into a 6-slot array by sViewsWithIds. The private constructor wraps slots 1 and 2 in
 * their own bindings, casts slots 3 to 5, and passes them to the parent. No variables exist, so
 * binding passes only clear mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public class FragmentCaloricesBindingImpl extends FragmentCaloricesBinding  {

    /**
     * Slots 1 and 2 hold the roots of the included layouts and 3 to 5 plain views. root_layout at
     * 4 is a FrameLayout, separate from the LinearLayout root kept in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_buttons, 1);
        sViewsWithIds.put(R.id.progress_layout, 2);
        sViewsWithIds.put(R.id.calorie_wheel, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }

    public FragmentCaloricesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 6 is the 5 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentCaloricesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included root is wrapped by its binding's bind method only when mapBindings found
        // it. A missing one leaves the field null instead of failing.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? LayoutBottomButtonsBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? LayoutProgressLayoutBinding.bind((View) bindings[2]) : null
            , (MyWheelView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the fields are set, so the first pass is requested on a complete binding.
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
