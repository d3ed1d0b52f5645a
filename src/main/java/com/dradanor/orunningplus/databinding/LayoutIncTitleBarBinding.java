/*
 * Binds layout_inc_title_bar, a LinearLayout root holding an ImageView, a FrameLayout and a
 * TextView. inflate creates the tree, and bind looks up those three children by id and keeps them
 * in final fields.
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

public final class LayoutIncTitleBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    /**
     * layoutTitleBar is a child FrameLayout found by id, not the root; the root is the
     * LinearLayout that getRoot returns.
     */
    public final FrameLayout layoutTitleBar;
    public final TextView tvTitle;

    private LayoutIncTitleBarBinding(LinearLayout rootView, ImageView ivBack, FrameLayout layoutTitleBar, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutTitleBar = layoutTitleBar;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then calls addView only when asked. A null parent is therefore
     * allowed only when attachToParent is false.
     */
    public static LayoutIncTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_inc_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutIncTitleBarBinding bind(View rootView) {
        return new LayoutIncTitleBarBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.iv_back),
                (FrameLayout) rootView.findViewById(R.id.layout_title_bar),
                (TextView) rootView.findViewById(R.id.tv_title));
    }
}
