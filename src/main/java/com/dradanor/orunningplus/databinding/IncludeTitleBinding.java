/*
 * Binds the title layout, a LinearLayout root whose only named child is the tv_name TextView.
 * inflate creates the tree and passes it to bind, and the private constructor fixes both
 * references for the life of the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class IncludeTitleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;

    private IncludeTitleBinding(LinearLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent supplies layout parameters only.
        // It is then added to the parent just when attachToParent is true.
        View root = inflater.inflate(R.layout.include_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeTitleBinding bind(View rootView) {
        // If tv_name is not under this root the field is null; if it is not a TextView the cast
        // throws.
        return new IncludeTitleBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.tv_name));
    }
}
