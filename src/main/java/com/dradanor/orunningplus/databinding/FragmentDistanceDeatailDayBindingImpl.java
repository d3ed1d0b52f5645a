/*
 * Concrete binding for the daily distance detail layout. The DateSelectView and the chart
 * container arrive as constructor arguments whose numbers match the slots sViewsWithIds gives
 * them. Every other view the superclass needs is found by id under the root view, and the root
 * LinearLayout is kept as rootLayout. A dirty flag alone tracks pending work, since the layout
 * binds no variables or observable fields.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

public class FragmentDistanceDeatailDayBindingImpl extends FragmentDistanceDeatailDayBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots in the array mapBindings fills: date_select_view goes to 25 and
        // ll_chart_container to 11, the numbers carried by the view25 and linear11 parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_select_view, 25);
        sViewsWithIds.put(R.id.ll_chart_container, 11);
    }
    public final LinearLayout rootLayout;

    public FragmentDistanceDeatailDayBindingImpl(DataBindingComponent component, View view, BarChart barChart15, ThemeCardView card16, DateSelectView dateSelect1, View view25, LinearLayout linear11, LinearLayout linear0, RelativeLayout relative3, ThemeTextView text10, ThemeTextView text12, ThemeTextView text14, ThemeTextView text19, ThemeTextView text26, ThemeTextView text27, ThemeTextView text22, ThemeTextView text20, ThemeTextView text24, ThemeTextView text7, ThemeTextView text18, ThemeTextView text13, ThemeTextView text23, ThemeTextView text6) {
        // view25 arrives typed as View and is cast to DateSelectView, and linear11 is passed
        // through. The remaining views come from findViewById, which yields null when an id is
        // absent from the tree.
        super(component, view, 0
            , (DateSelectView) view25
            , linear11
            , (LinearLayout) view.findViewById(R.id.ll_custom_distance)
            , (LinearLayout) view.findViewById(R.id.ll_distance_goal)
            , (LinearLayout) view.findViewById(R.id.ll_distance_max)
            , (LinearLayout) view.findViewById(R.id.ll_distance_total)
            , (TextView) view.findViewById(R.id.tv_average_title)
            , (TextView) view.findViewById(R.id.tv_average_unit)
            , (TextView) view.findViewById(R.id.tv_distance_unit)
            , (TextView) view.findViewById(R.id.tv_goal_distance)
            , (TextView) view.findViewById(R.id.tv_goal_title)
            , (TextView) view.findViewById(R.id.tv_latest_date)
            , (TextView) view.findViewById(R.id.tv_latest_distance)
            , (TextView) view.findViewById(R.id.tv_latest_title)
            , (TextView) view.findViewById(R.id.tv_total_distance)
            , (TextView) view.findViewById(R.id.tv_total_title)
            , (TextView) view.findViewById(R.id.tv_total_unit)
            );
        // The root LinearLayout passed as linear0 is exposed as rootLayout.
        this.rootLayout = linear0;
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
                // Setting bit 0 makes hasPendingBindings true until executeBindings runs.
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
        // No variables are declared; any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so there are no changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock; this pass writes no view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
