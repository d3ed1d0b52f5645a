/*
 * Concrete binding for the sport detail view that holds its root RelativeLayout and tracks one
 * dirty bit. The constructor hands 0 local fields to the base and keeps layout0 as the root.
 * invalidateAll sets the bit and schedules a rebind, and hasPendingBindings reports it.
 * executeBindings clears it and writes nothing to any view, because there are no variables or
 * observed fields.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ViewSportDetailBindingImpl extends ViewSportDetailBinding  {

    /**
     * Empty map: no view id is placed into a slot by mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    /**
     * Taken from layout0 once and never changed.
     */
    public final RelativeLayout rootLayout;

    /**
     * Only layout0 is kept as a field; the base constructor receives the component and root with 0
     * local fields.
     */
    public ViewSportDetailBindingImpl(DataBindingComponent component, View view, CardView card3, ImageView image35, ImageView image8, ImageView image37, ImageView image38, ImageView image7, ImageView image36, ImageView image5, LinearLayout layout2, LinearLayout layout31, LinearLayout layout27, LinearLayout layout23, LinearLayout layout29, LinearLayout layout26, LinearLayout layout20, LinearLayout layout11, LongClickProgressView progress39, RelativeLayout layout41, RelativeLayout layout33, RelativeLayout layout32, RelativeLayout layout0, ThemeTextView text18, ThemeTextView text10, ThemeTextView text9, ThemeTextView text1, ThemeTextView text24, ThemeTextView text15, ThemeTextView text6, ThemeTextView text21, ThemeTextView text12, ThemeTextView text28, ThemeTextView text4, ThemeTextView text30, ThemeTextView text19, ThemeTextView text16, ThemeTextView text13) {
        super(component, view, 0);
        this.rootLayout = layout0;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Returns exactly what ViewDataBinding.mapBindings builds for the given root, count,
        // includes and id map.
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

    /**
     * Sets the flags to 0x1 under the lock before requestRebind, so the pending state is visible
     * before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Gives true from construction, when all bits are set, and again after each invalidateAll,
     * until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variable and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so no change can trigger a rebind through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The rebind consists only of zeroing the flags under the lock.
     */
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
