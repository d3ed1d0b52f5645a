/*
 * Completes the stride binding. mapBindings fills an 11-slot array using ten view ids; slot 1
 * becomes a child binding for an included layout, and the other slots are cast to their view
 * types. The three views the parent finds by itself are left out of the id table. The dirty flag
 * only marks a pending bind pass, which clears it without writing any view.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.R;

public class FragmentStrideBindingImpl extends FragmentStrideBinding  {

    /**
     * tv_cm, btn_next and iv_back are not listed, so mapBindings never captures them; the parent
     * looks them up directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.source_progressbar, 1);
        sViewsWithIds.put(R.id.gradient_line, 2);
        sViewsWithIds.put(R.id.img_browsingbackground, 3);
        sViewsWithIds.put(R.id.tv_in, 4);
        sViewsWithIds.put(R.id.tv_stride, 5);
        sViewsWithIds.put(R.id.v_bg, 6);
        sViewsWithIds.put(R.id.v_gradient, 7);
        sViewsWithIds.put(R.id.wv_height_cm, 8);
        sViewsWithIds.put(R.id.wv_height_ft, 9);
        sViewsWithIds.put(R.id.wv_height_unit, 10);
    }

    public FragmentStrideBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentStrideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of an included layout. It is wrapped in its own binding rather
        // than cast, and the parent receives null when the include was not found.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? LayoutSourceProgressbarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (MyWheelView) bindings[8]
            , (MyWheelView) bindings[9]
            , (MyWheelView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view for later lookup from that view.
        setRootTag(root);
        // Brings the flags from the initial all-ones value to bit 0 and requests the first pass.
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
            // Every id is reported as set, while no state changes.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
