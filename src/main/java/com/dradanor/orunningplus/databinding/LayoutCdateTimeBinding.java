package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutCdateTimeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView listener;
    public final TextView weekTime;

    private LayoutCdateTimeBinding(LinearLayout rootView, TextView listener, TextView weekTime) {
        this.rootView = rootView;
        this.listener = listener;
        this.weekTime = weekTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCdateTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cdate_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCdateTimeBinding bind(View rootView) {
        return new LayoutCdateTimeBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.listener),
                (TextView) rootView.findViewById(R.id.week_time));
    }
}
