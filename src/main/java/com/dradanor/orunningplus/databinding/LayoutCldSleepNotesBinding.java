/*
 * View binding for layout_cld_sleep_notes with five named entries, angry, great, loveing, normal
 * and tired, each with a LinearLayout and a TextView field, plus a mood title text view. bind
 * looks up ten of the eleven child views and passes them to the constructor, while the constructor
 * finds ll_angry itself from the root. Either way every field is fixed once the binding exists,
 * and any id absent from the layout leaves its field null.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutCldSleepNotesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llGreat;
    public final LinearLayout llLoveing;
    public final LinearLayout llNormal;
    public final LinearLayout llTired;
    public final TextView tvAngry;
    public final TextView tvGreat;
    public final TextView tvLoveing;
    public final TextView tvMoodTitle;
    public final TextView tvNormal;
    public final TextView tvTired;
    /**
     * Unlike its siblings, this field is not a constructor parameter; it is filled inside the
     * constructor.
     */
    public final android.widget.LinearLayout llAngry;

    private LayoutCldSleepNotesBinding(LinearLayout rootView, LinearLayout llGreat, LinearLayout llLoveing, LinearLayout llNormal, LinearLayout llTired, TextView tvAngry, TextView tvGreat, TextView tvLoveing, TextView tvMoodTitle, TextView tvNormal, TextView tvTired) {
        this.rootView = rootView;
        // The lookup uses the root stored just above, so it yields null when ll_angry is absent,
        // just like the lookups in bind.
        this.llAngry = (android.widget.LinearLayout) rootView.findViewById(com.dradanor.orunningplus.R.id.ll_angry);
        this.llGreat = llGreat;
        this.llLoveing = llLoveing;
        this.llNormal = llNormal;
        this.llTired = llTired;
        this.tvAngry = tvAngry;
        this.tvGreat = tvGreat;
        this.tvLoveing = tvLoveing;
        this.tvMoodTitle = tvMoodTitle;
        this.tvNormal = tvNormal;
        this.tvTired = tvTired;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCldSleepNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, otherwise addView throws.
        View root = inflater.inflate(R.layout.layout_cld_sleep_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCldSleepNotesBinding bind(View rootView) {
        // Arguments follow the constructor's parameter order; the LinearLayout arguments share one
        // type and the TextView arguments another, so a swap would still compile.
        return new LayoutCldSleepNotesBinding((LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.ll_great),
                (LinearLayout) rootView.findViewById(R.id.ll_loveing),
                (LinearLayout) rootView.findViewById(R.id.ll_normal),
                (LinearLayout) rootView.findViewById(R.id.ll_tired),
                (TextView) rootView.findViewById(R.id.tv_angry),
                (TextView) rootView.findViewById(R.id.tv_great),
                (TextView) rootView.findViewById(R.id.tv_loveing),
                (TextView) rootView.findViewById(R.id.tv_mood_title),
                (TextView) rootView.findViewById(R.id.tv_normal),
                (TextView) rootView.findViewById(R.id.tv_tired));
    }
}
