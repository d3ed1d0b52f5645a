/*
 * Fills ActivityAddTextRemindBinding's fields and runs its binding cycle. The static tables give
 * the root slot 0, the included common toolbar slot 1, and 28 ids slots 2 to 29. The public
 * constructor gathers views into a 30-slot array, and the private one hands slots 1 to 29 to the
 * superclass in order. The toolbar is registered as a child binding, so invalidating, checking for
 * pending work, setting the lifecycle owner and rebinding all pass on to it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class ActivityAddTextRemindBindingImpl extends ActivityAddTextRemindBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: the root, the toolbar include and 28 ids. tv_time has no slot, which is
        // why the superclass finds it itself.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.iv_customize, 3);
        sViewsWithIds.put(R.id.iv_eat, 4);
        sViewsWithIds.put(R.id.iv_medicine, 5);
        sViewsWithIds.put(R.id.iv_meeting, 6);
        sViewsWithIds.put(R.id.iv_sleep, 7);
        sViewsWithIds.put(R.id.iv_sport, 8);
        sViewsWithIds.put(R.id.iv_wakeup, 9);
        sViewsWithIds.put(R.id.ll_background, 10);
        sViewsWithIds.put(R.id.ll_customize, 11);
        sViewsWithIds.put(R.id.tv_content_title, 12);
        sViewsWithIds.put(R.id.tv_customize_label, 13);
        sViewsWithIds.put(R.id.tv_eat_label, 14);
        sViewsWithIds.put(R.id.tv_medicine_label, 15);
        sViewsWithIds.put(R.id.tv_meeting_label, 16);
        sViewsWithIds.put(R.id.tv_repeat_fri, 17);
        // Example: R.id.tv_repeat_mon maps to 18, mapBindings puts that view in bindings[18], and
        // the private constructor passes it as the tvRepeatMon argument. Changing a number here
        // without the matching cast either moves a view behind the wrong field or fails the cast.
        sViewsWithIds.put(R.id.tv_repeat_mon, 18);
        sViewsWithIds.put(R.id.tv_repeat_sat, 19);
        sViewsWithIds.put(R.id.tv_repeat_sun, 20);
        sViewsWithIds.put(R.id.tv_repeat_thu, 21);
        sViewsWithIds.put(R.id.tv_repeat_title, 22);
        sViewsWithIds.put(R.id.tv_repeat_tue, 23);
        sViewsWithIds.put(R.id.tv_repeat_wed, 24);
        sViewsWithIds.put(R.id.tv_sleep_label, 25);
        sViewsWithIds.put(R.id.tv_sport_label, 26);
        sViewsWithIds.put(R.id.tv_time_title, 27);
        sViewsWithIds.put(R.id.tv_type_title, 28);
        sViewsWithIds.put(R.id.tv_wakeup_label, 29);
    }

    public ActivityAddTextRemindBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAddTextRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            );
        // Makes this binding the toolbar binding's container, so the toolbar takes part in this
        // binding's rebinds rather than scheduling its own.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it also replaces the all-ones start value, which
                // the field initializer writes after the superclass constructor and before the
                // constructor body calls invalidateAll.
                mDirtyFlags = 0x1L;
        }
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
        // The toolbar's pending work counts as this binding's, so a caller waiting here also waits
        // for it.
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
        // Passed on so the toolbar observes LiveData with the same owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the toolbar rebinds, so an invalidate arriving
            // meanwhile sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
