/*
 * Supplies the concrete profile binding from views handed directly to its constructor, with no tag
 * mapping inside that constructor. The views go to the base constructor in argument order, and the
 * first FrameLayout is also kept as rootLayout. The dirty-flag field and the methods
 * invalidateAll, hasPendingBindings and executeBindings form the rebind cycle, in which a rebind
 * only clears the flags.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.RulerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are put into this table, so a mapBindings call given it finds no id entries to
        // place.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final FrameLayout rootLayout;

    public FragmentProfileBindingImpl(DataBindingComponent component, View view, FrameLayout layout, FrameLayout layout1, FrameLayout layout2, RulerView view1, RulerView view2, RulerView view3, RulerView view4, ThemeTextView view5, ThemeTextView view6, ThemeTextView view7, ThemeTextView view8, ThemeTextView view9) {
        // Argument order fixes the mapping: layout goes to a, layout1 to b and layout2 to c. view1
        // to view4 go to d to g, and view5 to view9 go to h to l.
        super(component, view, 0, layout, layout1, layout2, view1, view2, view3, view4, view5, view6, view7, view8, view9);
        // The same FrameLayout object is now held twice, in a and in rootLayout.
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
        synchronized(this) {
                // Writes bit 0 under the lock; requestRebind then schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with every bit set and this constructor never resets it, so this
        // returns true from construction until executeBindings first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no view depends on a variable or observed field.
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
