/*
 * Concrete binding for the manual detection screen. tvResult and circleProgress come from the base
 * class's id lookups, and this class adds a reference to the root RelativeLayout and a dirty-flag
 * cycle. It declares no variables and observes no fields, so setVariable stores nothing and
 * executeBindings only resets the flag word to zero.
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

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.ManualHeartRateView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityManualDetectionBindingImpl extends ActivityManualDetectionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table stays empty, so no view is reached by slot number.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    /**
     * Root RelativeLayout of the screen, taken from the layout2 argument.
     */
    public final RelativeLayout rootLayout;

    /**
     * Of the many view arguments only layout2 is stored; the base class looks up tvResult and
     * circleProgress itself.
     */
    public ActivityManualDetectionBindingImpl(DataBindingComponent component, View view, ImageView view2, ImageView view3, ImageView view4, ImageView view5, LinearLayout layout, LinearLayout layout1, LevelProgressBar bar, ManualHeartRateView view6, ProgressCircle circle, ImageView view7, RelativeLayout layout2, LinearLayout layout4, RelativeLayout layout5, ToolbarTextView view8, ThemeTextView view9, ThemeTextView view10, ThemeTextView view11, ThemeTextView view12, ThemeTextView view13, ThemeTextView view14, ThemeTextView view15, ThemeTextView view16, ThemeTextView view17, ThemeTextView view18) {
        super(component, view, 0);
        this.rootLayout = layout2;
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

    /**
     * Sets only bit 0, the one mapped flag, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, when all bits are set, until executeBindings zeroes the word, and
     * again after invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag word under the same lock as invalidateAll and hasPendingBindings; no view is
     * written.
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
