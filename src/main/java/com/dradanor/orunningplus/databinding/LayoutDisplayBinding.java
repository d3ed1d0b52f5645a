/*
 * Holds typed references to the views of layout_display so callers look each one up only once.
 * inflate builds the view tree, attaches it when asked and passes the root to bind, which finds
 * every child by id and stores it in a final field. The fields are ImageView, LinearLayout and
 * ThemeTextView children of a LinearLayout root. Nothing in the class sets text, images or
 * listeners, and the instance does not change after construction.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutDisplayBinding implements ViewBinding {
    /**
     * The LinearLayout at the top of the layout; it stays private and is exposed only through
     * getRoot, which ViewBinding requires.
     */
    private final LinearLayout rootView;
    /**
     * Each public field is the child found under rootView by the matching R.id. findViewById
     * returns null for an id the layout lacks, and casting null succeeds, so such a field ends up
     * null without any error here.
     */
    public final ImageView ivAvgSpeed;
    public final ImageView ivBack;
    public final ImageView ivCalories;
    public final ImageView ivDistance;
    public final ImageView ivHr;
    public final ImageView ivMaxSpeed;
    public final ImageView ivPace;
    public final ImageView ivSpeed;
    public final ImageView ivStep;
    public final ImageView ivTime;
    public final LinearLayout llAvgPace;
    public final LinearLayout llHr;
    public final LinearLayout llMaxSpeed;
    public final LinearLayout llMileage;
    public final LinearLayout llPace;
    public final LinearLayout llSpeed;
    public final LinearLayout llSpeedAvg;
    public final LinearLayout llStep;
    public final ThemeTextView tvCurrentUnit;
    public final ThemeTextView tvCurrentValue;
    public final ThemeTextView tvLabelAvgSpeed;
    public final ThemeTextView tvLabelCalories;
    public final ThemeTextView tvLabelDistance;
    public final ThemeTextView tvLabelHr;
    public final ThemeTextView tvLabelMaxSpeed;
    public final ThemeTextView tvLabelPace;
    public final ThemeTextView tvLabelSpeed;
    public final ThemeTextView tvLabelStep;
    public final ThemeTextView tvLabelTime;

    /**
     * Parameters follow alphabetical field order, and bind must pass its lookups in exactly this
     * sequence. Two swapped arguments of the same type still compile and silently bind the wrong
     * views, for example iv_back's lookup landing in ivAvgSpeed.
     */
    private LayoutDisplayBinding(LinearLayout rootView, ImageView ivAvgSpeed, ImageView ivBack, ImageView ivCalories, ImageView ivDistance, ImageView ivHr, ImageView ivMaxSpeed, ImageView ivPace, ImageView ivSpeed, ImageView ivStep, ImageView ivTime, LinearLayout llAvgPace, LinearLayout llHr, LinearLayout llMaxSpeed, LinearLayout llMileage, LinearLayout llPace, LinearLayout llSpeed, LinearLayout llSpeedAvg, LinearLayout llStep, ThemeTextView tvCurrentUnit, ThemeTextView tvCurrentValue, ThemeTextView tvLabelAvgSpeed, ThemeTextView tvLabelCalories, ThemeTextView tvLabelDistance, ThemeTextView tvLabelHr, ThemeTextView tvLabelMaxSpeed, ThemeTextView tvLabelPace, ThemeTextView tvLabelSpeed, ThemeTextView tvLabelStep, ThemeTextView tvLabelTime) {
        this.rootView = rootView;
        this.ivAvgSpeed = ivAvgSpeed;
        this.ivBack = ivBack;
        this.ivCalories = ivCalories;
        this.ivDistance = ivDistance;
        this.ivHr = ivHr;
        this.ivMaxSpeed = ivMaxSpeed;
        this.ivPace = ivPace;
        this.ivSpeed = ivSpeed;
        this.ivStep = ivStep;
        this.ivTime = ivTime;
        this.llAvgPace = llAvgPace;
        this.llHr = llHr;
        this.llMaxSpeed = llMaxSpeed;
        this.llMileage = llMileage;
        this.llPace = llPace;
        this.llSpeed = llSpeed;
        this.llSpeedAvg = llSpeedAvg;
        this.llStep = llStep;
        this.tvCurrentUnit = tvCurrentUnit;
        this.tvCurrentValue = tvCurrentValue;
        this.tvLabelAvgSpeed = tvLabelAvgSpeed;
        this.tvLabelCalories = tvLabelCalories;
        this.tvLabelDistance = tvLabelDistance;
        this.tvLabelHr = tvLabelHr;
        this.tvLabelMaxSpeed = tvLabelMaxSpeed;
        this.tvLabelPace = tvLabelPace;
        this.tvLabelSpeed = tvLabelSpeed;
        this.tvLabelStep = tvLabelStep;
        this.tvLabelTime = tvLabelTime;
    }

    /**
     * Returns the same root instance every time: the view inflate produced, or the one handed to
     * bind.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach set to false so the parent still supplies layout params for the root,
     * then calls addView only when attachToParent is true. A null parent combined with
     * attachToParent true throws NullPointerException.
     */
    public static LayoutDisplayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be a LinearLayout or the first cast throws ClassCastException, and a
     * matching id on a view of another class fails its cast the same way. Lookups search only this
     * root's subtree, so ids such as ll_hr that layout_map also uses do not collide.
     */
    public static LayoutDisplayBinding bind(View rootView) {
        return new LayoutDisplayBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.iv_avg_speed),
                (ImageView) rootView.findViewById(R.id.iv_back),
                (ImageView) rootView.findViewById(R.id.iv_calories),
                (ImageView) rootView.findViewById(R.id.iv_distance),
                (ImageView) rootView.findViewById(R.id.iv_hr),
                (ImageView) rootView.findViewById(R.id.iv_max_speed),
                (ImageView) rootView.findViewById(R.id.iv_pace),
                (ImageView) rootView.findViewById(R.id.iv_speed),
                (ImageView) rootView.findViewById(R.id.iv_step),
                (ImageView) rootView.findViewById(R.id.iv_time),
                (LinearLayout) rootView.findViewById(R.id.ll_avg_pace),
                (LinearLayout) rootView.findViewById(R.id.ll_hr),
                (LinearLayout) rootView.findViewById(R.id.ll_max_speed),
                (LinearLayout) rootView.findViewById(R.id.ll_mileage),
                (LinearLayout) rootView.findViewById(R.id.ll_pace),
                (LinearLayout) rootView.findViewById(R.id.ll_speed),
                (LinearLayout) rootView.findViewById(R.id.ll_speed_avg),
                (LinearLayout) rootView.findViewById(R.id.ll_step),
                (ThemeTextView) rootView.findViewById(R.id.tv_current_unit),
                (ThemeTextView) rootView.findViewById(R.id.tv_current_value),
                (ThemeTextView) rootView.findViewById(R.id.tv_label_avg_speed),
                (ThemeTextView) rootView.findViewById(R.id.tv_label_calories),
                (ThemeTextView) rootView.findViewById(R.id.tv_label_distance),
                (ThemeTextView) rootView.findViewById(R.id.tv_label_hr),
                (ThemeTextView) rootView.findViewById(R.id.tv_label_max_speed),
                (ThemeTextView) rootView.findViewById(R.id.tv_label_pace),
                (ThemeTextView) rootView.findViewById(R.id.tv_label_speed),
                (ThemeTextView) rootView.findViewById(R.id.tv_label_step),
                (ThemeTextView) rootView.findViewById(R.id.tv_label_time));
    }
}
