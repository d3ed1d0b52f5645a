/*
 * Supplies the concrete binding for the weekly distance detail layout. The constructor hands the
 * superclass three kinds of view: a wrapped included date-time view, a bar chart, and views looked
 * up by id under the root. It then keeps the root LinearLayout. Its only state is mDirtyFlags,
 * always read and written under synchronized(this): invalidateAll sets it, hasPendingBindings
 * tests it, and executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

public class FragmentDistanceDeatailWeekBindingImpl extends FragmentDistanceDeatailWeekBinding  {

    /**
     * Maps a view id to its slot in the Object[] that mapBindings fills; the values 26 and 16
     * match the suffixes of the constructor's view26 and barChart16 parameters.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cdate_time, 26);
        sViewsWithIds.put(R.id.bc_distance_week_detail, 16);
    }
    public final LinearLayout rootLayout;

    public FragmentDistanceDeatailWeekBindingImpl(DataBindingComponent component, View view, BarChart barChart16, ThemeCardView card17, DateSelectView dateSelect1, View view26, LinearLayout linear12, LinearLayout linear0, RelativeLayout relative3, ThemeTextView text10, ThemeTextView text13, ThemeTextView text15, ThemeTextView text20, ThemeTextView text27, ThemeTextView text28, ThemeTextView text23, ThemeTextView text21, ThemeTextView text25, ThemeTextView text11, ThemeTextView text7, ThemeTextView text19, ThemeTextView text14, ThemeTextView text24, ThemeTextView text6) {
        // Arguments are matched by position to the superclass constructor, so their order must
        // follow its parameter list. findViewById returns null when no view under view has that
        // id. A cast throws ClassCastException if the found view is of another class. A null
        // view26 yields a null included binding, and bind is not called.
        super(component, view, 0
            , (view26 != null) ? LayoutCdateTimeBinding.bind(view26) : null
            , barChart16
            , (FrameLayout) view.findViewById(R.id.content_layout)
            , (FrameLayout) view.findViewById(R.id.include_layout)
            , (TextView) view.findViewById(R.id.item_setting)
            , (TextView) view.findViewById(R.id.target_arrow)
            , (TextView) view.findViewById(R.id.target_icon)
            , (FrameLayout) view.findViewById(R.id.target_layout)
            , (TextView) view.findViewById(R.id.todayunit)
            , (TextView) view.findViewById(R.id.tv_average_title)
            , (TextView) view.findViewById(R.id.tv_average_unit)
            , (TextView) view.findViewById(R.id.tv_average_value)
            , (TextView) view.findViewById(R.id.tv_details)
            , (TextView) view.findViewById(R.id.tv_distance_week)
            , (TextView) view.findViewById(R.id.tv_target_title)
            , (TextView) view.findViewById(R.id.tv_target_value)
            , (TextView) view.findViewById(R.id.tv_today_distance_title)
            , (TextView) view.findViewById(R.id.tv_today_distance_value)
            , (TextView) view.findViewById(R.id.tv_total_unit)
            , (TextView) view.findViewById(R.id.tv_total_value)
            , (TextView) view.findViewById(R.id.tv_week_average_unit)
            , (TextView) view.findViewById(R.id.tv_week_total_unit)
            );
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
        // Only bit 0 is set, the single flag named in the mapping at the end of the class;
        // requestRebind then schedules a pass that ends in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Until invalidateAll or executeBindings first runs, the field still holds all ones, so
        // this returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variableId as set and keeps nothing, so no value passed here reaches
        // executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the local field count, so no observable field can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings then returns false until
        // invalidateAll runs again.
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
