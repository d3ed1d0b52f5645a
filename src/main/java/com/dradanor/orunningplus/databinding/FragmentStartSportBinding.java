/*
 * Gives typed access to the views of the fragment_start_sport layout: six plan tab text views, a
 * banner, a calendar, nine image views, eleven relative layouts, a navigation view, a progress
 * bar, a list and many themed text views. A caller gets an instance from inflate, which builds the
 * tree together with its binding, or from bind, which wraps a view already inflated from that
 * layout; both use the default binding component. The subclass passes every view through the
 * constructor, which stores each one in a final field, so the references never change after
 * construction.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;
import com.google.android.material.navigation.NavigationView;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentStartSportBinding extends ViewDataBinding {
    /**
     * These are declared as TextView, so callers get only the TextView API through them, even if
     * the layout places a subclass there.
     */
    public final TextView tabPlanEndPlan;
    public final TextView tabPlanSettings;
    public final TextView tabPlanShare;
    public final TextView tabPlanStartPlan;
    public final TextView tabPlanSyncToSmartwatch;
    public final TextView tabPlanViewPlan;
    /**
     * SuperBanner and OneCalendarNewView are app views; the field types tie this binding to those
     * classes, so renaming or moving them means changing this file too.
     */
    public final SuperBanner bannerView;
    public final OneCalendarNewView calendarView;
    /**
     * The image views are declared in alphabetical order by name, the same order the constructor
     * takes them in.
     */
    public final ImageView ivAward;
    public final ImageView ivMapLogo;
    public final ImageView ivMessage;
    public final ImageView ivPlanLogo;
    public final ImageView ivPlanMore;
    public final ImageView ivSelectSport;
    public final ImageView ivShare;
    public final ImageView ivSportHelp;
    public final ImageView ivStartSport;
    /**
     * The eleven relative layouts, from layoutBanner to layoutSportList, follow in the same
     * alphabetical order.
     */
    public final RelativeLayout layoutBanner;
    public final RelativeLayout layoutExtra;
    public final RelativeLayout layoutHeader;
    public final RelativeLayout layoutHeartRate;
    public final RelativeLayout layoutLastSport;
    public final RelativeLayout layoutPlanCard;
    public final RelativeLayout layoutPlanCreate;
    public final RelativeLayout layoutPlanProgress;
    public final RelativeLayout layoutPlanSetting;
    public final RelativeLayout layoutPlanSwitchTip;
    public final RelativeLayout layoutSportInfo;
    public final RelativeLayout layoutSportList;
    /**
     * The navigation view, progress bar and list sit between the layouts and the themed text, and
     * the order here is the order of the constructor parameters.
     */
    public final NavigationView navView;
    public final ProgressBar progressPlan;
    public final RecyclerView rvSportType;
    /**
     * The remaining 22 fields are ThemeTextViews, again in alphabetical order by name.
     */
    public final ThemeTextView tvConnectDevice;
    public final ThemeTextView tvDeleteCalendar;
    public final ThemeTextView tvGpsSignal;
    public final ThemeTextView tvHeartRate;
    public final ThemeTextView tvLastDistance;
    public final ThemeTextView tvLastDistanceLabel;
    public final ThemeTextView tvLastDistanceUnit;
    public final ThemeTextView tvLastTimeTitle;
    public final ThemeTextView tvMonthDistance;
    public final ThemeTextView tvPlanCalories;
    public final ThemeTextView tvPlanCaloriesUnit;
    public final ThemeTextView tvPlanCompletedDay;
    public final ThemeTextView tvPlanContent;
    public final ThemeTextView tvPlanDistance;
    public final ThemeTextView tvPlanDistanceUnit;
    public final ThemeTextView tvPlanDuration;
    public final ThemeTextView tvPlanDurationUnit;
    public final ThemeTextView tvPlanLabel;
    public final ThemeTextView tvPlanProgressLabel;
    public final ThemeTextView tvPlanSyncCalendar;
    public final ThemeTextView tvPlanTitle;
    public final ThemeTextView tvSyncCalendar;

    /**
     * Takes 54 views after the three base arguments and assigns each one to the field of the same
     * name. Many neighbors share a type, so swapping two same-typed arguments still compiles but
     * wires the wrong views, for example passing tvPlanDistance where tvPlanDuration belongs.
     */
    protected FragmentStartSportBinding(Object bindingComponent, View root, int localFieldCount, TextView tabPlanEndPlan, TextView tabPlanSettings, TextView tabPlanShare, TextView tabPlanStartPlan, TextView tabPlanSyncToSmartwatch, TextView tabPlanViewPlan, SuperBanner bannerView, OneCalendarNewView calendarView, ImageView ivAward, ImageView ivMapLogo, ImageView ivMessage, ImageView ivPlanLogo, ImageView ivPlanMore, ImageView ivSelectSport, ImageView ivShare, ImageView ivSportHelp, ImageView ivStartSport, RelativeLayout layoutBanner, RelativeLayout layoutExtra, RelativeLayout layoutHeader, RelativeLayout layoutHeartRate, RelativeLayout layoutLastSport, RelativeLayout layoutPlanCard, RelativeLayout layoutPlanCreate, RelativeLayout layoutPlanProgress, RelativeLayout layoutPlanSetting, RelativeLayout layoutPlanSwitchTip, RelativeLayout layoutSportInfo, RelativeLayout layoutSportList, NavigationView navView, ProgressBar progressPlan, RecyclerView rvSportType, ThemeTextView tvConnectDevice, ThemeTextView tvDeleteCalendar, ThemeTextView tvGpsSignal, ThemeTextView tvHeartRate, ThemeTextView tvLastDistance, ThemeTextView tvLastDistanceLabel, ThemeTextView tvLastDistanceUnit, ThemeTextView tvLastTimeTitle, ThemeTextView tvMonthDistance, ThemeTextView tvPlanCalories, ThemeTextView tvPlanCaloriesUnit, ThemeTextView tvPlanCompletedDay, ThemeTextView tvPlanContent, ThemeTextView tvPlanDistance, ThemeTextView tvPlanDistanceUnit, ThemeTextView tvPlanDuration, ThemeTextView tvPlanDurationUnit, ThemeTextView tvPlanLabel, ThemeTextView tvPlanProgressLabel, ThemeTextView tvPlanSyncCalendar, ThemeTextView tvPlanTitle, ThemeTextView tvSyncCalendar) {
        // The root and localFieldCount are handed to ViewDataBinding, which keeps the root for
        // getRoot.
        super(bindingComponent, root, localFieldCount);
        this.tabPlanEndPlan = tabPlanEndPlan;
        this.tabPlanSettings = tabPlanSettings;
        this.tabPlanShare = tabPlanShare;
        this.tabPlanStartPlan = tabPlanStartPlan;
        this.tabPlanSyncToSmartwatch = tabPlanSyncToSmartwatch;
        this.tabPlanViewPlan = tabPlanViewPlan;
        // bannerView and calendarView are stored like the rest, with no extra setup here, so any
        // configuration of these views is left to the caller.
        this.bannerView = bannerView;
        this.calendarView = calendarView;
        this.ivAward = ivAward;
        this.ivMapLogo = ivMapLogo;
        this.ivMessage = ivMessage;
        this.ivPlanLogo = ivPlanLogo;
        this.ivPlanMore = ivPlanMore;
        this.ivSelectSport = ivSelectSport;
        this.ivShare = ivShare;
        this.ivSportHelp = ivSportHelp;
        this.ivStartSport = ivStartSport;
        this.layoutBanner = layoutBanner;
        this.layoutExtra = layoutExtra;
        this.layoutHeader = layoutHeader;
        this.layoutHeartRate = layoutHeartRate;
        this.layoutLastSport = layoutLastSport;
        this.layoutPlanCard = layoutPlanCard;
        this.layoutPlanCreate = layoutPlanCreate;
        this.layoutPlanProgress = layoutPlanProgress;
        this.layoutPlanSetting = layoutPlanSetting;
        this.layoutPlanSwitchTip = layoutPlanSwitchTip;
        this.layoutSportInfo = layoutSportInfo;
        this.layoutSportList = layoutSportList;
        this.navView = navView;
        this.progressPlan = progressPlan;
        this.rvSportType = rvSportType;
        this.tvConnectDevice = tvConnectDevice;
        this.tvDeleteCalendar = tvDeleteCalendar;
        this.tvGpsSignal = tvGpsSignal;
        this.tvHeartRate = tvHeartRate;
        this.tvLastDistance = tvLastDistance;
        this.tvLastDistanceLabel = tvLastDistanceLabel;
        this.tvLastDistanceUnit = tvLastDistanceUnit;
        this.tvLastTimeTitle = tvLastTimeTitle;
        this.tvMonthDistance = tvMonthDistance;
        this.tvPlanCalories = tvPlanCalories;
        this.tvPlanCaloriesUnit = tvPlanCaloriesUnit;
        this.tvPlanCompletedDay = tvPlanCompletedDay;
        this.tvPlanContent = tvPlanContent;
        this.tvPlanDistance = tvPlanDistance;
        this.tvPlanDistanceUnit = tvPlanDistanceUnit;
        this.tvPlanDuration = tvPlanDuration;
        this.tvPlanDurationUnit = tvPlanDurationUnit;
        this.tvPlanLabel = tvPlanLabel;
        this.tvPlanProgressLabel = tvPlanProgressLabel;
        this.tvPlanSyncCalendar = tvPlanSyncCalendar;
        this.tvPlanTitle = tvPlanTitle;
        this.tvSyncCalendar = tvSyncCalendar;
    }

    /**
     * Inflates fragment_start_sport with the default binding component. With attachToRoot false,
     * root only supplies layout parameters and may be null; with true, the new tree is added to
     * it.
     */
    public static FragmentStartSportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_start_sport, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from fragment_start_sport; the cast throws ClassCastException
     * if the returned binding is of another type.
     */
    public static FragmentStartSportBinding bind(View view) {
        return (FragmentStartSportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_start_sport);
    }
}
