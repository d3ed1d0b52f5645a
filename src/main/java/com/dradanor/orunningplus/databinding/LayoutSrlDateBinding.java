/*
 * Wraps the layout_srl_date layout, a LinearLayout root with three TextViews that bind finds by id
 * and the constructor stores in public final fields. inflate creates the views and then calls
 * bind, so both entry points give the same kind of object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutSrlDateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvDate;
    public final TextView tvShouyeDaka;
    public final TextView tvShouyeToday;

    private LayoutSrlDateBinding(LinearLayout rootView, TextView tvDate, TextView tvShouyeDaka, TextView tvShouyeToday) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvShouyeDaka = tvShouyeDaka;
        this.tvShouyeToday = tvShouyeToday;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSrlDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters, but attach is false, so the call returns the new root
        // and not parent. Attaching afterwards with addView keeps that root for bind. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_srl_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSrlDateBinding bind(View rootView) {
        return new LayoutSrlDateBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.tv_date),
                (TextView) rootView.findViewById(R.id.tv_shouye_daka),
                (TextView) rootView.findViewById(R.id.tv_shouye_today));
    }
}
