/*
 * Gives typed access to a layout rooted in a LinearLayout: two ImageViews, a ThemeTextView, a text
 * view and a nested LinearLayout. inflate creates the tree, attaches it only when asked and passes
 * it to bind, which finds each view by id.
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
import com.dradanor.orunningplus.view.them.ThemeTextView;

public final class IncludeSportBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivWarning;
    public final ThemeTextView tvTime;
    public final TextView tvTimeLarge;
    public final LinearLayout llSportData;
    public final ImageView ivBluetooth;

    /**
     * Private constructor; bind is its only caller.
     */
    private IncludeSportBinding(LinearLayout rootView, ImageView ivWarning, ThemeTextView tvTime, TextView tvTimeLarge, LinearLayout llSportData, ImageView ivBluetooth) {
        this.rootView = rootView;
        this.ivWarning = ivWarning;
        this.tvTime = tvTime;
        this.tvTimeLarge = tvTimeLarge;
        this.llSportData = llSportData;
        this.ivBluetooth = ivBluetooth;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeSportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the new root; the addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.include_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeSportBinding bind(View rootView) {
        // Lookups run in constructor parameter order; an id missing from the tree gives a null
        // field.
        return new IncludeSportBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.iv_warning),
                (ThemeTextView) rootView.findViewById(R.id.tv_time),
                (TextView) rootView.findViewById(R.id.tv_time_large),
                (LinearLayout) rootView.findViewById(R.id.ll_sport_data),
                (ImageView) rootView.findViewById(R.id.iv_bluetooth));
    }
}
