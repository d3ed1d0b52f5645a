/*
 * Concrete binding for the temperature-details layout. The static tables place the included
 * toolbar in slot 1 and sixteen id views in slots 2 to 17. The public constructor has the base
 * mapBindings fill that array, and the private one casts the slots into the parent's fields. This
 * binding owns the toolbar binding and passes on to it each invalidation, pending check, lifecycle
 * owner and binding pass. Its own single dirty bit guards an otherwise empty pass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityTempDetailsBindingImpl extends ActivityTempDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: slot 0 is the root LinearLayout, slot 1 the toolbar binding, and slots 2 to 17
        // the sixteen id views, so 1 + 1 + 16 = 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The toolbar_common include sits inside the view in slot 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // Id-to-slot table whose indices must match the cast order in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_date_next, 2);
        sViewsWithIds.put(R.id.img_date_previous, 3);
        sViewsWithIds.put(R.id.tv_date_switch_time, 4);
        sViewsWithIds.put(R.id.tv_date_switch_today, 5);
        sViewsWithIds.put(R.id.background_layout, 6);
        sViewsWithIds.put(R.id.date_switch_view, 7);
        sViewsWithIds.put(R.id.rv_temp, 8);
        sViewsWithIds.put(R.id.tv_avg_label, 9);
        sViewsWithIds.put(R.id.tv_avg_temp, 10);
        sViewsWithIds.put(R.id.tv_max_label, 11);
        sViewsWithIds.put(R.id.tv_max_temp, 12);
        sViewsWithIds.put(R.id.tv_max_time, 13);
        sViewsWithIds.put(R.id.tv_max_unit, 14);
        sViewsWithIds.put(R.id.tv_min_temp, 15);
        sViewsWithIds.put(R.id.tv_min_time, 16);
        sViewsWithIds.put(R.id.tv_min_unit, 17);
    }

    public ActivityTempDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count must match the 18 used for sIncludes, or bindings[17] would be out of range
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTempDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (FrameLayout) bindings[6]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // Makes the toolbar binding a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Saves this binding on the root view after slot 0's layout tag was cleared.
        setRootTag(root);
        // Runs after the field initialiser set all bits; it also invalidates the toolbar and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; nonzero means this layout has a pending pass.
                mDirtyFlags = 0x1L;
        }
        // Marks the toolbar dirty too, so the next pass rebinds it.
        includeToolbar.invalidateAll();
        // Schedules the pass through the base class instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar also counts, even when this binding's own flag is clear.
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
        // Gives the toolbar the same owner, so both bindings follow one lifecycle when deciding
        // whether to run passes.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock shared with invalidateAll, so an invalidation arriving later
            // keeps its bit.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this flag is cleared; the toolbar tracks its
        // own dirty state.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
