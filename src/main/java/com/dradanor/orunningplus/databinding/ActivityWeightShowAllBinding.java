/*
 * Abstract binding for the activity_weight_show_all layout. The constructor finds each child view
 * by id under the root and keeps it in a final field, including two nested bindings built from
 * included views. The static inflate and bind methods produce a binding for that layout through
 * DataBindingUtil. The concrete subclass adds the dirty-flag bookkeeping, while this class only
 * holds view references.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWeightShowAllBinding extends ViewDataBinding {
    public final ToolbarCommonBinding a;
    public final androidx.recyclerview.widget.RecyclerView b;
    public final android.widget.LinearLayout c;
    public final com.dradanor.orunningplus.view.them.ThemeTextView d;
    public final LayoutEmptyBinding includeEmpty;
    /**
     * findViewById searches the root and all its descendants. An id missing from the inflated
     * layout yields null, and a view of a different class makes the cast throw ClassCastException.
     */
    protected ActivityWeightShowAllBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.a = ToolbarCommonBinding.bind(root.findViewById(R.id.a));
        this.d = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.d);
        this.c = (android.widget.LinearLayout) root.findViewById(com.dradanor.orunningplus.R.id.c);
        this.b = (androidx.recyclerview.widget.RecyclerView) root.findViewById(com.dradanor.orunningplus.R.id.b);
        this.includeEmpty = LayoutEmptyBinding.bind(root.findViewById(R.id.include_empty));
    }

    public static ActivityWeightShowAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_weight_show_all, root, attachToRoot);
    }

    public static ActivityWeightShowAllBinding bind(View view) {
        return (ActivityWeightShowAllBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_show_all);
    }
}
