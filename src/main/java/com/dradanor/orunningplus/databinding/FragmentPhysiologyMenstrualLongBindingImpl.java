/*
 * Supplies the concrete binding for the menstrual-length layout from views handed straight to its
 * constructor, rather than from a tag-mapped array. The four ImageViews arrive as arguments, the
 * seven TextViews are found by id under the root view, and all eleven then pass to the base
 * constructor in order. The dirty-flag field and the methods invalidateAll, hasPendingBindings and
 * executeBindings form the rebind cycle. invalidateAll marks bit 0 and requests a rebind, and
 * executeBindings clears the flags without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class FragmentPhysiologyMenstrualLongBindingImpl extends FragmentPhysiologyMenstrualLongBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps four image view ids to slots in a binding array; for example, iv_menstrual_long
        // goes to slot 9. The table is public, so code outside the class can pass it to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_menstrual_cycle_long_back, 2);
        sViewsWithIds.put(R.id.iv_menstrual_cycle_previous_long, 13);
        sViewsWithIds.put(R.id.iv_menstrual_long, 9);
        sViewsWithIds.put(R.id.iv_menstrual_long_open, 12);
    }
    public final RelativeLayout rootLayout;

    public FragmentPhysiologyMenstrualLongBindingImpl(DataBindingComponent component, View view, ImageView view1, ImageView view2, ImageView view3, ImageView view4, RelativeLayout layout, RelativeLayout layout1, ToolbarTextView view6, ThemeTextView view7, ThemeTextView view8, ThemeTextView view9, ThemeTextView view10, ThemeTextView view11) {
        // The TextViews come from findViewById under view, so an id missing from the tree yields a
        // null field. A local field count of 0 means no observable is tracked.
        super(component, view, 0
            , view1
            , view2
            , view3
            , view4
            , (TextView) view.findViewById(R.id.tv_menstrual_cycle_Know_long)
            , (TextView) view.findViewById(R.id.title_bar)
            , (TextView) view.findViewById(R.id.tv_menstrual_long_hint)
            , (TextView) view.findViewById(R.id.tv_menstrual_long_title)
            , (TextView) view.findViewById(R.id.tv_menstrual_long_unit)
            , (TextView) view.findViewById(R.id.tv_menstrual_long_value)
            , (TextView) view.findViewById(R.id.tv_title)
            );
        // Keeps the first RelativeLayout argument, for which the base class has no field.
        this.rootLayout = layout;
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
        // Writes bit 0 under the lock; requestRebind then schedules executeBindings, which clears
        // the bit again.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field initializer sets all 64 bits and this constructor never calls invalidateAll.
        // This method therefore returns true until executeBindings has run once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, returns true and stores nothing, since the class has no
        // variable fields to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flags is all that makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
