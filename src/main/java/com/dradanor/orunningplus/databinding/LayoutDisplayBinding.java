package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutDisplayBinding implements ViewBinding {
    private final LinearLayout rootView;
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
    public final TextView tvCurrentUnit;
    public final TextView tvCurrentValue;
    public final TextView tvLabelAvgSpeed;
    public final TextView tvLabelCalories;
    public final TextView tvLabelDistance;
    public final TextView tvLabelHr;
    public final TextView tvLabelMaxSpeed;
    public final TextView tvLabelPace;
    public final TextView tvLabelSpeed;
    public final TextView tvLabelStep;
    public final TextView tvLabelTime;

    private LayoutDisplayBinding(LinearLayout rootView, ImageView ivAvgSpeed, ImageView ivBack, ImageView ivCalories, ImageView ivDistance, ImageView ivHr, ImageView ivMaxSpeed, ImageView ivPace, ImageView ivSpeed, ImageView ivStep, ImageView ivTime, LinearLayout llAvgPace, LinearLayout llHr, LinearLayout llMaxSpeed, LinearLayout llMileage, LinearLayout llPace, LinearLayout llSpeed, LinearLayout llSpeedAvg, LinearLayout llStep, TextView tvCurrentUnit, TextView tvCurrentValue, TextView tvLabelAvgSpeed, TextView tvLabelCalories, TextView tvLabelDistance, TextView tvLabelHr, TextView tvLabelMaxSpeed, TextView tvLabelPace, TextView tvLabelSpeed, TextView tvLabelStep, TextView tvLabelTime) {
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

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutDisplayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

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
                (TextView) rootView.findViewById(R.id.tv_current_unit),
                (TextView) rootView.findViewById(R.id.tv_current_value),
                (TextView) rootView.findViewById(R.id.tv_label_avg_speed),
                (TextView) rootView.findViewById(R.id.tv_label_calories),
                (TextView) rootView.findViewById(R.id.tv_label_distance),
                (TextView) rootView.findViewById(R.id.tv_label_hr),
                (TextView) rootView.findViewById(R.id.tv_label_max_speed),
                (TextView) rootView.findViewById(R.id.tv_label_pace),
                (TextView) rootView.findViewById(R.id.tv_label_speed),
                (TextView) rootView.findViewById(R.id.tv_label_step),
                (TextView) rootView.findViewById(R.id.tv_label_time));
    }
}
