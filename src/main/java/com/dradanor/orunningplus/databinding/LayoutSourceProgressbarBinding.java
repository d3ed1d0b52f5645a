/*
 * Holds typed references to the views of the layout_source_progressbar layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind, which finds four children by id
 * and passes them to the private constructor. The constructor stores each view twice, once under
 * its long name and once under a one-letter alias, so both names refer to the same object.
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

public final class LayoutSourceProgressbarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView stepDesMan;
    public final TextView stepDesWoman;
    public final ImageView stepOne;
    public final TextView stepTvInformations;

    /** The header's views under the shrunk names some pages use. */
    public final ImageView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;

    private LayoutSourceProgressbarBinding(LinearLayout rootView, TextView stepDesMan, TextView stepDesWoman, ImageView stepOne, TextView stepTvInformations) {
        this.rootView = rootView;
        this.stepDesMan = stepDesMan;
        this.stepDesWoman = stepDesWoman;
        this.stepOne = stepOne;
        this.stepTvInformations = stepTvInformations;
        // The aliases are extra references, not new views, so text set through b also shows up in
        // stepDesMan.
        this.a = stepOne;
        this.b = stepDesMan;
        this.c = stepDesWoman;
        this.d = stepTvInformations;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSourceProgressbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the new root itself rather than parent, which
        // is what bind needs to cast to LinearLayout.
        View root = inflater.inflate(R.layout.layout_source_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSourceProgressbarBinding bind(View rootView) {
        return new LayoutSourceProgressbarBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.step_des_man),
                (TextView) rootView.findViewById(R.id.step_des_woman),
                (ImageView) rootView.findViewById(R.id.step_one),
                (TextView) rootView.findViewById(R.id.step_tv_informations));
    }
}
