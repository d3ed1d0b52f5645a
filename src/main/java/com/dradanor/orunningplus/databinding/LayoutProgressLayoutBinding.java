/*
 * Binds layout_progress_layout: bind looks up one ImageView and three TextView children under a
 * LinearLayout root and stores them in final fields. inflate builds the tree and attaches it when
 * asked.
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

public final class LayoutProgressLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView progressImage;
    public final TextView stepOneText;
    public final TextView stepThreeText;
    public final TextView stepTwoText;

    /**
     * Parameter order is alphabetical, so the TextView arguments run one, three, two, and bind
     * must supply them in that same order.
     */
    private LayoutProgressLayoutBinding(LinearLayout rootView, ImageView progressImage, TextView stepOneText, TextView stepThreeText, TextView stepTwoText) {
        this.rootView = rootView;
        this.progressImage = progressImage;
        this.stepOneText = stepOneText;
        this.stepThreeText = stepThreeText;
        this.stepTwoText = stepTwoText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the root keeps layout params taken from the parent, then adds
     * it to the parent only if attachToParent is true.
     */
    public static LayoutProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches only this root's subtree and returns null for an absent id.
     */
    public static LayoutProgressLayoutBinding bind(View rootView) {
        return new LayoutProgressLayoutBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.progress_image),
                (TextView) rootView.findViewById(R.id.step_one_text),
                (TextView) rootView.findViewById(R.id.step_three_text),
                (TextView) rootView.findViewById(R.id.step_two_text));
    }
}
