/*
 * Holds typed references to the views of the fragment_sport layout, so callers reach them as
 * fields instead of searching the view tree. A caller gets an instance from inflate, which builds
 * the view tree and its binding together, or from bind, which attaches a binding to a view already
 * inflated from that layout; both use the default binding component. The concrete subclass
 * supplies the views in constructor order, and each one is stored once in a final field.
 */
package com.dradanor.orunningplus.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentSportBinding extends ViewDataBinding {
    // The fields keep the short names the fragment reads them by.
    public final RecyclerView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final CircleImageView g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final LinearLayout j;
    public final RecyclerView k;
    public final RelativeLayout l;
    public final RelativeLayout m;
    public final ThemeTextView n;
    public final ThemeTextView o;
    public final ThemeTextView p;
    public final ToolbarTextView q;
    public final ToolbarTextView r;
    public final ThemeTextView s;
    public final ThemeTextView t;
    public final ThemeTextView u;
    public final ThemeTextView v;
    public final ThemeTextView w;
    public final ThemeTextView x;
    public final ThemeTextView y;
    public final ThemeTextView z;

    /**
     * Arguments a through z are stored in the matching fields in the same order, so a subclass
     * must pass them in exactly that sequence. A null argument leaves its field null for the whole
     * life of the binding. localFieldCount goes to the base class as the number of observed
     * fields.
     */
    protected FragmentSportBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, CircleImageView g, LinearLayout h, LinearLayout i, LinearLayout j, RecyclerView k, RelativeLayout l, RelativeLayout m, ThemeTextView n, ThemeTextView o, ThemeTextView p, ToolbarTextView q, ToolbarTextView r, ThemeTextView s, ThemeTextView t, ThemeTextView u, ThemeTextView v, ThemeTextView w, ThemeTextView x, ThemeTextView y, ThemeTextView z) {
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
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    public static FragmentSportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sport, root, attachToRoot);
    }

    public static FragmentSportBinding bind(View view) {
        return (FragmentSportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sport);
    }
}
