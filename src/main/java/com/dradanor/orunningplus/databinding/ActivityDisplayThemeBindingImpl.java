/*
 * Concrete binding for activity_display_theme. mapBindings fills a thirteen-slot array with the
 * root LinearLayout, the included toolbar_common binding and eleven views found by id, and the
 * constructor casts these and passes them to the parent. The binding has no expressions and tracks
 * a single dirty bit. It also hands every invalidate, pending check, lifecycle change and execute
 * on to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class ActivityDisplayThemeBindingImpl extends ActivityDisplayThemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Declares that the view in slot 0 contains one include, toolbar_common, whose binding
        // goes in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // Views 2 to 12 follow the parent constructor's argument order: three ImageViews, then
        // four FrameLayouts, then four TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_alternate_theme, 2);
        sViewsWithIds.put(R.id.iv_default_theme, 3);
        sViewsWithIds.put(R.id.iv_system_theme, 4);
        sViewsWithIds.put(R.id.layout_first_option, 5);
        sViewsWithIds.put(R.id.layout_second_option, 6);
        sViewsWithIds.put(R.id.layout_third_option, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.tv_first_label, 9);
        sViewsWithIds.put(R.id.tv_fourth_label, 10);
        sViewsWithIds.put(R.id.tv_second_label, 11);
        sViewsWithIds.put(R.id.tv_third_label, 12);
    }

    public ActivityDisplayThemeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The thirteen slots cover indices 0 to 12, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDisplayThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Links the toolbar as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeToolbar.invalidateAll();
        // requestRebind schedules the work, and executeBindings later clears the bit set just
        // above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while the toolbar has pending work of its own, even if this binding's bit
        // is already clear.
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
        // Executes the toolbar's bindings as part of this pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
