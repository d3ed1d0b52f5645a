/*
 * Binds layout_empty. inflate builds the tree and attaches it when asked, and bind records the
 * root twice and the ll_empty child once.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

/** The "no data" block the list pages include (layout_empty): shown when a list is empty. */
public final class LayoutEmptyBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * bind passes the root for both rootView and emptyView, so they are the same object and this
     * field needs no lookup.
     */
    public final LinearLayout emptyView;
    public final LinearLayout llEmpty;

    private LayoutEmptyBinding(LinearLayout rootView, LinearLayout emptyView, LinearLayout llEmpty) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.llEmpty = llEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyBinding bind(View rootView) {
        // A null rootView throws NullPointerException at the findViewById call, and a root that is
        // not a LinearLayout fails the first cast.
        return new LayoutEmptyBinding((LinearLayout) rootView, (LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.ll_empty));
    }
}
