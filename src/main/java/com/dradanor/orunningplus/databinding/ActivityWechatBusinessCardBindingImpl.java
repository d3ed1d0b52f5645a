/*
 * Concrete binding for the business card screen that owns one included toolbar binding and passes
 * invalidation, pending checks, the lifecycle owner and rebinds on to it. Its own state is only
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings checks it and then the toolbar, and
 * executeBindings clears it before running the toolbar's pending bindings. The views the base
 * class exposes are found by id at construction, not taken from the runtime's slot array.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityWechatBusinessCardBindingImpl extends ActivityWechatBusinessCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are reserved; slot 1 holds the toolbar_common include, so the runtime
        // inflates and binds it there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // No ids are mapped to slots; the views the base exposes are looked up by id in the
        // constructor instead.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final ToolbarCommonBinding toolbar;
    public final RelativeLayout rootLayout;

    public ActivityWechatBusinessCardBindingImpl(DataBindingComponent component, View view, ToolbarCommonBinding toolbar, ImageView imageView4, RelativeLayout relativeLayout0, ThemeTextView textView11, ThemeTextView textView8, ToolbarTextView toolbarText6, ToolbarTextView toolbarText10, ThemeTextView textView7) {
        // Each lookup runs once here on the root view, and a missing id leaves that field null.
        super(component, view, 0
            , toolbar
            , (FrameLayout) view.findViewById(R.id.layout_card)
            , (TextView) view.findViewById(R.id.logo_view)
            , (TextView) view.findViewById(R.id.tv_confirm)
            , (TextView) view.findViewById(R.id.tv_hint)
            , (TextView) view.findViewById(R.id.tv_info)
            , (TextView) view.findViewById(R.id.tv_link)
            , (TextView) view.findViewById(R.id.tv_title)
            , (ImageView) view.findViewById(R.id.qr_image)
            );
        // Same binding object that the base class stores as includeToolbar.
        this.toolbar = toolbar;
        this.rootLayout = relativeLayout0;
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
        // Invalidates the toolbar too, so a full rebind refreshes it as well.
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
        // Pending work in the toolbar alone still makes the screen pending.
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
        // Lets the toolbar binding observe with the same owner as the screen.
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
        // Clearing first and then running the toolbar's pending bindings updates parent and child
        // in one pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
