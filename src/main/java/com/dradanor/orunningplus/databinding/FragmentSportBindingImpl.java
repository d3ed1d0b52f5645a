/*
 * Concrete binding for the fragment_sport layout that fills the abstract class's fields and keeps
 * the bookkeeping for the bind cycle. The constructor hands its views on to the parent and keeps
 * two of them again under extra names. Its state is mDirtyFlags, guarded by this object's monitor:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view, so a rebind only resets the flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentSportBindingImpl extends FragmentSportBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left empty, so no view id in this layout is mapped to a binding slot.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final RelativeLayout relativeLayout;
    public final LinearLayout rootLayout;

    public FragmentSportBindingImpl(DataBindingComponent component, View view, RecyclerView view2, ImageView view3, ImageView view4, ImageView view5, ImageView view7, ImageView view8, CircleImageView view9, LinearLayout layout, LinearLayout layout1, LinearLayout layout2, RecyclerView view10, RelativeLayout layout4, RelativeLayout layout5, ThemeTextView view11, ThemeTextView view12, ThemeTextView view13, ToolbarTextView view14, ToolbarTextView view15, ThemeTextView view16, ThemeTextView view17, ThemeTextView view18, ThemeTextView view19, ThemeTextView view20, ThemeTextView view21, ThemeTextView view22, ThemeTextView view23) {
        // Zero observed fields go to the base class, which matches onFieldChange always returning
        // false. Parameter names don't line up with the field letters: layout lands in h and
        // layout4 in l.
        super(component, view, 0, view2, view3, view4, view5, view7, view8, view9, layout, layout1, layout2, view10, layout4, layout5, view11, view12, view13, view14, view15, view16, view17, view18, view19, view20, view21, view22, view23);
        // relativeLayout is the same object as field l, and rootLayout is the same object as field
        // h, so a change made through either name affects one view.
        this.relativeLayout = layout4;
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
                // Flag 0 is set before requestRebind, so hasPendingBindings already reports true
                // by the time the rebind is requested.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
