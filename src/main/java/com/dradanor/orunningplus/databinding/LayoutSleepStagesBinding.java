/*
 * Gives typed references to the views of the layout_sleep_stages resource so callers never repeat
 * id lookups. inflate creates the view tree, optionally adds it to a parent, and passes its root
 * to bind. bind looks up fourteen child views by id in one pass and hands them, with the root, to
 * the private constructor, which only stores them. Every field is final, so a binding describes
 * exactly one tree, and a new tree needs a new binding.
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

public final class LayoutSleepStagesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it
     * is the same object bind received.
     */
    private final LinearLayout rootView;
    public final ImageView ivAwakeMore;
    public final ImageView ivDeepMore;
    public final ImageView ivLightMore;
    public final TextView tvAwakeDuration;
    public final TextView tvAwakeLabel;
    public final TextView tvAwakePercent;
    public final TextView tvDeepDuration;
    public final TextView tvDeepHint;
    public final TextView tvDeepLabel;
    public final TextView tvDeepPercent;
    public final TextView tvLightDuration;
    public final TextView tvLightHint;
    public final TextView tvLightLabel;
    public final TextView tvLightPercent;

    /**
     * Arguments are matched by position, not by name, so their order must stay identical to the
     * lookups in bind; swapping two TextView arguments still compiles but wires the wrong views.
     */
    private LayoutSleepStagesBinding(LinearLayout rootView, ImageView ivAwakeMore, ImageView ivDeepMore, ImageView ivLightMore, TextView tvAwakeDuration, TextView tvAwakeLabel, TextView tvAwakePercent, TextView tvDeepDuration, TextView tvDeepHint, TextView tvDeepLabel, TextView tvDeepPercent, TextView tvLightDuration, TextView tvLightHint, TextView tvLightLabel, TextView tvLightPercent) {
        this.rootView = rootView;
        this.ivAwakeMore = ivAwakeMore;
        this.ivDeepMore = ivDeepMore;
        this.ivLightMore = ivLightMore;
        this.tvAwakeDuration = tvAwakeDuration;
        this.tvAwakeLabel = tvAwakeLabel;
        this.tvAwakePercent = tvAwakePercent;
        this.tvDeepDuration = tvDeepDuration;
        this.tvDeepHint = tvDeepHint;
        this.tvDeepLabel = tvDeepLabel;
        this.tvDeepPercent = tvDeepPercent;
        this.tvLightDuration = tvLightDuration;
        this.tvLightHint = tvLightHint;
        this.tvLightLabel = tvLightLabel;
        this.tvLightPercent = tvLightPercent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSleepStagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's own root, which bind needs,
        // rather than the parent; a non-null parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.layout_sleep_stages, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; a true flag with a null parent throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSleepStagesBinding bind(View rootView) {
        // findViewById searches rootView and its descendants and yields null for an absent id, and
        // that null is stored as is. A view of the wrong type makes its cast throw
        // ClassCastException, and so does a root that is not a LinearLayout.
        return new LayoutSleepStagesBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.iv_awake_more),
                (ImageView) rootView.findViewById(R.id.iv_deep_more),
                (ImageView) rootView.findViewById(R.id.iv_light_more),
                (TextView) rootView.findViewById(R.id.tv_awake_duration),
                (TextView) rootView.findViewById(R.id.tv_awake_label),
                (TextView) rootView.findViewById(R.id.tv_awake_percent),
                (TextView) rootView.findViewById(R.id.tv_deep_duration),
                (TextView) rootView.findViewById(R.id.tv_deep_hint),
                (TextView) rootView.findViewById(R.id.tv_deep_label),
                (TextView) rootView.findViewById(R.id.tv_deep_percent),
                (TextView) rootView.findViewById(R.id.tv_light_duration),
                (TextView) rootView.findViewById(R.id.tv_light_hint),
                (TextView) rootView.findViewById(R.id.tv_light_label),
                (TextView) rootView.findViewById(R.id.tv_light_percent));
    }
}
