/*
 * Binds layout_progress, a LinearLayout root with one ImageView and six TextView children. bind
 * finds each child once by id and keeps it in a final field, and inflate creates the tree and
 * attaches it only when asked.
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

public final class LayoutProgressBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivProgress;
    /**
     * The six TextView fields are listed alphabetically (current, end, one, start, three, two).
     * That is also the order the constructor expects and bind supplies.
     */
    public final TextView tvStepCurrent;
    public final TextView tvStepEnd;
    public final TextView tvStepOne;
    public final TextView tvStepStart;
    public final TextView tvStepThree;
    public final TextView tvStepTwo;

    private LayoutProgressBinding(LinearLayout rootView, ImageView ivProgress, TextView tvStepCurrent, TextView tvStepEnd, TextView tvStepOne, TextView tvStepStart, TextView tvStepThree, TextView tvStepTwo) {
        this.rootView = rootView;
        this.ivProgress = ivProgress;
        this.tvStepCurrent = tvStepCurrent;
        this.tvStepEnd = tvStepEnd;
        this.tvStepOne = tvStepOne;
        this.tvStepStart = tvStepStart;
        this.tvStepThree = tvStepThree;
        this.tvStepTwo = tvStepTwo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent is accepted only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    public static LayoutProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * An id missing from the layout leaves its field null, while a view of the wrong class throws
     * ClassCastException here.
     */
    public static LayoutProgressBinding bind(View rootView) {
        return new LayoutProgressBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.iv_progress),
                (TextView) rootView.findViewById(R.id.tv_step_current),
                (TextView) rootView.findViewById(R.id.tv_step_end),
                (TextView) rootView.findViewById(R.id.tv_step_one),
                (TextView) rootView.findViewById(R.id.tv_step_start),
                (TextView) rootView.findViewById(R.id.tv_step_three),
                (TextView) rootView.findViewById(R.id.tv_step_two));
    }
}
