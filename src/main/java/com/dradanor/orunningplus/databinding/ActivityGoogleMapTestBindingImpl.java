package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

/**
 * Builds the map-test binding from a root view and an existing toolbar binding instead of
 * unpacking a mapped slot array: the map is found by id, and the toolbar binding is taken as given
 * and kept under a second name. The public static mapBindings and the public overrides of
 * setRootTag and setContainedBinding expose those inherited steps, so the caller must perform the
 * tagging and child registration that the other bindings do in their own constructors. The
 * constructor never calls invalidateAll, so the dirty flag keeps its all-ones start value.
 */
public class ActivityGoogleMapTestBindingImpl extends ActivityGoogleMapTestBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are two slots: 0 for the root and 1 for the toolbar include. The constructor does
        // not read this table; it is public so callers can pass it to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
    }
    /**
     * Refers to the same object as includeToolbar.
     */
    public final ToolbarCommonBinding toolbar;

    public ActivityGoogleMapTestBindingImpl(DataBindingComponent component, View view, ToolbarCommonBinding binding) {
        // 0 local fields are observed; findViewById returns null if no view under view carries id
        // map.
        super(component, view, 0
            , view.findViewById(R.id.map)
            , binding
            );
        this.toolbar = binding;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // This public static has the same signature as the inherited one and passes every argument
        // through unchanged.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because the constructor never narrows it, mDirtyFlags starts as all ones, so this
            // returns true until executeBindings has run once.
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
