/*
 * Concrete binding for fragment_start_sport. The constructor fills the parent's 54 fields, taking
 * three tab views from its arguments and finding the other 51 by id in the root view, and it keeps
 * one more argument as rootLayout. Bind state is a single flag word, mDirtyFlags, read and written
 * under this object's monitor. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings clears it; no view is updated from data, so a
 * rebind only resets the flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.google.android.material.navigation.NavigationView;

public class FragmentStartSportBindingImpl extends FragmentStartSportBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tab_plan_end_plan gets slot 37, tab_plan_share gets 38 and tab_plan_settings gets 39; no
        // other id in this layout is listed.
        sViewsWithIds.put(R.id.tab_plan_end_plan, 37);
        sViewsWithIds.put(R.id.tab_plan_settings, 39);
        sViewsWithIds.put(R.id.tab_plan_share, 38);
    }
    /**
     * Not part of the parent class; it is set from the constructor argument layout2.
     */
    public final LinearLayout rootLayout;

    public FragmentStartSportBindingImpl(DataBindingComponent component, View view, NavigationView view1, ThemeCardView view2, ImageView view3, ThemeCardView view5, RelativeLayout layout, ThemeCardView view7, ThemeCardView view8, LinearLayout layout1, ImageView view9, ImageView view10, ImageView view11, ImageView view13, ImageView view14, ImageView view16, LinearLayout layout2, OneCalendarNewView view17, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout7, RelativeLayout layout8, RelativeLayout layout9, RelativeLayout layout10, RelativeLayout layout12, RelativeLayout layout14, RecyclerView view18, RelativeLayout layout17, SuperBanner banner, ThemeTextView view19, ThemeTextView view20, ThemeTextView view21, ThemeTextView view22, ThemeTextView view23, ThemeTextView view27, ThemeTextView view28, ThemeTextView view29, ThemeTextView view30, ThemeTextView view31, ThemeTextView view32, ThemeTextView view33, ThemeTextView view34, ThemeTextView view35, TextView view36, TextView view37, TextView view38, ThemeTextView view39, ThemeTextView view40, ThemeTextView view41, ThemeTextView view42, ThemeTextView view43, ProgressBar bar) {
        // The first three arguments to the parent are view36, view37 and view38, which fill
        // tabPlanEndPlan, tabPlanSettings and tabPlanShare in that order. The remaining 51 come
        // from findViewById on view at construction, so a missing id leaves its field null, and a
        // view of the wrong class throws ClassCastException here.
        super(component, view, 0
            , view36
            , view37
            , view38
            , (TextView) view.findViewById(R.id.tab_plan_start_plan)
            , (TextView) view.findViewById(R.id.tab_plan_sync_to_smartwatch)
            , (TextView) view.findViewById(R.id.tab_plan_view_plan)
            , (SuperBanner) view.findViewById(R.id.banner_view)
            , (OneCalendarNewView) view.findViewById(R.id.calendar_view)
            , (ImageView) view.findViewById(R.id.iv_award)
            , (ImageView) view.findViewById(R.id.iv_map_logo)
            , (ImageView) view.findViewById(R.id.iv_message)
            , (ImageView) view.findViewById(R.id.iv_plan_logo)
            , (ImageView) view.findViewById(R.id.iv_plan_more)
            , (ImageView) view.findViewById(R.id.iv_select_sport)
            , (ImageView) view.findViewById(R.id.iv_share)
            , (ImageView) view.findViewById(R.id.iv_sport_help)
            , (ImageView) view.findViewById(R.id.iv_start_sport)
            , (RelativeLayout) view.findViewById(R.id.layout_banner)
            , (RelativeLayout) view.findViewById(R.id.layout_extra)
            , (RelativeLayout) view.findViewById(R.id.layout_header)
            , (RelativeLayout) view.findViewById(R.id.layout_heart_rate)
            , (RelativeLayout) view.findViewById(R.id.layout_last_sport)
            , (RelativeLayout) view.findViewById(R.id.layout_plan_card)
            , (RelativeLayout) view.findViewById(R.id.layout_plan_create)
            , (RelativeLayout) view.findViewById(R.id.layout_plan_progress)
            , (RelativeLayout) view.findViewById(R.id.layout_plan_setting)
            , (RelativeLayout) view.findViewById(R.id.layout_plan_switch_tip)
            , (RelativeLayout) view.findViewById(R.id.layout_sport_info)
            , (RelativeLayout) view.findViewById(R.id.layout_sport_list)
            , (NavigationView) view.findViewById(R.id.nav_view)
            , (ProgressBar) view.findViewById(R.id.progress_plan)
            , (RecyclerView) view.findViewById(R.id.rv_sport_type)
            , (ThemeTextView) view.findViewById(R.id.tv_connect_device)
            , (ThemeTextView) view.findViewById(R.id.tv_delete_calendar)
            , (ThemeTextView) view.findViewById(R.id.tv_gps_signal)
            , (ThemeTextView) view.findViewById(R.id.tv_heart_rate)
            , (ThemeTextView) view.findViewById(R.id.tv_last_distance)
            , (ThemeTextView) view.findViewById(R.id.tv_last_distance_label)
            , (ThemeTextView) view.findViewById(R.id.tv_last_distance_unit)
            , (ThemeTextView) view.findViewById(R.id.tv_last_time_title)
            , (ThemeTextView) view.findViewById(R.id.tv_month_distance)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_calories)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_calories_unit)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_completed_day)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_content)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_distance)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_distance_unit)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_duration)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_duration_unit)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_label)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_progress_label)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_sync_calendar)
            , (ThemeTextView) view.findViewById(R.id.tv_plan_title)
            , (ThemeTextView) view.findViewById(R.id.tv_sync_calendar));
        // rootLayout takes layout2, the one extra argument kept besides the root and the three tab
        // views.
        this.rootLayout = layout2;
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Forwards all five arguments unchanged to the base method, so a null includes or
        // viewsWithIds reaches it as null.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // Delegates to the parent unchanged; the public declaration makes it callable from outside
        // the class hierarchy.
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        // Also delegates unchanged, and is declared public for the same reason.
        super.setContainedBinding(binding);
    }

    @Override
    public void invalidateAll() {
        // Locks on this, the same monitor that hasPendingBindings and executeBindings use, so no
        // thread reads the long flag word half-written.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, with flag 0 already set, so a check of
        // hasPendingBindings during the scheduled rebind sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value, so a
            // fresh binding reports pending until executeBindings first runs.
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
        // Always false: the parent was given zero observed fields, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a binding pass does here; afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
