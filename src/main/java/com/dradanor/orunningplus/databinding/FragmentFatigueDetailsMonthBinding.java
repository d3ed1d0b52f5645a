/*
 * Holds the views of the fragment_fatigue_details_month layout in public final fields, each
 * assigned once from the matching constructor parameter. A subclass supplies the views by position
 * through the protected constructor. inflate and bind are the static ways in; both delegate to
 * DataBindingUtil with this layout's resource id and return the result as this type.
 */
package com.dradanor.orunningplus.databinding;

import android.widget.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.view.ColumnarChatView;
import android.widget.LinearLayout;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentFatigueDetailsMonthBinding extends ViewDataBinding {
    public final DateSelectView a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final LinearLayout f;
    public final ColumnarChatView g;
    public final PieChart h;
    public final RelativeLayout i;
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
    public final ProgressBar u;
    public final ThemeTextView v;
    public final ThemeTextView w;
    public final ThemeTextView x;
    public final ThemeTextView y;
    public final ThemeTextView z;
    public final ThemeTextView A;
    public final ProgressBar B;
    public final ThemeTextView C;
    public final ThemeTextView D;
    public final ThemeTextView E;
    public final ThemeTextView F;
    public final ProgressBar G;
    public final ThemeTextView H;
    public final ThemeTextView I;
    public final ThemeTextView J;
    public final ThemeTextView K;
    public final ProgressBar L;
    public final ThemeTextView M;
    public final ThemeTextView N;
    public final ThemeTextView O;
    public final ThemeTextView P;
    /**
     * Parameter order is the contract with subclasses, which pass views by position. In
     * FragmentFatigueDetailsMonthBindingImpl, view21 is the third argument and so becomes c, and
     * linear0 is sixth and becomes f. Swapping two arguments of the same type still compiles but
     * attaches the wrong view. No argument is checked, so a null view leaves its field null.
     */
    protected FragmentFatigueDetailsMonthBinding(Object bindingComponent, View root, int localFieldCount, DateSelectView a, View b, View c, View d, View e, LinearLayout f, ColumnarChatView g, PieChart h, RelativeLayout i, ThemeTextView j, ThemeTextView k, ThemeTextView l, ThemeTextView m, ThemeTextView n, ThemeTextView o, ThemeTextView p, ThemeTextView q, ThemeTextView r, ThemeTextView s, ThemeTextView t, ProgressBar u, ThemeTextView v, ThemeTextView w, ThemeTextView x, ThemeTextView y, ThemeTextView z, ThemeTextView A, ProgressBar B, ThemeTextView C, ThemeTextView D, ThemeTextView E, ThemeTextView F, ProgressBar G, ThemeTextView H, ThemeTextView I, ThemeTextView J, ThemeTextView K, ProgressBar L, ThemeTextView M, ThemeTextView N, ThemeTextView O, ThemeTextView P) {
        // ViewDataBinding sizes its array of observed-field listeners from localFieldCount.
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
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
    }

    /**
     * Inflates through DataBindingUtil, so the binding returned is built by the library for this
     * layout id. With attachToRoot true the new views are added to root; with false, root only
     * supplies layout parameters.
     */
    public static FragmentFatigueDetailsMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fatigue_details_month, root, attachToRoot);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. It uses the library's
     * default DataBindingComponent and casts the result to this type.
     */
    public static FragmentFatigueDetailsMonthBinding bind(View view) {
        return (FragmentFatigueDetailsMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fatigue_details_month);
    }
}
