/*
 * Concrete binding for the distance layout. The constructor finds the progress layout, both
 * wheels, the back and next buttons, the title and the root FrameLayout by id under the given
 * view. It wraps the progress layout in its own binding and keeps the welcome progress binding it
 * is handed. Rebind state is a single dirty flag that is set on invalidation and cleared on
 * execution, since no variables or observable fields are bound.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class FragmentDistanceBindingImpl extends FragmentDistanceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, with no included layouts registered for slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {});
        // Empty, so views are resolved by findViewById in the constructor rather than by slot
        // lookup.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final WelcomeProgressBinding welcomeProgress;

    public FragmentDistanceBindingImpl(DataBindingComponent component, View view, FrameLayout frame0, ImageView image7, ImageView image6, ThemeTextView text3, WelcomeProgressBinding welcomeProgress2, MyWheelView wheel4, MyWheelView wheel5) {
        // The argument order must follow the superclass constructor exactly, and zero observable
        // fields leave onFieldChange nothing to handle.
        super(component, view, 0
            , LayoutProgressLayoutBinding.bind(view.findViewById(R.id.progress_layout))
            , (TextView) view.findViewById(R.id.back_button)
            , (MyWheelView) view.findViewById(R.id.distance_wheel)
            , (TextView) view.findViewById(R.id.next_button)
            , (FrameLayout) view.findViewById(R.id.root_layout)
            , (TextView) view.findViewById(R.id.title_text)
            , (MyWheelView) view.findViewById(R.id.unit_wheel)
            );
        // Kept only in this subclass; the superclass constructor does not receive it.
        this.welcomeProgress = welcomeProgress2;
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
                // Only bit 0 is set; any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; any id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
