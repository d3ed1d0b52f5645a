/*
 * Holds the views of the activity_weight_unit layout. The constructor looks each one up by id and
 * stores it in a final field: one toolbar binding, six ImageViews, a FrameLayout, three
 * RelativeLayouts and three ThemeTextViews. inflate and bind are the two entry points that produce
 * a binding for this layout through DataBindingUtil, and the concrete subclass tracks binding
 * state.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWeightUnitBinding extends ViewDataBinding {
    public final ToolbarCommonBinding a;
    public final android.widget.ImageView b;
    public final android.widget.ImageView c;
    public final android.widget.ImageView d;
    public final android.widget.ImageView e;
    public final android.widget.ImageView f;
    public final android.widget.ImageView g;
    public final android.widget.FrameLayout h;
    public final android.widget.RelativeLayout i;
    public final android.widget.RelativeLayout j;
    public final android.widget.RelativeLayout k;
    public final com.dradanor.orunningplus.view.them.ThemeTextView l;
    public final com.dradanor.orunningplus.view.them.ThemeTextView m;
    public final com.dradanor.orunningplus.view.them.ThemeTextView n;
    /**
     * Runs after the base constructor has recorded the root. Each findViewById searches the root
     * subtree, so an id absent from the inflated layout leaves its field null, and a view of
     * another class throws ClassCastException at the cast.
     */
    protected ActivityWeightUnitBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.a = ToolbarCommonBinding.bind(root.findViewById(R.id.a));
        this.b = (android.widget.ImageView) root.findViewById(R.id.b);
        this.c = (android.widget.ImageView) root.findViewById(R.id.c);
        this.d = (android.widget.ImageView) root.findViewById(R.id.d);
        this.e = (android.widget.ImageView) root.findViewById(R.id.e);
        this.f = (android.widget.ImageView) root.findViewById(R.id.f);
        this.g = (android.widget.ImageView) root.findViewById(R.id.g);
        this.h = (android.widget.FrameLayout) root.findViewById(R.id.h);
        this.i = (android.widget.RelativeLayout) root.findViewById(R.id.i);
        this.j = (android.widget.RelativeLayout) root.findViewById(R.id.j);
        this.k = (android.widget.RelativeLayout) root.findViewById(R.id.k);
        this.l = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(R.id.l);
        this.m = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(R.id.m);
        this.n = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(R.id.n);
    }

    /**
     * Inflates activity_weight_unit, adding it to root when attachToRoot is true. The return type
     * is inferred from the method's declared result, so callers get this class without a cast.
     */
    public static ActivityWeightUnitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_weight_unit, root, attachToRoot);
    }

    /**
     * Binds an already inflated view using the default component from
     * DataBindingUtil.getDefaultComponent. The layout id tells DataBindingUtil which binding to
     * build.
     */
    public static ActivityWeightUnitBinding bind(View view) {
        return (ActivityWeightUnitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_unit);
    }
}
