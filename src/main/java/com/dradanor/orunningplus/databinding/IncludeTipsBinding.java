/*
 * Binds the tips layout, a LinearLayout root holding one inner LinearLayout found by id. inflate
 * builds the view tree and hands it to bind, which fills the two fields once through the private
 * constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class IncludeTipsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llTips;

    private IncludeTipsBinding(LinearLayout rootView, LinearLayout llTips) {
        this.rootView = rootView;
        this.llTips = llTips;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent only sets its layout parameters. It is
        // added to the parent afterwards, and only when requested.
        View root = inflater.inflate(R.layout.include_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeTipsBinding bind(View rootView) {
        // Both casts assume the layout's root and the ll_tips view are LinearLayouts; any other
        // type throws ClassCastException here.
        return new IncludeTipsBinding((LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.ll_tips));
    }
}
