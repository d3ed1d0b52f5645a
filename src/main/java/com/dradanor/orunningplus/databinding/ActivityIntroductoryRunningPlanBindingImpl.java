/*
 * Builds the activity_introductory_running_plan binding directly from views the caller supplies.
 * The constructor passes its first two ImageView arguments to the base class as ivBack and ivShare
 * and stores the LinearLayout as rootLayout. It stores the first ImageView again as toolbarLayout,
 * so toolbarLayout and ivBack refer to the same object. It sets no root tag and requests no
 * rebind, so mDirtyFlags stays all ones and hasPendingBindings reports true until executeBindings
 * clears it. mapBindings, setRootTag and setContainedBinding are public pass-throughs to
 * ViewDataBinding for callers outside the class.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityIntroductoryRunningPlanBindingImpl extends ActivityIntroductoryRunningPlanBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table stays empty, so passing it to mapBindings maps no views by ID.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    public final LinearLayout rootLayout;
    public final ImageView toolbarLayout;

    public ActivityIntroductoryRunningPlanBindingImpl(DataBindingComponent component, View view, ImageView view3, ImageView view4, LinearLayout layout, ProgressBar bar, ProgressBar bar1, ProgressBar bar2, ProgressBar bar3, RelativeLayout layout3, RelativeLayout layout8, RelativeLayout layout10, ToolbarTextView view5, ThemeTextView view6, ThemeTextView view7, ThemeTextView view8, ThemeTextView view9, ThemeTextView view10, ThemeTextView view11, ThemeTextView view12, ThemeTextView view13, ThemeTextView view14, ThemeTextView view15, ThemeTextView view16, ThemeTextView view17, ThemeTextView view18, ThemeTextView view19, ThemeTextView view20, ThemeTextView view21, ThemeTextView view22, ThemeTextView view23, ThemeTextView view24, ThemeTextView view25, ThemeTextView view26, ThemeTextView view27, ThemeTextView view28, ThemeTextView view29, ThemeTextView view30, ThemeTextView view31, ThemeTextView view32, ThemeTextView view33, ThemeTextView view34, ThemeTextView view35, ThemeTextView view36, ThemeTextView view37, ThemeTextView view38, ThemeTextView view39, ThemeTextView view40, ThemeTextView view41, ProgressBar bar4) {
        // view3 becomes ivBack and view4 becomes ivShare, by position.
        super(component, view, 0, view3, view4);
        // Taken from the LinearLayout argument, the only one of that type.
        this.rootLayout = layout;
        // Same object as ivBack, so a change made through either field shows on the same view.
        this.toolbarLayout = view3;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Forwards its arguments unchanged, giving callers outside the hierarchy a public static
        // entry to the library method.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // Public wrapper that only calls the library's root tagging.
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        // Public wrapper that only calls the library's child registration.
        super.setContainedBinding(binding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any nonzero value means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction onward until executeBindings resets the all-ones
                // start value to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable ID is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
