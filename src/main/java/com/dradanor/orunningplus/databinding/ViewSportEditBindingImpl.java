/*
 * Concrete binding for the sport edit view that keeps its root LinearLayout and cycles a single
 * dirty flag. invalidateAll marks it and requests a rebind, and hasPendingBindings reports it.
 * executeBindings clears it, and no data is written to views because the binding declares no
 * variables or observed fields.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ViewSportEditBindingImpl extends ViewSportEditBinding  {

    /**
     * Empty, so mapBindings assigns no slot to any view id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    /**
     * Root layout taken from layout0; final after construction.
     */
    public final LinearLayout rootLayout;

    /**
     * Passes 0 as the local field count, consistent with onFieldChange observing nothing, and
     * stores layout0 as the root.
     */
    public ViewSportEditBindingImpl(DataBindingComponent component, View view, ImageView image23, ImageView image3, ImageView image29, ImageView image8, ImageView image14, ImageView image26, ImageView image17, ImageView image20, ImageView image32, ImageView image11, LinearLayout layout7, LinearLayout layout0, LinearLayout layout13, LinearLayout layout22, LinearLayout layout28, LinearLayout layout25, LinearLayout layout16, LinearLayout layout19, LinearLayout layout31, ThemeTextView text6, ThemeTextView text5, ThemeTextView text24, ThemeTextView text30, ThemeTextView text9, ThemeTextView text15, ThemeTextView text27, ThemeTextView text18, ThemeTextView text21, ThemeTextView text33, ThemeTextView text12) {
        super(component, view, 0);
        this.rootLayout = layout0;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    /**
     * Flag 0 (0x1) is the only defined bit. Setting it under the lock and then calling
     * requestRebind gets executeBindings scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, with the flags at 0xffffffffffffffff, and after each invalidateAll;
     * false once executeBindings has cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; every id is answered with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, this always reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock and leaves every view as it is.
     */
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
