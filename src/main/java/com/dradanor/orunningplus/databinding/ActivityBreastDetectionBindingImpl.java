/*
 * Concrete breast detection binding that keeps a ToolbarTextviewBinding and three layouts from its
 * constructor while the base class finds the toolbar and time views itself. Pending work is one
 * dirty-flag word: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * executeBindings only clears it. The flag starts as all ones, so a new instance reports pending
 * bindings until the first executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public class ActivityBreastDetectionBindingImpl extends ActivityBreastDetectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 23 binding slots with no included layouts registered, and the id table below
        // stays empty.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {});
        sViewsWithIds = new android.util.SparseIntArray();
    }
    /**
     * Typed ToolbarTextviewBinding rather than the base's ToolbarCommonBinding, and filled from
     * the constructor argument, not by lookup.
     */
    public final ToolbarTextviewBinding toolbar;
    /**
     * Declared as a plain View, so layout-specific methods need a cast.
     */
    public final View firstLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout secondLayout;

    public ActivityBreastDetectionBindingImpl(DataBindingComponent component, View view, LinearLayout layout, ToolbarTextviewBinding binding, View view1, LinearLayout layout1, LinearLayout layout2, RelativeLayout layout3, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6, SwitchButton button, ThemeTextView view6, ThemeTextView view7, ThemeTextView view9, ThemeTextView view10, ThemeTextView view11, ThemeTextView view12, ThemeTextView view13, ThemeTextView view14) {
        // The base constructor performs its own id lookups; 0 local fields matches onFieldChange.
        super(component, view, 0);
        this.toolbar = binding;
        this.firstLayout = view1;
        // rootLayout takes the first LinearLayout argument and secondLayout the next one, layout1;
        // keep this pairing if parameters are reordered.
        this.rootLayout = layout;
        this.secondLayout = layout1;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value reads as pending.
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
            // Clearing under the lock keeps it consistent with a concurrent invalidateAll, which
            // either lands first and is consumed or lands after and stays set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
