/*
 * Binds the plan-days screen layout. A static table maps each view id to a slot in the array that
 * mapBindings fills from the inflated tree, and the private constructor casts those slots to their
 * widget types and hands them to the superclass. The layout has no variables or observed fields.
 * Binding work therefore only clears a single dirty bit and passes rebinds, lifecycle owner and
 * pending-state queries on to the included toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class ActivityPlanChangeDaysBindingImpl extends ActivityPlanChangeDaysBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the toolbar_common include fills slot 1, so the id table starts
        // at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names its slot; for example R.id.sw_monday lands in bindings[4], which is cast
        // to Switch and passed as the fourth view argument to the superclass.
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.sw_friday, 3);
        sViewsWithIds.put(R.id.sw_monday, 4);
        sViewsWithIds.put(R.id.sw_saturday, 5);
        sViewsWithIds.put(R.id.sw_sunday, 6);
        sViewsWithIds.put(R.id.sw_thursday, 7);
        sViewsWithIds.put(R.id.sw_tuesday, 8);
        sViewsWithIds.put(R.id.sw_wednesday, 9);
    }

    public ActivityPlanChangeDaysBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots in all: the root, the include and eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPlanChangeDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ToolbarCommonBinding) bindings[1]
            , (Switch) bindings[3]
            , (Switch) bindings[4]
            , (Switch) bindings[5]
            , (Switch) bindings[6]
            , (Switch) bindings[7]
            , (Switch) bindings[8]
            , (Switch) bindings[9]
            );
        // Registers the toolbar as a child binding so its work runs inside this binding's passes.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with the single bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so a full rebind of this screen also refreshes the
        // include.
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
        // Pending work in the include counts as pending for this screen, even when this binding's
        // own flags are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout holds no variables; the id and value are not stored, yet true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding follows the same lifecycle as this screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the included toolbar has expressions to run. Because the flags are cleared first
        // under the lock, an invalidateAll that arrives during this pass sets them again for a
        // later pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
