/*
 * Wraps a layout rooted in a LinearLayout and keeps one text view from it. inflate creates the
 * tree and attaches it only on request, and bind locates the text view by id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class IncludeMapBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvMapTime;

    private IncludeMapBinding(LinearLayout rootView, TextView tvMapTime) {
        this.rootView = rootView;
        this.tvMapTime = tvMapTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the new root itself, which bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.include_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeMapBinding bind(View rootView) {
        // A root of another type fails this cast.
        return new IncludeMapBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.tv_map_time));
    }
}
