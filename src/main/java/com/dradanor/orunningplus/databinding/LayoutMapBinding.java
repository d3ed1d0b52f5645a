/*
 * Binds layout_map, whose LinearLayout root contains the fl_map FrameLayout, the rl_map
 * RelativeLayout, an ImageView, several LinearLayout rows and pairs of ThemeTextView values and
 * units. inflate creates the tree and attaches it when asked, then bind looks up every child once
 * by id and keeps it in a final field. The class never changes the views itself; it only hands out
 * references.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutMapBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed only as FrameLayout and RelativeLayout; this class adds no children to either
     * container.
     */
    public final FrameLayout flMap;
    public final ImageView ivExit;
    public final LinearLayout llBackground;
    public final LinearLayout llDistanceSpeed;
    public final LinearLayout llHr;
    public final LinearLayout llMileage;
    public final RelativeLayout rlMap;
    /**
     * The text views come in value and unit pairs: tvCurrentValue/tvCurrentUnit, tvHr/tvHrUnit,
     * tvPace/tvPaceUnit, tvSpeed/tvSpeedUnit and tvTotalCalories/tvTotalCaloriesUnit. Each is a
     * separate lookup, so a layout missing one id leaves only that field null.
     */
    public final ThemeTextView tvCurrentUnit;
    public final ThemeTextView tvCurrentValue;
    public final ThemeTextView tvHr;
    public final ThemeTextView tvHrUnit;
    public final ThemeTextView tvPace;
    public final ThemeTextView tvPaceUnit;
    public final ThemeTextView tvSpeed;
    public final ThemeTextView tvSpeedUnit;
    public final ThemeTextView tvTotalCalories;
    public final ThemeTextView tvTotalCaloriesUnit;

    /**
     * Argument order must match bind's lookups. The ten ThemeTextView parameters share a type, so
     * a swap still compiles and a value ends up shown beside the wrong unit.
     */
    private LayoutMapBinding(LinearLayout rootView, FrameLayout flMap, ImageView ivExit, LinearLayout llBackground, LinearLayout llDistanceSpeed, LinearLayout llHr, LinearLayout llMileage, RelativeLayout rlMap, ThemeTextView tvCurrentUnit, ThemeTextView tvCurrentValue, ThemeTextView tvHr, ThemeTextView tvHrUnit, ThemeTextView tvPace, ThemeTextView tvPaceUnit, ThemeTextView tvSpeed, ThemeTextView tvSpeedUnit, ThemeTextView tvTotalCalories, ThemeTextView tvTotalCaloriesUnit) {
        this.rootView = rootView;
        this.flMap = flMap;
        this.ivExit = ivExit;
        this.llBackground = llBackground;
        this.llDistanceSpeed = llDistanceSpeed;
        this.llHr = llHr;
        this.llMileage = llMileage;
        this.rlMap = rlMap;
        this.tvCurrentUnit = tvCurrentUnit;
        this.tvCurrentValue = tvCurrentValue;
        this.tvHr = tvHr;
        this.tvHrUnit = tvHrUnit;
        this.tvPace = tvPace;
        this.tvPaceUnit = tvPaceUnit;
        this.tvSpeed = tvSpeed;
        this.tvSpeedUnit = tvSpeedUnit;
        this.tvTotalCalories = tvTotalCalories;
        this.tvTotalCaloriesUnit = tvTotalCaloriesUnit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false to inflate lets the parent shape the root's layout params without attaching
     * it; addView attaches it only on request.
     */
    public static LayoutMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids such as tv_current_unit and ll_hr also appear in layout_display. findViewById searches
     * only this root's subtree, so each binding gets its own views.
     */
    public static LayoutMapBinding bind(View rootView) {
        return new LayoutMapBinding((LinearLayout) rootView,
                (FrameLayout) rootView.findViewById(R.id.fl_map),
                (ImageView) rootView.findViewById(R.id.iv_exit),
                (LinearLayout) rootView.findViewById(R.id.ll_background),
                (LinearLayout) rootView.findViewById(R.id.ll_distance_speed),
                (LinearLayout) rootView.findViewById(R.id.ll_hr),
                (LinearLayout) rootView.findViewById(R.id.ll_mileage),
                (RelativeLayout) rootView.findViewById(R.id.rl_map),
                (ThemeTextView) rootView.findViewById(R.id.tv_current_unit),
                (ThemeTextView) rootView.findViewById(R.id.tv_current_value),
                (ThemeTextView) rootView.findViewById(R.id.tv_hr),
                (ThemeTextView) rootView.findViewById(R.id.tv_hr_unit),
                (ThemeTextView) rootView.findViewById(R.id.tv_pace),
                (ThemeTextView) rootView.findViewById(R.id.tv_pace_unit),
                (ThemeTextView) rootView.findViewById(R.id.tv_speed),
                (ThemeTextView) rootView.findViewById(R.id.tv_speed_unit),
                (ThemeTextView) rootView.findViewById(R.id.tv_total_calories),
                (ThemeTextView) rootView.findViewById(R.id.tv_total_calories_unit));
    }
}
