/*
 * Holds three view references for activity_today_quote_background, each looked up by id in the
 * constructor rather than passed in. inflate and bind return the library-created binding for that
 * layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityTodayQuoteBackgroundBinding extends ViewDataBinding {
    public final ToolbarCommonBinding a;
    public final android.widget.FrameLayout b;
    public final androidx.recyclerview.widget.RecyclerView c;
    protected ActivityTodayQuoteBackgroundBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // a wraps the view with id include_toolbar through ToolbarCommonBinding.bind. b and c are
        // plain lookups and stay null if root has no view with that id.
        this.a = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
        this.b = root.findViewById(R.id.layout_root);
        this.c = root.findViewById(R.id.rv_background);
    }

    public static ActivityTodayQuoteBackgroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_today_quote_background, root, attachToRoot);
    }

    public static ActivityTodayQuoteBackgroundBinding bind(View view) {
        return (ActivityTodayQuoteBackgroundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_today_quote_background);
    }
}
