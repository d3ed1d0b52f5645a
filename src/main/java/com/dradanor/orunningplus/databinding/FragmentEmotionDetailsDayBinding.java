/*
 * Holds typed references to the views of the fragment_emotion_details_day layout in final fields.
 * The fields cover a Button, a DateSelectView, plain Views, a LinearLayout, a RelativeLayout and a
 * run of ThemeTextViews, all set once by the protected constructor. Callers get an instance from
 * inflate, which builds the view tree, or from bind, which wraps one that exists. Both obtain the
 * concrete class through DataBindingUtil for this layout id.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentEmotionDetailsDayBinding extends ViewDataBinding {
    public final Button a;
    public final DateSelectView b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final LinearLayout g;
    public final View h;
    public final View i;
    public final RelativeLayout j;
    public final ThemeTextView k;
    public final ThemeTextView l;
    public final ThemeTextView m;
    public final ThemeTextView n;
    public final ThemeTextView o;
    public final ThemeTextView p;
    public final ThemeTextView q;
    public final ThemeTextView r;
    public final ThemeTextView s;
    public final ThemeTextView t;
    public final ThemeTextView u;
    public final ThemeTextView v;
    public final ThemeTextView w;
    public final ThemeTextView x;
    public final ThemeTextView y;
    public final ThemeTextView z;
    public final ThemeTextView A;
    public final ThemeTextView B;
    public final ThemeTextView C;
    /**
     * Each field is filled from the parameter in the same position, so a subclass must pass views
     * in exactly this order; no argument is checked, and a null stays null in its field.
     */
    protected FragmentEmotionDetailsDayBinding(Object bindingComponent, View root, int localFieldCount, Button a, DateSelectView b, View c, View d, View e, View f, LinearLayout g, View h, View i, RelativeLayout j, ThemeTextView k, ThemeTextView l, ThemeTextView m, ThemeTextView n, ThemeTextView o, ThemeTextView p, ThemeTextView q, ThemeTextView r, ThemeTextView s, ThemeTextView t, ThemeTextView u, ThemeTextView v, ThemeTextView w, ThemeTextView x, ThemeTextView y, ThemeTextView z, ThemeTextView A, ThemeTextView B, ThemeTextView C) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
    }

    /**
     * With attachToRoot true the new views are added to root; with false, root only supplies
     * layout parameters. The generic return type is inferred from this method's declared type.
     */
    public static FragmentEmotionDetailsDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_emotion_details_day, root, attachToRoot);
    }

    /**
     * The cast relies on the binding registered for R.layout.fragment_emotion_details_day being
     * this class; getDefaultComponent returns null unless a default component has been set.
     */
    public static FragmentEmotionDetailsDayBinding bind(View view) {
        return (FragmentEmotionDetailsDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_emotion_details_day);
    }
}
