/*
 * Concrete binding for the goals-setting layout that owns a nested toolbar binding. Static tables
 * describe an include at slot 1 under the root and sixteen id-mapped views at slots 2 to 17;
 * mapBindings fills an 18-slot array, and the private constructor casts each slot into the base
 * constructor. Invalidation, pending checks, the lifecycle owner and execution are each forwarded
 * to the toolbar binding, so the toolbar is rebound along with this one.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public class ActivityPhysiologyGoalsSettingBindingImpl extends ActivityPhysiologyGoalsSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 18 to match the binding array. setIncludes on index 0 says the
        // root holds one include, named toolbar_common in the layout, whose binding goes to slot 1
        // and is inflated from R.layout.toolbar_common.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_mode_checked, 2);
        sViewsWithIds.put(R.id.first_mode_unchecked, 3);
        sViewsWithIds.put(R.id.item_cycle_setting, 4);
        sViewsWithIds.put(R.id.item_period_setting, 5);
        sViewsWithIds.put(R.id.item_temperature_setting, 6);
        sViewsWithIds.put(R.id.layout_root, 7);
        sViewsWithIds.put(R.id.second_mode_checked, 8);
        sViewsWithIds.put(R.id.second_mode_unchecked, 9);
        sViewsWithIds.put(R.id.switch_womens_health, 10);
        sViewsWithIds.put(R.id.third_mode_checked, 11);
        sViewsWithIds.put(R.id.third_mode_unchecked, 12);
        sViewsWithIds.put(R.id.tv_cycle_summary, 13);
        sViewsWithIds.put(R.id.tv_cycle_title, 14);
        sViewsWithIds.put(R.id.tv_period_title, 15);
        sViewsWithIds.put(R.id.tv_temperature_title, 16);
        sViewsWithIds.put(R.id.tv_womens_health_title, 17);
    }

    public ActivityPhysiologyGoalsSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // For example, switch_womens_health lands at slot 10 and is cast to SwitchButton. Slot 1
        // holds the included toolbar's binding object rather than a view, which is why its cast is
        // to ToolbarCommonBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPhysiologyGoalsSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (SwitchButton) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // Registers the toolbar as a child binding of this one. It has to come after the super
        // call, because that is where includeToolbar is assigned.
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
        // Forwarding here, including from the constructor, requires includeToolbar to be non-null
        // already; an empty slot 1 would make this call throw.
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
        // Pending work is reported when either this binding's bit or the toolbar's own state is
        // dirty.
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
        // Keeps the toolbar on the same lifecycle owner as this binding.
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
        // Runs the toolbar's pending bindings after this binding's bit is cleared, so one pass
        // updates both.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
