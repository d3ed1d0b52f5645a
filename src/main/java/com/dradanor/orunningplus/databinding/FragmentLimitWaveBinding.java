/*
 * Holds references to views of the fragment_limit_wave layout and offers two ways to get a
 * binding: inflate a fresh tree, or bind to one that already exists. This constructor does not
 * take its views as arguments. Instead it looks each one up with root.findViewById, so every field
 * is set as soon as the super constructor returns. Each lookup is cast to the field's declared
 * type, which is plain View, DateSelectView, LimitWaveView or ThemeTextView.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentLimitWaveBinding extends ViewDataBinding {
    /**
     * a, b and k are typed as plain View, so callers must cast them again before using any
     * widget-specific methods.
     */
    public final android.view.View a;
    public final android.view.View b;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView c;
    public final com.dradanor.orunningplus.view.limitDetailView.LimitWaveView e;
    public final com.dradanor.orunningplus.view.them.ThemeTextView i;
    public final android.view.View k;
    public final com.dradanor.orunningplus.view.them.ThemeTextView m;
    public final com.dradanor.orunningplus.view.them.ThemeTextView n;
    public final com.dradanor.orunningplus.view.them.ThemeTextView o;
    public final com.dradanor.orunningplus.view.them.ThemeTextView q;
    public final com.dradanor.orunningplus.view.them.ThemeTextView g;
    public final com.dradanor.orunningplus.view.them.ThemeTextView h;
    public final com.dradanor.orunningplus.view.them.ThemeTextView j;
    public final com.dradanor.orunningplus.view.them.ThemeTextView l;
    public final com.dradanor.orunningplus.view.them.ThemeTextView p;
    public final com.dradanor.orunningplus.view.them.ThemeTextView r;
    public final com.dradanor.orunningplus.view.them.ThemeTextView s;
    public final com.dradanor.orunningplus.view.them.ThemeTextView t;
    public final com.dradanor.orunningplus.view.them.ThemeTextView u;
    /**
     * localFieldCount goes straight to ViewDataBinding, and each lookup below uses the R.id whose
     * name matches the field's name.
     */
    protected FragmentLimitWaveBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById searches root and its descendants and returns null when no view has the id,
        // which leaves that field null. If a view of another type carries the id, this cast throws
        // ClassCastException. The lookups are independent of one another, so their order does not
        // matter.
        this.u = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.u);
        this.t = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.t);
        this.s = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.s);
        this.r = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.r);
        this.p = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.p);
        this.l = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.l);
        this.j = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.j);
        this.h = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.h);
        this.g = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.g);
        this.q = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.q);
        this.o = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.o);
        this.n = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.n);
        this.m = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.m);
        // Casting to View accepts any view found under this id, and the same holds for b and a
        // below.
        this.k = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.k);
        this.i = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(com.dradanor.orunningplus.R.id.i);
        this.c = (com.dradanor.orunningplus.view.dateView.DateSelectView) root.findViewById(com.dradanor.orunningplus.R.id.c);
        this.e = (com.dradanor.orunningplus.view.limitDetailView.LimitWaveView) root.findViewById(com.dradanor.orunningplus.R.id.e);
        this.b = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.b);
        this.a = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.a);
    }

    /**
     * Inflates R.layout.fragment_limit_wave through DataBindingUtil, which builds the binding
     * class for that layout id. When attachToRoot is false, root only supplies layout parameters
     * and the returned tree is not attached to it.
     */
    public static FragmentLimitWaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_wave, root, attachToRoot);
    }

    /**
     * Wraps a view that is already inflated, using the app-wide default DataBindingComponent. The
     * layout id tells the lookup which binding class to build.
     */
    public static FragmentLimitWaveBinding bind(View view) {
        return (FragmentLimitWaveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_wave);
    }
}
