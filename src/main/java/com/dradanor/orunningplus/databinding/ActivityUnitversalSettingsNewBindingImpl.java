/*
 * Concrete binding for the universal settings layout, built from views the caller supplies. The
 * base-class toolbar binding comes from binding the include_toolbar view, the background is found
 * by id, and the list arrives as recyclerView2. A separately passed ToolbarTextviewBinding and the
 * root LinearLayout are kept in this class's own fields. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner act only on includeToolbar, never on the toolbar field.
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

public class ActivityUnitversalSettingsNewBindingImpl extends ActivityUnitversalSettingsNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, and the root (index 0) is declared with no included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {});
        sViewsWithIds = new android.util.SparseIntArray();
        // recycler_view takes slot 2, which matches the recyclerView2 constructor argument.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    /**
     * This field is kept apart from includeToolbar and is never given to the base class, so no
     * rebind or lifecycle call in this class reaches it.
     */
    public final ToolbarTextviewBinding toolbar;
    public final LinearLayout rootLayout;

    public ActivityUnitversalSettingsNewBindingImpl(View view, LinearLayout linearLayout0, DataBindingComponent component, RecyclerView recyclerView2, ToolbarTextviewBinding toolbar) {
        // DataBindingUtil.bind returns the binding for the include_toolbar view, and the cast
        // requires that binding to be a ToolbarCommonBinding.
        super(component, view, 0
            , (ToolbarCommonBinding) DataBindingUtil.bind(view.findViewById(R.id.include_toolbar))
            , (FrameLayout) view.findViewById(R.id.layout_background)
            , recyclerView2
            );
        this.toolbar = toolbar;
        this.rootLayout = linearLayout0;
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
                mDirtyFlags = 0x1L;
        }
        // This cascades into the included toolbar so its views rebind in the same pass; the layout
        // has no expressions of its own.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar makes this binding report pending work even when its own flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is forwarded so the included toolbar observes on this screen's lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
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
        // After clearing this binding's flags, only the included toolbar's pending bindings run.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
