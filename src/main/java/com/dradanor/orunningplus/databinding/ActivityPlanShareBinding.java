/*
 * Base binding for the plan-share layout, holding the toolbar include and seventeen views that the
 * generated subclass passes in. A second set of fields points at the same view objects under other
 * names, so code using either name acts on one view. For example, paceText and tvCalories are the
 * same object, and text set through one shows through the other. The static inflate and bind
 * helpers attach R.layout.activity_plan_share through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityPlanShareBinding extends ViewDataBinding {
    /**
     * This is the binding of the included toolbar_common layout, not a view, so its own views are
     * reached through its fields.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivAvatar;
    public final FrameLayout layoutShare;
    public final RecyclerView rvDataColor;
    public final RecyclerView rvShareBg;
    public final TextView tvBgTitle;
    public final ThemeTextView tvCalories;
    public final TextView tvCaloriesUnit;
    public final TextView tvDataColorTitle;
    public final ThemeTextView tvDistance;
    public final TextView tvDistanceUnit;
    public final TextView tvDuration;
    public final TextView tvDurationUnit;
    public final TextView tvPlanContent;
    public final TextView tvPlanDays;
    public final TextView tvPlanDaysLabel;
    public final ThemeTextView tvUserName;
    public final ImageView shareImage;
    // The share card's views under the names the share and colour paths use.
    public final FrameLayout clShare;
    /**
     * titleText is the tvPlanContent view and nameText is tvUserName, both set in the constructor
     * from the same argument.
     */
    public final TextView titleText;
    public final TextView nameText;
    /**
     * dateText is tvPlanDays and durationText is tvPlanDaysLabel, so writing a duration through
     * durationText changes the days label view.
     */
    public final TextView dateText;
    public final TextView durationText;
    public final TextView distanceText;
    public final TextView distanceUnitText;
    /**
     * timeText and timeUnitText are the duration views, and distanceText and distanceUnitText are
     * the distance views.
     */
    public final TextView timeText;
    public final TextView timeUnitText;
    /**
     * paceText and paceUnitText are the calories views. paceText is declared as TextView, so it
     * gives only the TextView API even though the object is a ThemeTextView.
     */
    public final TextView paceText;
    public final TextView paceUnitText;
    public final ImageView i;

    /**
     * Arguments arrive in the order the subclass casts them from its bindings array; each one is
     * stored once under its own name.
     */
    protected ActivityPlanShareBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, ImageView ivAvatar, FrameLayout layoutShare, RecyclerView rvDataColor, RecyclerView rvShareBg, TextView tvBgTitle, ThemeTextView tvCalories, TextView tvCaloriesUnit, TextView tvDataColorTitle, ThemeTextView tvDistance, TextView tvDistanceUnit, TextView tvDuration, TextView tvDurationUnit, TextView tvPlanContent, TextView tvPlanDays, TextView tvPlanDaysLabel, ThemeTextView tvUserName, ImageView shareImage) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.ivAvatar = ivAvatar;
        this.layoutShare = layoutShare;
        this.rvDataColor = rvDataColor;
        this.rvShareBg = rvShareBg;
        this.tvBgTitle = tvBgTitle;
        this.tvCalories = tvCalories;
        this.tvCaloriesUnit = tvCaloriesUnit;
        this.tvDataColorTitle = tvDataColorTitle;
        this.tvDistance = tvDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvDuration = tvDuration;
        this.tvDurationUnit = tvDurationUnit;
        this.tvPlanContent = tvPlanContent;
        this.tvPlanDays = tvPlanDays;
        this.tvPlanDaysLabel = tvPlanDaysLabel;
        this.tvUserName = tvUserName;
        this.shareImage = shareImage;
        // Each alias field is set from an argument, with no new lookup. So clShare == layoutShare,
        // timeText == tvDuration and i == shareImage, and a null argument leaves both names null.
        this.clShare = layoutShare;
        this.titleText = tvPlanContent;
        this.nameText = tvUserName;
        this.dateText = tvPlanDays;
        this.durationText = tvPlanDaysLabel;
        this.distanceText = tvDistance;
        this.distanceUnitText = tvDistanceUnit;
        this.timeText = tvDuration;
        this.timeUnitText = tvDurationUnit;
        this.paceText = tvCalories;
        this.paceUnitText = tvCaloriesUnit;
        this.i = shareImage;
    }

    public static ActivityPlanShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_plan_share, root, attachToRoot);
    }

    public static ActivityPlanShareBinding bind(View view) {
        // The cast holds only for a view inflated from activity_plan_share and bound with the
        // default component.
        return (ActivityPlanShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_plan_share);
    }
}
