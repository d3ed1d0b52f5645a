/*
 * Concrete binding for fragment_sleep_deatail_week that wires each view reference declared by its
 * abstract parent and keeps a dirty-flag word for the rebind cycle. Its constructor takes a few
 * views and two item bindings as arguments and looks up the rest by id on the root view, binding
 * included sub-layouts through their own bind methods. invalidateAll marks the binding dirty and
 * asks for a rebind, and executeBindings later clears the flag. hasPendingBindings reports whether
 * that clear has happened; no view values are written during a rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

public class FragmentSleepDeatailWeekBindingImpl extends FragmentSleepDeatailWeekBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 29 binding slots; the entry for index 0 lists no includes, so no included
        // layout is resolved through this table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0,
            new String[] {},
            new int[] {},
            new int[] {});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slot indices in the array filled by mapBindings; for example, the view
        // with id rv_week_chart goes to slot 27 and the bar chart to slot 18.
        sViewsWithIds.put(R.id.bc_sleep_day_last_seven_week, 18);
        sViewsWithIds.put(R.id.rv_week_chart, 27);
    }
    public final ItemSelectSleepStateMoodWeekBinding stateMoodBinding;
    public final ItemSleepPresleepBinding presleepBinding;
    public final BarChart contentLayout;
    public final LinearLayout rootLayout;

    public FragmentSleepDeatailWeekBindingImpl(DataBindingComponent component, View view, BarChart chart, DateSelectView view1, ItemSelectSleepStateMoodWeekBinding binding, ItemSleepPresleepBinding binding1, LinearLayout layout, LinearLayout layout1, LinearLayout layout2, RecyclerView view7, ThemeTextView view8, ThemeTextView view9, ThemeTextView view10, ThemeTextView view11, ThemeTextView view12, ThemeTextView view13, ThemeTextView view14, ThemeTextView view15, ThemeTextView view16, ThemeTextView view17, ThemeTextView view18, ThemeTextView view19, ThemeTextView view20, ThemeTextView view21, ThemeTextView view23) {
        // localFieldCount is 0 because the binding observes no fields, which is why onFieldChange
        // can return false. From the argument list, only chart, view7, binding, binding1 and
        // layout1 feed fields. Every other parent field comes from a lookup by id on view, and a
        // plain view field whose id is absent is null.
        super(component, view, 0
            , LayoutSleepSummaryBinding.bind(view.findViewById(R.id.layout_sleep_summary))
            , LayoutWeekMoodBinding.bind(view.findViewById(R.id.layout_week_mood))
            , LayoutSleepStatsBinding.bind(view.findViewById(R.id.sleep_stats))
            , LayoutSleepSummaryBinding.bind(view.findViewById(R.id.sleep_summary))
            , LayoutWeekDaysBinding.bind(view.findViewById(R.id.week_days))
            , (ImageView) view.findViewById(R.id.iconContainer)
            , (TextView) view.findViewById(R.id.textView)
            , chart
            , (FrameLayout) view.findViewById(R.id.layout_mood_record)
            , (RelativeLayout) view.findViewById(R.id.rl_hr_details_title2)
            , view7
            , (RecyclerView) view.findViewById(R.id.rv_week_mood)
            , (TextView) view.findViewById(R.id.tv_average_title)
            , (TextView) view.findViewById(R.id.tv_chart_title)
            , (TextView) view.findViewById(R.id.tv_goal_title)
            , (TextView) view.findViewById(R.id.tv_header_hint)
            , (TextView) view.findViewById(R.id.tv_header_label)
            , (TextView) view.findViewById(R.id.tv_header_subtitle)
            , (TextView) view.findViewById(R.id.tv_header_title)
            , (TextView) view.findViewById(R.id.tv_header_value)
            , (TextView) view.findViewById(R.id.tv_hour_unit)
            , (TextView) view.findViewById(R.id.tv_legend_awake)
            , (TextView) view.findViewById(R.id.tv_legend_deep)
            , (TextView) view.findViewById(R.id.tv_legend_light)
            , (TextView) view.findViewById(R.id.tv_legend_title)
            , (TextView) view.findViewById(R.id.tv_minute_unit)
            , (TextView) view.findViewById(R.id.tv_mood_hint)
            , (TextView) view.findViewById(R.id.tv_mood_title)
            , (TextView) view.findViewById(R.id.tv_selected_hours)
            , (TextView) view.findViewById(R.id.tv_selected_minutes)
            , (TextView) view.findViewById(R.id.tv_selected_range)
            , (TextView) view.findViewById(R.id.tv_sleep_hour)
            , (TextView) view.findViewById(R.id.tv_sleep_minute)
            , (TextView) view.findViewById(R.id.tv_sleep_percent)
            , (TextView) view.findViewById(R.id.tv_summary_title)
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) view.findViewById(R.id.week_selector)
            );
        this.stateMoodBinding = binding;
        this.presleepBinding = binding1;
        // contentLayout aliases the BarChart given to the parent as bcSleepDayLastSevenWeek.
        // rootLayout is the second LinearLayout argument, not the first.
        this.contentLayout = chart;
        this.rootLayout = layout1;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Fills an array of numBindings entries by walking root, storing each view whose id
        // appears in viewsWithIds at the mapped index.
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
                // Setting only bit 0 still makes the word non-zero, so hasPendingBindings turns
                // true. The write is inside the lock because executeBindings clears the same word
                // on the rebind path.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh binding starts with every bit of mDirtyFlags set, so this returns true until
            // executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as accepted without storing the value, so setting a
            // variable has no effect on the views.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; nothing is copied into views. After a rebind,
            // hasPendingBindings returns false and the views keep whatever was set on them
            // directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
