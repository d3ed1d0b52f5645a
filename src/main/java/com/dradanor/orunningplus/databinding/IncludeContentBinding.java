/*
 * Gives typed access to the views of a layout rooted in a LinearLayout: four FrameLayouts, a
 * nested LinearLayout, a SwitchButton and nine text views. inflate builds the tree without
 * attaching it, adds it to the parent only on request, then hands it to bind. bind looks each view
 * up by id and passes them all to the private constructor. Every field is final, so a binding
 * always refers to one tree.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public final class IncludeContentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as the layout's root class.
     */
    private final LinearLayout rootView;
    public final FrameLayout layoutEndTime;
    public final FrameLayout layoutNoData;
    public final FrameLayout layoutStartTime;
    public final FrameLayout layoutTimeSetting;
    public final LinearLayout llInterval;
    public final SwitchButton switchRemind;
    public final TextView tvDisturbTip;
    public final TextView tvEndTime;
    public final TextView tvEndTimeLabel;
    public final TextView tvInterval;
    public final TextView tvIntervalLabel;
    public final TextView tvSedentaryTip;
    public final TextView tvStartTime;
    public final TextView tvStartTimeLabel;
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, called directly or through inflate.
     */
    private IncludeContentBinding(LinearLayout rootView, FrameLayout layoutEndTime, FrameLayout layoutNoData, FrameLayout layoutStartTime, FrameLayout layoutTimeSetting, LinearLayout llInterval, SwitchButton switchRemind, TextView tvDisturbTip, TextView tvEndTime, TextView tvEndTimeLabel, TextView tvInterval, TextView tvIntervalLabel, TextView tvSedentaryTip, TextView tvStartTime, TextView tvStartTimeLabel, TextView tvTitle) {
        this.rootView = rootView;
        this.layoutEndTime = layoutEndTime;
        this.layoutNoData = layoutNoData;
        this.layoutStartTime = layoutStartTime;
        this.layoutTimeSetting = layoutTimeSetting;
        this.llInterval = llInterval;
        this.switchRemind = switchRemind;
        this.tvDisturbTip = tvDisturbTip;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeLabel = tvEndTimeLabel;
        this.tvInterval = tvInterval;
        this.tvIntervalLabel = tvIntervalLabel;
        this.tvSedentaryTip = tvSedentaryTip;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the parent's layout
        // parameters, while returning the new root rather than the parent.
        View root = inflater.inflate(R.layout.include_content, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeContentBinding bind(View rootView) {
        // findViewById returns null for an id not in the tree, so a missing view yields a null
        // field instead of an error; a root that is not a LinearLayout fails the first cast.
        return new IncludeContentBinding((LinearLayout) rootView,
                (FrameLayout) rootView.findViewById(R.id.layout_end_time),
                (FrameLayout) rootView.findViewById(R.id.layout_no_data),
                (FrameLayout) rootView.findViewById(R.id.layout_start_time),
                (FrameLayout) rootView.findViewById(R.id.layout_time_setting),
                (LinearLayout) rootView.findViewById(R.id.ll_interval),
                (SwitchButton) rootView.findViewById(R.id.switch_remind),
                (TextView) rootView.findViewById(R.id.tv_disturb_tip),
                (TextView) rootView.findViewById(R.id.tv_end_time),
                (TextView) rootView.findViewById(R.id.tv_end_time_label),
                (TextView) rootView.findViewById(R.id.tv_interval),
                (TextView) rootView.findViewById(R.id.tv_interval_label),
                (TextView) rootView.findViewById(R.id.tv_sedentary_tip),
                (TextView) rootView.findViewById(R.id.tv_start_time),
                (TextView) rootView.findViewById(R.id.tv_start_time_label),
                (TextView) rootView.findViewById(R.id.tv_title));
    }
}
