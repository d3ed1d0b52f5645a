/*
 * Concrete binding for fragment_height. An id table sends eight views into slots 1 to 8 of a
 * 9-slot array, with slot 0 for the root. The constructor casts the slots into the base fields,
 * wrapping slot 1 in a LayoutProgressBinding, then tags the root and invalidates. There are no
 * variables or observed fields, so the dirty flag is the only state; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class FragmentHeightBindingImpl extends FragmentHeightBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must agree with its cast in the private constructor. For example,
        // R.id.wheel_unit is slot 8, cast to MyWheelView, and R.id.layout_progress is slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_progress, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.layout_background, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.wheel_decimal, 6);
        sViewsWithIds.put(R.id.wheel_height, 7);
        sViewsWithIds.put(R.id.wheel_unit, 8);
    }

    public FragmentHeightBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passes null for includes, so layout_progress is collected only as a plain view here; the
        // private constructor turns it into a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with LayoutProgressBinding.bind when present and passed as null
        // otherwise; the other slots are cast straight to their view types.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? LayoutProgressBinding.bind((View) bindings[1]) : null
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (MyWheelView) bindings[6]
            , (MyWheelView) bindings[7]
            , (MyWheelView) bindings[8]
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
                // Bit 0 is the only flag. The field's initializer sets all 64 bits, and this
                // constructor-time call narrows it to 1.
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
        // Nothing is stored; true is returned for any variable id.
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
            // With no bound expressions, execution only clears the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
