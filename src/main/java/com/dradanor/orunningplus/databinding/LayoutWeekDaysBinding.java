/*
 * Binds the layout_week_days layout, a LinearLayout root holding a title TextView and seven
 * numbered pairs of ImageView and TextView. bind finds all fifteen views by id and passes them in
 * a fixed order to the private constructor, which stores each under the field of the same name.
 * inflate builds the tree from the layout, attaches it to parent only when asked, and then runs
 * the same bind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutWeekDaysBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Day slots are numbered 1 to 7, and ivDayN and tvDayN come from the ids iv_dayN and tv_dayN.
     * A caller looping over days must map an index to the matching pair itself, for example index
     * 0 to ivDay1 and tvDay1.
     */
    public final ImageView ivDay1;
    public final ImageView ivDay2;
    public final ImageView ivDay3;
    public final ImageView ivDay4;
    public final ImageView ivDay5;
    public final ImageView ivDay6;
    public final ImageView ivDay7;
    public final TextView tvDay1;
    public final TextView tvDay2;
    public final TextView tvDay3;
    public final TextView tvDay4;
    public final TextView tvDay5;
    public final TextView tvDay6;
    public final TextView tvDay7;
    public final TextView tvWeekTitle;

    /**
     * Parameter order must match the argument order in bind: seven ImageViews, then seven
     * TextViews, then the title. Swapping two arguments of the same type still compiles but puts
     * views under the wrong names.
     */
    private LayoutWeekDaysBinding(LinearLayout rootView, ImageView ivDay1, ImageView ivDay2, ImageView ivDay3, ImageView ivDay4, ImageView ivDay5, ImageView ivDay6, ImageView ivDay7, TextView tvDay1, TextView tvDay2, TextView tvDay3, TextView tvDay4, TextView tvDay5, TextView tvDay6, TextView tvDay7, TextView tvWeekTitle) {
        this.rootView = rootView;
        this.ivDay1 = ivDay1;
        this.ivDay2 = ivDay2;
        this.ivDay3 = ivDay3;
        this.ivDay4 = ivDay4;
        this.ivDay5 = ivDay5;
        this.ivDay6 = ivDay6;
        this.ivDay7 = ivDay7;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvDay4 = tvDay4;
        this.tvDay5 = tvDay5;
        this.tvDay6 = tvDay6;
        this.tvDay7 = tvDay7;
        this.tvWeekTitle = tvWeekTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutWeekDaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_week_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutWeekDaysBinding bind(View rootView) {
        return new LayoutWeekDaysBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.iv_day1),
                (ImageView) rootView.findViewById(R.id.iv_day2),
                (ImageView) rootView.findViewById(R.id.iv_day3),
                (ImageView) rootView.findViewById(R.id.iv_day4),
                (ImageView) rootView.findViewById(R.id.iv_day5),
                (ImageView) rootView.findViewById(R.id.iv_day6),
                (ImageView) rootView.findViewById(R.id.iv_day7),
                (TextView) rootView.findViewById(R.id.tv_day1),
                (TextView) rootView.findViewById(R.id.tv_day2),
                (TextView) rootView.findViewById(R.id.tv_day3),
                (TextView) rootView.findViewById(R.id.tv_day4),
                (TextView) rootView.findViewById(R.id.tv_day5),
                (TextView) rootView.findViewById(R.id.tv_day6),
                (TextView) rootView.findViewById(R.id.tv_day7),
                (TextView) rootView.findViewById(R.id.tv_week_title));
    }
}
