/*
 * Concrete binding with no variables and no expressions. Its public constructor passes only the
 * component and root to the base class, which resolves every view itself, and keeps the given
 * toolbar binding in toolbar. One dirty flag, guarded by this object's lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. mapBindings,
 * setRootTag and setContainedBinding are exposed publicly.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityBloodOxygenBindingImpl extends ActivityBloodOxygenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots; index 0 is given empty include arrays, so no included layout is
        // mapped through this table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {});
        // When passed to mapBindings, this puts the view with id tv_date_switch_time in slot 7 and
        // tv_date_switch_today in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_switch_time, 7);
        sViewsWithIds.put(R.id.tv_date_switch_today, 4);
    }
    public final ToolbarCommonBinding toolbar;

    public ActivityBloodOxygenBindingImpl(DataBindingComponent component, View view, BarChart chart, DateSelectView view1, ToolbarCommonBinding binding, LinearLayout layout, ThemeTextView view2, ThemeTextView view3, ThemeTextView view4, ThemeTextView view5, ThemeTextView view6, ThemeTextView view7) {
        super(component, view, 0);
        // toolbar holds the argument, while the base class built includeToolbar from the view, so
        // the two need not be the same object.
        this.toolbar = binding;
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
                mDirtyFlags = 0x1L;
        }
        // Only this binding's flag changes; the included toolbar binding is not invalidated here,
        // nor checked in hasPendingBindings, nor run in executeBindings.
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
        // Always true, with the value discarded.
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
