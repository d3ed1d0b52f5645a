/*
 * View binding for layout_detail, whose LinearLayout root holds one CardView, seven ImageViews,
 * seven LinearLayouts, five RelativeLayouts and fourteen ThemeTextViews, all exposed as public
 * final fields. inflate creates the tree and hands it to bind. bind looks each view up by id under
 * the root and passes it to the private constructor, which only stores it. No view is created,
 * changed or listened to here; callers set text, visibility and clicks through the fields.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutDetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is private, so callers reach the tree through that accessor.
     */
    private final LinearLayout rootView;
    /**
     * Card found under cv_state; like every field below, it is null when its id is missing from
     * the inflated layout, since bind does not check lookups.
     */
    public final CardView cvState;
    /**
     * ivMap and ivSettings each have a separate Limit field bound to its own id.
     */
    public final ImageView ivMap;
    public final ImageView ivMapLimit;
    public final ImageView ivPause;
    public final ImageView ivResume;
    public final ImageView ivSettings;
    public final ImageView ivSettingsLimit;
    public final ImageView ivState;
    /**
     * Seven LinearLayout containers; llTitle, llTitleBar and llTitleLimit each come from a
     * different id.
     */
    public final LinearLayout llCalorie;
    public final LinearLayout llDistance;
    public final LinearLayout llHeartRate;
    public final LinearLayout llMileage;
    public final LinearLayout llTitle;
    public final LinearLayout llTitleBar;
    public final LinearLayout llTitleLimit;
    /**
     * Five RelativeLayouts; bind casts each lookup, so a view of another class under the same id
     * throws ClassCastException.
     */
    public final RelativeLayout rlEnd;
    public final RelativeLayout rlLocked;
    public final RelativeLayout rlSlideTip;
    public final RelativeLayout rlSportControl;
    public final RelativeLayout rlSportDetail;
    /**
     * The fourteen ThemeTextView fields share one type, so the compiler cannot catch two of them
     * swapped in the constructor or in bind.
     */
    public final ThemeTextView tvAvgPace;
    public final ThemeTextView tvCurrentUnit;
    public final ThemeTextView tvCurrentValue;
    public final ThemeTextView tvGps;
    public final ThemeTextView tvHeartRate;
    public final ThemeTextView tvHeartRateLimit;
    public final ThemeTextView tvName;
    public final ThemeTextView tvStep;
    public final ThemeTextView tvTitleState;
    public final ThemeTextView tvTotalCalories;
    /**
     * tvPace sits after tvTotalCalories rather than next to tvAvgPace in the fields, the
     * constructor parameters and bind alike; a new view must go in the same slot in all three.
     */
    public final ThemeTextView tvPace;
    public final ThemeTextView tvUnitCalories;
    public final ThemeTextView tvUnitHr;
    public final ThemeTextView tvUnitStep;

    /**
     * Private so that instances come only from bind; argument order is the contract shared with
     * bind.
     */
    private LayoutDetailBinding(LinearLayout rootView, CardView cvState, ImageView ivMap, ImageView ivMapLimit, ImageView ivPause, ImageView ivResume, ImageView ivSettings, ImageView ivSettingsLimit, ImageView ivState, LinearLayout llCalorie, LinearLayout llDistance, LinearLayout llHeartRate, LinearLayout llMileage, LinearLayout llTitle, LinearLayout llTitleBar, LinearLayout llTitleLimit, RelativeLayout rlEnd, RelativeLayout rlLocked, RelativeLayout rlSlideTip, RelativeLayout rlSportControl, RelativeLayout rlSportDetail, ThemeTextView tvAvgPace, ThemeTextView tvCurrentUnit, ThemeTextView tvCurrentValue, ThemeTextView tvGps, ThemeTextView tvHeartRate, ThemeTextView tvHeartRateLimit, ThemeTextView tvName, ThemeTextView tvStep, ThemeTextView tvTitleState, ThemeTextView tvTotalCalories, ThemeTextView tvPace, ThemeTextView tvUnitCalories, ThemeTextView tvUnitHr, ThemeTextView tvUnitStep) {
        // Only assignments: no lookups, checks or listeners, so construction cannot fail once bind
        // has its views.
        this.rootView = rootView;
        this.cvState = cvState;
        this.ivMap = ivMap;
        this.ivMapLimit = ivMapLimit;
        this.ivPause = ivPause;
        this.ivResume = ivResume;
        this.ivSettings = ivSettings;
        this.ivSettingsLimit = ivSettingsLimit;
        this.ivState = ivState;
        this.llCalorie = llCalorie;
        this.llDistance = llDistance;
        this.llHeartRate = llHeartRate;
        this.llMileage = llMileage;
        this.llTitle = llTitle;
        this.llTitleBar = llTitleBar;
        this.llTitleLimit = llTitleLimit;
        this.rlEnd = rlEnd;
        this.rlLocked = rlLocked;
        this.rlSlideTip = rlSlideTip;
        this.rlSportControl = rlSportControl;
        this.rlSportDetail = rlSportDetail;
        this.tvAvgPace = tvAvgPace;
        this.tvCurrentUnit = tvCurrentUnit;
        this.tvCurrentValue = tvCurrentValue;
        this.tvGps = tvGps;
        this.tvHeartRate = tvHeartRate;
        this.tvHeartRateLimit = tvHeartRateLimit;
        this.tvName = tvName;
        this.tvStep = tvStep;
        this.tvTitleState = tvTitleState;
        this.tvTotalCalories = tvTotalCalories;
        this.tvPace = tvPace;
        this.tvUnitCalories = tvUnitCalories;
        this.tvUnitHr = tvUnitHr;
        this.tvUnitStep = tvUnitStep;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout the binding was built on, which inflate may already have added
        // to a parent.
        return rootView;
    }

    public static LayoutDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params while attach stays false; the view joins parent
        // only through the explicit addView, and a null parent with attachToParent true throws
        // there.
        View root = inflater.inflate(R.layout.layout_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Goes through the same bind path as an already-inflated view, so both routes give
        // identical field wiring.
        return bind(root);
    }

    public static LayoutDetailBinding bind(View rootView) {
        // Example: a layout lacking iv_map_limit still binds and leaves ivMapLimit null, while a
        // root that is not a LinearLayout throws ClassCastException on the first argument, before
        // any lookup runs.
        return new LayoutDetailBinding((LinearLayout) rootView,
                (CardView) rootView.findViewById(R.id.cv_state),
                (ImageView) rootView.findViewById(R.id.iv_map),
                (ImageView) rootView.findViewById(R.id.iv_map_limit),
                (ImageView) rootView.findViewById(R.id.iv_pause),
                (ImageView) rootView.findViewById(R.id.iv_resume),
                (ImageView) rootView.findViewById(R.id.iv_settings),
                (ImageView) rootView.findViewById(R.id.iv_settings_limit),
                (ImageView) rootView.findViewById(R.id.iv_state),
                (LinearLayout) rootView.findViewById(R.id.ll_calorie),
                (LinearLayout) rootView.findViewById(R.id.ll_distance),
                (LinearLayout) rootView.findViewById(R.id.ll_heart_rate),
                (LinearLayout) rootView.findViewById(R.id.ll_mileage),
                (LinearLayout) rootView.findViewById(R.id.ll_title),
                (LinearLayout) rootView.findViewById(R.id.ll_title_bar),
                (LinearLayout) rootView.findViewById(R.id.ll_title_limit),
                (RelativeLayout) rootView.findViewById(R.id.rl_end),
                (RelativeLayout) rootView.findViewById(R.id.rl_locked),
                (RelativeLayout) rootView.findViewById(R.id.rl_slide_tip),
                (RelativeLayout) rootView.findViewById(R.id.rl_sport_control),
                (RelativeLayout) rootView.findViewById(R.id.rl_sport_detail),
                (ThemeTextView) rootView.findViewById(R.id.tv_avg_pace),
                (ThemeTextView) rootView.findViewById(R.id.tv_current_unit),
                (ThemeTextView) rootView.findViewById(R.id.tv_current_value),
                (ThemeTextView) rootView.findViewById(R.id.tv_gps),
                (ThemeTextView) rootView.findViewById(R.id.tv_heart_rate),
                (ThemeTextView) rootView.findViewById(R.id.tv_heart_rate_limit),
                (ThemeTextView) rootView.findViewById(R.id.tv_name),
                (ThemeTextView) rootView.findViewById(R.id.tv_step),
                (ThemeTextView) rootView.findViewById(R.id.tv_title_state),
                (ThemeTextView) rootView.findViewById(R.id.tv_total_calories),
                (ThemeTextView) rootView.findViewById(R.id.tv_pace),
                (ThemeTextView) rootView.findViewById(R.id.tv_unit_calories),
                (ThemeTextView) rootView.findViewById(R.id.tv_unit_hr),
                (ThemeTextView) rootView.findViewById(R.id.tv_unit_step));
    }
}
