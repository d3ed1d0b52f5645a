/*
 * Binds the dial design scale layout to typed view references and keeps one dirty flag that
 * decides whether a rebind is pending. The constructor finds most views by id under the root view,
 * receives the two RecyclerViews registered in sViewsWithIds directly, and wraps nested layouts in
 * their own bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * also act on the inherited toolbar binding. Pending work in the toolbar therefore counts as
 * pending here and is flushed when this binding executes. No variables or observable fields are
 * bound, so beyond the toolbar a binding pass only clears the flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public class FragmentDialDesignScaleBindingImpl extends FragmentDialDesignScaleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for four binding slots; slot 0 gets empty include arrays, so no included layouts
        // are mapped through this table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_color goes to slot 2 and rv_dial_color to slot 3 in the array mapBindings fills, the
        // same numbers the constructor's recycler2 and recycler3 parameters carry.
        sViewsWithIds.put(R.id.rv_color, 2);
        sViewsWithIds.put(R.id.rv_dial_color, 3);
    }
    public final LayoutDialDesignPageBinding designPage;

    public FragmentDialDesignScaleBindingImpl(DataBindingComponent component, View view, LinearLayout linear0, LayoutDialDesignPageBinding designPage1, RecyclerView recycler2, RecyclerView recycler3) {
        // A localFieldCount of 0 registers no observable fields, which is why onFieldChange can
        // answer false; apart from recycler2 and recycler3, every view passed up is found by id
        // under view.
        super(component, view, 0
            , LayoutIncTitleBarBinding.bind(view.findViewById(R.id.inc_title_bar))
            , LayoutTitleBarBinding.bind(view.findViewById(R.id.title_bar))
            , (ToolbarCommonBinding) DataBindingUtil.bind(view.findViewById(R.id.toolbar))
            , (FrameLayout) view.findViewById(R.id.layout_bg)
            , (FrameLayout) view.findViewById(R.id.layout_root)
            , (FrameLayout) view.findViewById(R.id.root_layout)
            , recycler2
            , recycler3
            , (RecyclerView) view.findViewById(R.id.rv_dial_number)
            , (RecyclerView) view.findViewById(R.id.rv_pointer)
            , (RecyclerView) view.findViewById(R.id.rv_scale)
            );
        this.designPage = designPage1;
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
                // Only bit 0 is set; any nonzero value makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the nested toolbar as well makes a full invalidation rebind it too, not
        // just this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; pending work in the nested toolbar
        // still makes the whole binding report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout handles no variable ids: the value is not stored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so both bindings observe with one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared inside the lock before any work, so an invalidateAll arriving
            // during the pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
