/*
 * Base binding for the head portrait layout. Its constructor fills 29 public fields by looking
 * each one up with findViewById on the root, instead of receiving the views as arguments. inflate
 * creates an instance from the layout resource and bind wraps an existing view, both through
 * DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityHeadPortraitPatriarchBinding extends ViewDataBinding {
    /**
     * Each field from a to B holds the view whose id has the same name, typed only as View; if the
     * layout has no such id, the field stays null.
     */
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;
    public final View q;
    public final View r;
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;
    public final View y;
    public final View z;
    public final View A;
    public final View B;
    public final TextView C;
    /**
     * Lookups run after super, on the root passed in, so a field is non-null only when that id
     * exists somewhere under the root.
     */
    protected ActivityHeadPortraitPatriarchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.a = root.findViewById(R.id.a);
        this.b = root.findViewById(R.id.b);
        this.c = root.findViewById(R.id.c);
        this.d = root.findViewById(R.id.d);
        this.e = root.findViewById(R.id.e);
        this.f = root.findViewById(R.id.f);
        this.g = root.findViewById(R.id.g);
        this.h = root.findViewById(R.id.h);
        this.i = root.findViewById(R.id.i);
        this.j = root.findViewById(R.id.j);
        this.k = root.findViewById(R.id.k);
        this.l = root.findViewById(R.id.l);
        this.m = root.findViewById(R.id.m);
        this.n = root.findViewById(R.id.n);
        this.o = root.findViewById(R.id.o);
        this.p = root.findViewById(R.id.p);
        this.q = root.findViewById(R.id.q);
        this.r = root.findViewById(R.id.r);
        this.s = root.findViewById(R.id.s);
        this.t = root.findViewById(R.id.t);
        this.u = root.findViewById(R.id.u);
        this.v = root.findViewById(R.id.v);
        this.w = root.findViewById(R.id.w);
        this.x = root.findViewById(R.id.x);
        this.y = root.findViewById(R.id.y);
        this.z = root.findViewById(R.id.z);
        this.A = root.findViewById(R.id.A);
        this.B = root.findViewById(R.id.B);
        this.C = root.findViewById(R.id.C);
    }

    /**
     * Inflates activity_head_portrait_patriarch and returns the binding created for it;
     * attachToRoot decides whether the view is added to root.
     */
    public static ActivityHeadPortraitPatriarchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_head_portrait_patriarch, root, attachToRoot);
    }

    /**
     * Binds an already inflated view using the default binding component and this layout id.
     */
    public static ActivityHeadPortraitPatriarchBinding bind(View view) {
        return (ActivityHeadPortraitPatriarchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_head_portrait_patriarch);
    }
}
