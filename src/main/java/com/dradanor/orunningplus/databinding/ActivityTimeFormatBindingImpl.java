/*
 * Builds the concrete binding for activity_time_format. A static id table assigns each view a
 * slot, the library maps the inflated tree once into a 35-slot array, and the private constructor
 * casts each slot into the base constructor. The toolbar binding is then registered as a child,
 * the root is tagged and everything is marked dirty. A rebind only clears the one flag and
 * forwards to the toolbar, since the layout has no expressions of its own.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;

public class ActivityTimeFormatBindingImpl extends ActivityTimeFormatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // toolbar_common is included under slot 0, the root, and its binding goes into slot 1. 35
        // is the total slot count and must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        // The ids take slots 2 through 34, after the root and the toolbar, giving 35 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_color, 2);
        sViewsWithIds.put(R.id.ll12, 3);
        sViewsWithIds.put(R.id.ll12_click, 4);
        sViewsWithIds.put(R.id.ll12_mdy, 5);
        sViewsWithIds.put(R.id.ll24, 6);
        sViewsWithIds.put(R.id.ll24_2, 7);
        sViewsWithIds.put(R.id.ll24_click, 8);
        sViewsWithIds.put(R.id.ll24dmy, 9);
        sViewsWithIds.put(R.id.ll24mdy, 10);
        sViewsWithIds.put(R.id.ll_dmy, 11);
        sViewsWithIds.put(R.id.ll_dmyhms, 12);
        sViewsWithIds.put(R.id.ll_manth1, 13);
        sViewsWithIds.put(R.id.ll_manth2, 14);
        sViewsWithIds.put(R.id.ll_manth3, 15);
        sViewsWithIds.put(R.id.ll_time_format2, 16);
        sViewsWithIds.put(R.id.ll_time_format3, 17);
        sViewsWithIds.put(R.id.ll_time_format4, 18);
        sViewsWithIds.put(R.id.ll_week1, 19);
        sViewsWithIds.put(R.id.ll_week2, 20);
        sViewsWithIds.put(R.id.ll_week3, 21);
        sViewsWithIds.put(R.id.ll_week_format1, 22);
        sViewsWithIds.put(R.id.ll_week_format2, 23);
        sViewsWithIds.put(R.id.ll_week_format3, 24);
        sViewsWithIds.put(R.id.text, 25);
        sViewsWithIds.put(R.id.text2, 26);
        sViewsWithIds.put(R.id.text3, 27);
        sViewsWithIds.put(R.id.text4, 28);
        sViewsWithIds.put(R.id.text5, 29);
        sViewsWithIds.put(R.id.text6, 30);
        sViewsWithIds.put(R.id.text7, 31);
        sViewsWithIds.put(R.id.text8, 32);
        sViewsWithIds.put(R.id.text9, 33);
        sViewsWithIds.put(R.id.ll_time_format1, 34);
    }

    /**
     * mapBindings returns every listed view under root in slot order; for example, the view with
     * id text9 lands in slot 33.
     */
    public ActivityTimeFormatBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityTimeFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolbarCommonBinding) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (LinearLayout) bindings[34]
            );
        // Makes the toolbar binding a child of this one, so its rebinds run through this binding.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // later. invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks flag 0 dirty and invalidates the toolbar too, so one call refreshes both layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while flag 0 is set or while the toolbar has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is reported as set and nothing is stored.
     */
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

    /**
     * The super call passes 0 observed local fields, so no change is handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock, then runs the toolbar's pending bindings. This layout has
     * no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
