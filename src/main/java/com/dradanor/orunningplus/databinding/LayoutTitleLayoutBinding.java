/*
 * Binds the layout_title_layout layout, a LinearLayout root holding a ConstraintLayout and a
 * TextView that bind finds by id. The constructor finds the ImageView iv itself, so that lookup
 * happens the same way whether the object came from bind or inflate.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutTitleLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ConstraintLayout clTitle;
    public final TextView tcl;
    public final android.widget.ImageView iv;

    private LayoutTitleLayoutBinding(LinearLayout rootView, ConstraintLayout clTitle, TextView tcl) {
        this.rootView = rootView;
        // The search starts at the root passed in and covers its whole tree. If no view there has
        // this id, iv stays null.
        this.iv = (android.widget.ImageView) rootView.findViewById(com.dradanor.orunningplus.R.id.iv);
        this.clTitle = clTitle;
        this.tcl = tcl;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTitleLayoutBinding bind(View rootView) {
        return new LayoutTitleLayoutBinding((LinearLayout) rootView,
                (ConstraintLayout) rootView.findViewById(R.id.cl_title),
                (TextView) rootView.findViewById(R.id.tcl));
    }
}
