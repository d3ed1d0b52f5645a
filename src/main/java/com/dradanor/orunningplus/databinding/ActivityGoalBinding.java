/*
 * Holds typed references to the activity_goal layout: the toolbar include, five FrameLayout
 * sections, and the text views for calories, distance, sleep, steps and time. Calories, distance
 * and time are ThemeTextView; the rest are plain TextView. The protected constructor stores
 * exactly what the subclass passes, in parameter order, so a slip in that order puts a view under
 * the wrong field name whenever the types agree. inflate creates a new tree from the layout, and
 * bind wraps an existing root of the same layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityGoalBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout calorieLayout;
    public final FrameLayout distanceLayout;
    public final FrameLayout flBackgroundAndLogo;
    public final FrameLayout sleepLayout;
    public final FrameLayout stepLayout;
    public final ThemeTextView tvCalories;
    public final ThemeTextView tvDistance;
    public final TextView tvSleep;
    public final TextView tvSubDistance;
    public final TextView tvSubSteps;
    public final ThemeTextView tvTime;
    public final TextView tvTitle;
    public final TextView tvTitleDistance;
    public final TextView tvTitleSteps;

    /**
     * The subclass passes 0 for localFieldCount because this layout observes no fields; the
     * fourteen view arguments follow in declaration order.
     */
    protected ActivityGoalBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, FrameLayout calorieLayout, FrameLayout distanceLayout, FrameLayout flBackgroundAndLogo, FrameLayout sleepLayout, FrameLayout stepLayout, ThemeTextView tvCalories, ThemeTextView tvDistance, TextView tvSleep, TextView tvSubDistance, TextView tvSubSteps, ThemeTextView tvTime, TextView tvTitle, TextView tvTitleDistance, TextView tvTitleSteps) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.calorieLayout = calorieLayout;
        this.distanceLayout = distanceLayout;
        this.flBackgroundAndLogo = flBackgroundAndLogo;
        this.sleepLayout = sleepLayout;
        this.stepLayout = stepLayout;
        this.tvCalories = tvCalories;
        this.tvDistance = tvDistance;
        this.tvSleep = tvSleep;
        this.tvSubDistance = tvSubDistance;
        this.tvSubSteps = tvSubSteps;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitleDistance = tvTitleDistance;
        this.tvTitleSteps = tvTitleSteps;
    }

    /**
     * DataBindingUtil.inflate creates the views from R.layout.activity_goal and returns the
     * binding made for that tree.
     */
    public static ActivityGoalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_goal, root, attachToRoot);
    }

    /**
     * The view must be a root inflated from activity_goal, and the cast narrows the inherited
     * result to this type.
     */
    public static ActivityGoalBinding bind(View view) {
        return (ActivityGoalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goal);
    }
}
