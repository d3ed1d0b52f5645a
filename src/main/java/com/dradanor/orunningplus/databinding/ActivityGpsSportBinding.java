/*
 * Holds typed references to the activity_gps_sport layout: several included layout bindings (map,
 * sport, tips, detail, display, map layout, countdown, loading and sport control), the map
 * FrameLayout, sixteen ImageView icons, a long-press progress view and two ThemeTextView labels.
 * Every field except controlLayout comes from a constructor argument. controlLayout is bound
 * inside the constructor from the view with id control_layout, so the subclass cannot supply it,
 * and it depends on that id being present under the root. inflate and bind use
 * R.layout.activity_gps_sport.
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

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityGpsSportBinding extends ViewDataBinding {
    /**
     * These six fields and countDownLayout and includeLoading are bindings of included layouts
     * rather than views, so their own views are reached one level deeper.
     */
    public final IncludeMapBinding includeMap;
    public final IncludeSportBinding includeSport;
    public final IncludeTipsBinding includeTips;
    public final LayoutDetailBinding layoutDetail;
    public final LayoutDisplayBinding layoutDisplay;
    public final LayoutMapBinding layoutMap;
    public final FrameLayout flMap;
    public final ImageView ivAvgSpeed;
    public final ImageView ivCalories;
    public final ImageView ivDistance;
    public final ImageView ivExit;
    public final ImageView ivHr;
    public final ImageView ivLock;
    public final ImageView ivMap;
    public final ImageView ivMapLimit;
    public final ImageView ivMaxSpeed;
    public final ImageView ivMyLocation;
    public final ImageView ivPace;
    public final ImageView ivSettingsLimit;
    public final ImageView ivSpeed;
    public final ImageView ivStep;
    public final ImageView ivTime;
    public final ImageView ivUnlock;
    /**
     * A view class from the app's gpsClickView package, written with its full name because no
     * import covers it.
     */
    public final com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView lpvLongClickEnd;
    public final ThemeTextView snippetTextView;
    public final ThemeTextView titleTextView;
    public final ViewSportCountDownBinding countDownLayout;
    public final IncludeLoadingBinding includeLoading;
    /**
     * Not a constructor parameter; the constructor fills it by id lookup after all the other
     * fields are set.
     */
    public final IncludeSportControlBinding controlLayout;

    /**
     * There are 28 arguments after localFieldCount, in field order from includeMap to
     * includeLoading; the sixteen ImageView arguments run from ivAvgSpeed to ivUnlock in
     * alphabetical order.
     */
    protected ActivityGpsSportBinding(Object bindingComponent, View root, int localFieldCount, IncludeMapBinding includeMap, IncludeSportBinding includeSport, IncludeTipsBinding includeTips, LayoutDetailBinding layoutDetail, LayoutDisplayBinding layoutDisplay, LayoutMapBinding layoutMap, FrameLayout flMap, ImageView ivAvgSpeed, ImageView ivCalories, ImageView ivDistance, ImageView ivExit, ImageView ivHr, ImageView ivLock, ImageView ivMap, ImageView ivMapLimit, ImageView ivMaxSpeed, ImageView ivMyLocation, ImageView ivPace, ImageView ivSettingsLimit, ImageView ivSpeed, ImageView ivStep, ImageView ivTime, ImageView ivUnlock, com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView lpvLongClickEnd, ThemeTextView snippetTextView, ThemeTextView titleTextView, ViewSportCountDownBinding countDownLayout, IncludeLoadingBinding includeLoading) {
        super(bindingComponent, root, localFieldCount);
        this.includeMap = includeMap;
        this.includeSport = includeSport;
        this.includeTips = includeTips;
        this.layoutDetail = layoutDetail;
        this.layoutDisplay = layoutDisplay;
        this.layoutMap = layoutMap;
        this.flMap = flMap;
        this.ivAvgSpeed = ivAvgSpeed;
        this.ivCalories = ivCalories;
        this.ivDistance = ivDistance;
        this.ivExit = ivExit;
        this.ivHr = ivHr;
        this.ivLock = ivLock;
        this.ivMap = ivMap;
        this.ivMapLimit = ivMapLimit;
        this.ivMaxSpeed = ivMaxSpeed;
        this.ivMyLocation = ivMyLocation;
        this.ivPace = ivPace;
        this.ivSettingsLimit = ivSettingsLimit;
        this.ivSpeed = ivSpeed;
        this.ivStep = ivStep;
        this.ivTime = ivTime;
        this.ivUnlock = ivUnlock;
        this.lpvLongClickEnd = lpvLongClickEnd;
        this.snippetTextView = snippetTextView;
        this.titleTextView = titleTextView;
        this.countDownLayout = countDownLayout;
        this.includeLoading = includeLoading;
        // IncludeSportControlBinding.bind receives whatever findViewById returns, including null
        // when no view under root has id control_layout; the lookup runs each time this
        // constructor runs.
        this.controlLayout = IncludeSportControlBinding.bind(root.findViewById(R.id.control_layout));
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller attaches
     * the root itself.
     */
    public static ActivityGpsSportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_gps_sport, root, attachToRoot);
    }

    /**
     * The view must be a root inflated from activity_gps_sport; the cast narrows the inherited
     * result to this type.
     */
    public static ActivityGpsSportBinding bind(View view) {
        return (ActivityGpsSportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gps_sport);
    }
}
