/*
 * Exposes the views of the limit-settings layout: only ivKnown is passed in from the subclass's
 * bindings array, while every other field is looked up by findViewById under the root, each with
 * the id of the same name. Lookups happen once in the constructor and the fields are final, so the
 * references stay fixed for the binding's life. The static inflate and bind methods reach the
 * generated subclass through DataBindingUtil with the settings layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.widget.TextClock;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentLimitSettingsBinding extends ViewDataBinding {
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final com.dradanor.orunningplus.view.them.ThemeTextView E;
    public final TextView F;
    public final TextView G;
    public final TextView I;
    public final TextView J;
    public final TextView K;
    public final TextView L;
    public final TextView M;
    public final TextView N;
    public final TextView O;
    public final TextView P;
    public final TextView Q;
    /**
     * By Java's name rules, a field named R obscures the R class inside this class and its
     * subclasses, so R.id.x here would be read as a member of this TextView and fail to compile;
     * resource references therefore spell out com.dradanor.orunningplus.R.
     */
    public final TextView R;
    public final TextView S;
    public final TextView T;
    /**
     * Declared as plain View, so callers get only View methods on these fields unless they cast.
     */
    public final View A;
    public final View a;
    public final View b;
    public final View c;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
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
    public final View z;
    public final ImageView i;
    public final TextClock H;
    public final TextView ivKnown;
    public final com.dradanor.orunningplus.view.CustomFlowLayoutWithWeight d;
    public final com.dradanor.orunningplus.view.superbanner.SuperBanner y;

    /**
     * Runs after the superclass constructor. Each findViewById result is cast to its field's type
     * by generic inference, so a view of another type under that id throws ClassCastException. An
     * id with no view under root leaves the field null without stopping the later lookups.
     */
    protected FragmentLimitSettingsBinding(Object bindingComponent, View root, int localFieldCount, TextView ivKnown) {
        super(bindingComponent, root, localFieldCount);
        // Lookups run in declaration order, one per id, and each searches the whole subtree of
        // root, not only its direct children.
        this.B = root.findViewById(com.dradanor.orunningplus.R.id.B);
        this.C = root.findViewById(com.dradanor.orunningplus.R.id.C);
        this.D = root.findViewById(com.dradanor.orunningplus.R.id.D);
        this.E = root.findViewById(com.dradanor.orunningplus.R.id.E);
        this.F = root.findViewById(com.dradanor.orunningplus.R.id.F);
        this.G = root.findViewById(com.dradanor.orunningplus.R.id.G);
        this.I = root.findViewById(com.dradanor.orunningplus.R.id.I);
        this.J = root.findViewById(com.dradanor.orunningplus.R.id.J);
        this.K = root.findViewById(com.dradanor.orunningplus.R.id.K);
        this.L = root.findViewById(com.dradanor.orunningplus.R.id.L);
        this.M = root.findViewById(com.dradanor.orunningplus.R.id.M);
        this.N = root.findViewById(com.dradanor.orunningplus.R.id.N);
        this.O = root.findViewById(com.dradanor.orunningplus.R.id.O);
        this.P = root.findViewById(com.dradanor.orunningplus.R.id.P);
        this.Q = root.findViewById(com.dradanor.orunningplus.R.id.Q);
        this.R = root.findViewById(com.dradanor.orunningplus.R.id.R);
        this.S = root.findViewById(com.dradanor.orunningplus.R.id.S);
        this.T = root.findViewById(com.dradanor.orunningplus.R.id.T);
        this.A = root.findViewById(com.dradanor.orunningplus.R.id.A);
        this.a = root.findViewById(com.dradanor.orunningplus.R.id.a);
        this.b = root.findViewById(com.dradanor.orunningplus.R.id.b);
        this.c = root.findViewById(com.dradanor.orunningplus.R.id.c);
        this.e = root.findViewById(com.dradanor.orunningplus.R.id.e);
        this.f = root.findViewById(com.dradanor.orunningplus.R.id.f);
        this.g = root.findViewById(com.dradanor.orunningplus.R.id.g);
        this.h = root.findViewById(com.dradanor.orunningplus.R.id.h);
        this.j = root.findViewById(com.dradanor.orunningplus.R.id.j);
        this.k = root.findViewById(com.dradanor.orunningplus.R.id.k);
        this.l = root.findViewById(com.dradanor.orunningplus.R.id.l);
        this.m = root.findViewById(com.dradanor.orunningplus.R.id.m);
        this.n = root.findViewById(com.dradanor.orunningplus.R.id.n);
        this.o = root.findViewById(com.dradanor.orunningplus.R.id.o);
        this.p = root.findViewById(com.dradanor.orunningplus.R.id.p);
        this.q = root.findViewById(com.dradanor.orunningplus.R.id.q);
        this.r = root.findViewById(com.dradanor.orunningplus.R.id.r);
        this.s = root.findViewById(com.dradanor.orunningplus.R.id.s);
        this.t = root.findViewById(com.dradanor.orunningplus.R.id.t);
        this.u = root.findViewById(com.dradanor.orunningplus.R.id.u);
        this.v = root.findViewById(com.dradanor.orunningplus.R.id.v);
        this.w = root.findViewById(com.dradanor.orunningplus.R.id.w);
        this.x = root.findViewById(com.dradanor.orunningplus.R.id.x);
        this.z = root.findViewById(com.dradanor.orunningplus.R.id.z);
        this.i = root.findViewById(com.dradanor.orunningplus.R.id.i);
        this.H = root.findViewById(com.dradanor.orunningplus.R.id.H);
        this.d = root.findViewById(com.dradanor.orunningplus.R.id.d);
        this.y = root.findViewById(com.dradanor.orunningplus.R.id.y);
        // This is the only field taken from the argument; the subclass supplies it as the TextView
        // cast from bindings[1].
        this.ivKnown = ivKnown;
    }

    public static FragmentLimitSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the same fully qualified R as the lookups above, since the field R is in scope in
        // this static method too.
        return DataBindingUtil.inflate(inflater, com.dradanor.orunningplus.R.layout.fragment_limit_settings, root, attachToRoot);
    }

    public static FragmentLimitSettingsBinding bind(View view) {
        // The cast assumes view came from fragment_limit_settings; the default
        // DataBindingComponent is used.
        return (FragmentLimitSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dradanor.orunningplus.R.layout.fragment_limit_settings);
    }
}
