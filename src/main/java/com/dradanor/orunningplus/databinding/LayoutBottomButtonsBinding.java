/*
 * View binding for layout_bottom_buttons: inflate builds the view tree, and bind wraps its
 * LinearLayout root and the back and next text views in final fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutBottomButtonsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView backButton;
    public final TextView nextButton;

    private LayoutBottomButtonsBinding(LinearLayout rootView, TextView backButton, TextView nextButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutBottomButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but attachment is done by hand, so parent must be
        // non-null when attachToParent is true or addView throws.
        View root = inflater.inflate(R.layout.layout_bottom_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBottomButtonsBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException; a missing id leaves that
        // button field null.
        return new LayoutBottomButtonsBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.back_button),
                (TextView) rootView.findViewById(R.id.next_button));
    }
}
