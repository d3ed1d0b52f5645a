/*
 * Binds the layout_view_whether layout, a LinearLayout root with three TextViews for location,
 * message and title. bind finds them by id and the constructor keeps them in public final fields.
 * inflate creates the tree, attaches it only on request, then calls bind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutViewWhetherBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvWhetherLocation;
    public final TextView tvWhetherMessage;
    public final TextView tvWhetherTitle;

    private LayoutViewWhetherBinding(LinearLayout rootView, TextView tvWhetherLocation, TextView tvWhetherMessage, TextView tvWhetherTitle) {
        this.rootView = rootView;
        this.tvWhetherLocation = tvWhetherLocation;
        this.tvWhetherMessage = tvWhetherMessage;
        this.tvWhetherTitle = tvWhetherTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutViewWhetherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_view_whether, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutViewWhetherBinding bind(View rootView) {
        // findViewById searches the whole tree under the root, so the three TextViews can sit at
        // any depth. Each result is cast to TextView, so a view of another type under one of these
        // ids throws ClassCastException.
        return new LayoutViewWhetherBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.tv_whether_location),
                (TextView) rootView.findViewById(R.id.tv_whether_message),
                (TextView) rootView.findViewById(R.id.tv_whether_title));
    }
}
