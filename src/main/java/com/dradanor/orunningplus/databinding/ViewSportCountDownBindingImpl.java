/*
 * Concrete binding for the countdown view that keeps the root RelativeLayout. It declares one
 * id-to-slot mapping so the countdown text view can be handed to the base class. Its dirty flag
 * cycle uses a single bit: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without binding any data.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.hanks.htextview.evaporate.EvaporateTextView;

public class ViewSportCountDownBindingImpl extends ViewSportCountDownBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the view with id tv_count_down at slot 1 of the array mapBindings fills. Slot 1
        // lines up with the evaporateText1 argument that the constructor passes on as tvCountDown.
        sViewsWithIds.put(R.id.tv_count_down, 1);
    }
    /**
     * Taken from layout0 and fixed after construction.
     */
    public final RelativeLayout rootLayout;

    /**
     * Passes 0 local fields and forwards evaporateText1 to the base, where it becomes tvCountDown.
     */
    public ViewSportCountDownBindingImpl(DataBindingComponent component, View view, RelativeLayout layout0, EvaporateTextView evaporateText1) {
        super(component, view, 0, evaporateText1);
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
     * Sets flag 0 under the lock, then requestRebind leads to executeBindings, which zeroes it
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts out true, with the flags at 0xffffffffffffffff, and turns false only after
     * executeBindings has run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; the countdown text is not set here.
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
