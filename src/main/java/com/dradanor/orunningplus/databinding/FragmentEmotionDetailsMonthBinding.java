/*
 * Holds typed references to the views of the fragment_emotion_details_month layout in final fields
 * set by the protected constructor. These are a DateSelectView, plain Views, a LinearLayout, a
 * RelativeLayout and ThemeTextViews. Static inflate and bind produce the concrete subclass through
 * DataBindingUtil, keyed by the layout id.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentEmotionDetailsMonthBinding extends ViewDataBinding {
    public final DateSelectView a;
    public final View b;
    public final View c;
    public final View d;
    public final LinearLayout e;
    public final View f;
    public final RelativeLayout g;
    public final ThemeTextView h;
    public final ThemeTextView i;
    public final ThemeTextView j;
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
    /**
     * Assignment follows parameter order one to one, so callers must supply views in this order;
     * no argument is checked for null.
     */
    protected FragmentEmotionDetailsMonthBinding(Object bindingComponent, View root, int localFieldCount, DateSelectView a, View b, View c, View d, LinearLayout e, View f, RelativeLayout g, ThemeTextView h, ThemeTextView i, ThemeTextView j, ThemeTextView k, ThemeTextView l, ThemeTextView m, ThemeTextView n, ThemeTextView o, ThemeTextView p, ThemeTextView q, ThemeTextView r, ThemeTextView s, ThemeTextView t, ThemeTextView u) {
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
    }

    /**
     * root may be null when attachToRoot is false; the inflated views then get no layout
     * parameters from a parent.
     */
    public static FragmentEmotionDetailsMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_emotion_details_month, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from this layout; the cast assumes
     * R.layout.fragment_emotion_details_month resolves to this class.
     */
    public static FragmentEmotionDetailsMonthBinding bind(View view) {
        return (FragmentEmotionDetailsMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_emotion_details_month);
    }
}
