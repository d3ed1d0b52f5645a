/*
 * Binds the layout_week_mood layout, a LinearLayout root with an ImageView and a TextView for each
 * weekday, plus a FrameLayout legend and its title. bind finds fifteen views by id and hands them
 * to the private constructor. The Monday ImageView is not among them; the constructor finds it
 * from the root itself. inflate builds the tree and then calls bind, so both entry points fill the
 * same sixteen fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutWeekMoodBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivFriday;
    public final ImageView ivSaturday;
    public final ImageView ivSunday;
    public final ImageView ivThursday;
    public final ImageView ivTuesday;
    public final ImageView ivWednesday;
    public final FrameLayout layoutMoodLegend;
    public final TextView tvFriday;
    public final TextView tvMonday;
    public final TextView tvMoodLegendTitle;
    public final TextView tvSaturday;
    public final TextView tvSunday;
    public final TextView tvThursday;
    public final TextView tvTuesday;
    public final TextView tvWednesday;
    /**
     * Declared apart from the other ImageViews because it is not a constructor parameter. It is
     * filled by the lookup at the top of the constructor.
     */
    public final android.widget.ImageView ivMonday;

    /**
     * Arguments are positional and must match bind exactly. The order is six ImageViews, Friday
     * through Wednesday in alphabetical order, then the legend, then eight TextViews, also in
     * alphabetical order. Two TextViews swapped in bind would still compile and label the wrong
     * days.
     */
    private LayoutWeekMoodBinding(LinearLayout rootView, ImageView ivFriday, ImageView ivSaturday, ImageView ivSunday, ImageView ivThursday, ImageView ivTuesday, ImageView ivWednesday, FrameLayout layoutMoodLegend, TextView tvFriday, TextView tvMonday, TextView tvMoodLegendTitle, TextView tvSaturday, TextView tvSunday, TextView tvThursday, TextView tvTuesday, TextView tvWednesday) {
        this.rootView = rootView;
        // Runs before the other assignments but depends on none of them, since it reads only
        // rootView and the id. If the layout has no view with id iv_monday, ivMonday is null even
        // though tvMonday may still be set.
        this.ivMonday = (android.widget.ImageView) rootView.findViewById(com.dradanor.orunningplus.R.id.iv_monday);
        this.ivFriday = ivFriday;
        this.ivSaturday = ivSaturday;
        this.ivSunday = ivSunday;
        this.ivThursday = ivThursday;
        this.ivTuesday = ivTuesday;
        this.ivWednesday = ivWednesday;
        this.layoutMoodLegend = layoutMoodLegend;
        this.tvFriday = tvFriday;
        this.tvMonday = tvMonday;
        this.tvMoodLegendTitle = tvMoodLegendTitle;
        this.tvSaturday = tvSaturday;
        this.tvSunday = tvSunday;
        this.tvThursday = tvThursday;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutWeekMoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_week_mood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutWeekMoodBinding bind(View rootView) {
        return new LayoutWeekMoodBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.iv_friday),
                (ImageView) rootView.findViewById(R.id.iv_saturday),
                (ImageView) rootView.findViewById(R.id.iv_sunday),
                (ImageView) rootView.findViewById(R.id.iv_thursday),
                (ImageView) rootView.findViewById(R.id.iv_tuesday),
                (ImageView) rootView.findViewById(R.id.iv_wednesday),
                (FrameLayout) rootView.findViewById(R.id.layout_mood_legend),
                (TextView) rootView.findViewById(R.id.tv_friday),
                (TextView) rootView.findViewById(R.id.tv_monday),
                (TextView) rootView.findViewById(R.id.tv_mood_legend_title),
                (TextView) rootView.findViewById(R.id.tv_saturday),
                (TextView) rootView.findViewById(R.id.tv_sunday),
                (TextView) rootView.findViewById(R.id.tv_thursday),
                (TextView) rootView.findViewById(R.id.tv_tuesday),
                (TextView) rootView.findViewById(R.id.tv_wednesday));
    }
}
