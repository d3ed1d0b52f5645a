/*
 * Concrete binding for the plan-share layout. A static table gives each view id a slot,
 * mapBindings fills nineteen slots from the inflated tree, and the private constructor casts slots
 * 1 to 18 into the superclass's arguments. After that, the binding carries only a single dirty bit
 * plus forwarding to the included toolbar: invalidation, pending checks, lifecycle owner and
 * binding passes all reach the toolbar after this binding's own bit is handled.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityPlanShareBindingImpl extends ActivityPlanShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and the toolbar_common include takes slot 1, so views
        // found by id start at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must line up with the casts in the private constructor. For example,
        // R.id.tv_calories maps to 7, bindings[7] is cast to ThemeTextView, and it becomes
        // tvCalories and so also paceText.
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.layout_share, 3);
        sViewsWithIds.put(R.id.rv_data_color, 4);
        sViewsWithIds.put(R.id.rv_share_bg, 5);
        sViewsWithIds.put(R.id.tv_bg_title, 6);
        sViewsWithIds.put(R.id.tv_calories, 7);
        sViewsWithIds.put(R.id.tv_calories_unit, 8);
        sViewsWithIds.put(R.id.tv_data_color_title, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.tv_distance_unit, 11);
        sViewsWithIds.put(R.id.tv_duration, 12);
        sViewsWithIds.put(R.id.tv_duration_unit, 13);
        sViewsWithIds.put(R.id.tv_plan_content, 14);
        sViewsWithIds.put(R.id.tv_plan_days, 15);
        sViewsWithIds.put(R.id.tv_plan_days_label, 16);
        sViewsWithIds.put(R.id.tv_user_name, 17);
        // The last slot, 18, must stay below the 19 slots requested from mapBindings.
        sViewsWithIds.put(R.id.share_image, 18);
    }

    public ActivityPlanShareBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nineteen slots: the root, the include and seventeen views found by id (2 through 18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPlanShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass's parameter list, not the slot order; the
        // include in slot 1 comes first, then slots 2 to 18 in turn.
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ImageView) bindings[18]
            );
        // Makes the toolbar a child of this binding so its bindings run within this binding's
        // passes.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and, through the override, also invalidates
        // the toolbar before scheduling a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated before the rebind request, so the same scheduled pass covers
        // both bindings.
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
        // A toolbar with pending work keeps this binding pending even when its own bit is clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; the arguments are ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the toolbar's bindings follow this screen's lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so nothing here reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this binding has no expressions of its own, so this
        // is the only view work in the pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
