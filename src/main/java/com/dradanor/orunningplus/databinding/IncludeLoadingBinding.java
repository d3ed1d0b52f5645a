/*
 * Wraps a layout rooted in a RelativeLayout and keeps its ProgressBar in a final field. inflate
 * builds the tree and optionally attaches it, then bind finds the bar by id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class IncludeLoadingBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ProgressBar loadingView;

    private IncludeLoadingBinding(RelativeLayout rootView, ProgressBar loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static IncludeLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.include_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeLoadingBinding bind(View rootView) {
        // The bar field is null if the id is absent.
        return new IncludeLoadingBinding((RelativeLayout) rootView,
                (ProgressBar) rootView.findViewById(R.id.loading_view));
    }
}
