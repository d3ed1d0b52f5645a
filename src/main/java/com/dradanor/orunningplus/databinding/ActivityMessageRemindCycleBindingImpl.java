/*
 * Concrete binding for the remind-cycle layout that binds the title layout from the view, looks up
 * the four buttons by id and takes the four check images and other objects from its caller. It
 * binds no variables: invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports
 * that bit, and executeBindings clears it. The toolbar it stores is never asked to rebind by these
 * methods.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityMessageRemindCycleBindingImpl extends ActivityMessageRemindCycleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes has 14 slots with index 0 declaring empty include arrays; sViewsWithIds maps
        // the four check images to tag indices 4, 7, 10 and 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_check_four, 4);
        sViewsWithIds.put(R.id.iv_check_one, 7);
        sViewsWithIds.put(R.id.iv_check_three, 10);
        sViewsWithIds.put(R.id.iv_check_two, 13);
    }
    /**
     * Both hold the caller's arguments and take no part in the superclass fields.
     */
    public final ToolbarCommonBinding toolbar;
    public final LinearLayout rootLayout;

    public ActivityMessageRemindCycleBindingImpl(DataBindingComponent component, View view, ToolbarCommonBinding binding, ImageView view1, ImageView view2, ImageView view3, ImageView view4, LinearLayout layout, ThemeTextView view5, ThemeTextView view6, ThemeTextView view7, ThemeTextView view8) {
        // titleLayout comes from LayoutTitleLayoutBinding.bind on the R.id.title_layout view, the
        // buttons are found on view, and view1 to view4 land in ivCheckFour, ivCheckOne,
        // ivCheckThree and ivCheckTwo in that order, following the superclass parameter order.
        super(component, view, 0
            , LayoutTitleLayoutBinding.bind(view.findViewById(R.id.title_layout))
            , (TextView) view.findViewById(R.id.btn_expand_vibrate)
            , (TextView) view.findViewById(R.id.btn_service_off)
            , (TextView) view.findViewById(R.id.btn_service_on)
            , (TextView) view.findViewById(R.id.btn_vibrate_mode)
            , view1
            , view2
            , view3
            , view4
            );
        this.toolbar = binding;
        this.rootLayout = layout;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Exposes the protected ViewDataBinding.mapBindings with the same arguments.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // Public override that only calls the superclass.
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        // Public override that only calls the superclass.
        super.setContainedBinding(binding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only mapped flag; setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
