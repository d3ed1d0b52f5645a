/*
 * Binds the layout_title_bar layout. bind casts the root to LinearLayout and finds a back
 * ImageView, two TextViews and a plain View by id, and inflate builds the tree before calling
 * bind.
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

public final class LayoutTitleBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView titleBackground;
    public final TextView tvTitle;
    /**
     * Typed only as View, so callers get just the base View API on it, such as background and
     * visibility.
     */
    public final View viewTitleBg;

    private LayoutTitleBarBinding(LinearLayout rootView, ImageView ivBack, TextView titleBackground, TextView tvTitle, View viewTitleBg) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.titleBackground = titleBackground;
        this.tvTitle = tvTitle;
        this.viewTitleBg = viewTitleBg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTitleBarBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException. Any id the layout
        // lacks leaves its field null, since findViewById returns null and casting null succeeds.
        return new LayoutTitleBarBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.iv_back),
                (TextView) rootView.findViewById(R.id.title_background),
                (TextView) rootView.findViewById(R.id.tv_title),
                (View) rootView.findViewById(R.id.view_title_bg));
    }
}
