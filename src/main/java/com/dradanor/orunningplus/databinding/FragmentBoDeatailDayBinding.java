/*
 * Declares typed view fields for the fragment_bo_deatail_day layout, plus static inflate and bind
 * factories that produce a binding for it. The fields hold a mix of TextView, ThemeTextView,
 * CardView, DateSelectView, plain View, LevelProgressRoundBar, ColumnarChatView and RelativeLayout
 * references, all final. The constructor copies each argument into the field of the same name, so
 * the subclass must pass the views in the declared parameter order. inflate lets DataBindingUtil
 * build the tree from the layout id, and bind attaches to an existing tree using the default
 * component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import androidx.cardview.widget.CardView;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentBoDeatailDayBinding extends ViewDataBinding {
    public final TextView A;
    public final TextView a;
    public final TextView B;
    public final CardView b;
    public final TextView C;
    public final DateSelectView c;
    public final View d;
    public final View e;
    public final View f;
    public final LevelProgressRoundBar h;
    public final ColumnarChatView i;
    public final RelativeLayout j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final ThemeTextView p;
    public final TextView q;
    public final ThemeTextView r;
    public final TextView s;
    public final TextView t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final TextView z;

    /**
     * Some names differ only in case, such as A and a, and both of those are TextView, so an
     * argument swapped between them still compiles; the order must follow the subclass's slot
     * order.
     */
    protected FragmentBoDeatailDayBinding(Object bindingComponent, View root, int localFieldCount, TextView A, TextView a, TextView B, CardView b, TextView C, DateSelectView c, View d, View e, View f, LevelProgressRoundBar h, ColumnarChatView i, RelativeLayout j, TextView k, TextView l, TextView m, TextView n, TextView o, ThemeTextView p, TextView q, ThemeTextView r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z) {
        super(bindingComponent, root, localFieldCount);
        this.A = A;
        this.a = a;
        this.B = B;
        this.b = b;
        this.C = C;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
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

    public static FragmentBoDeatailDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding that DataBindingUtil creates for this layout id; with attachToRoot
        // false, the caller adds the view to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bo_deatail_day, root, attachToRoot);
    }

    public static FragmentBoDeatailDayBinding bind(View view) {
        return (FragmentBoDeatailDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bo_deatail_day);
    }
}
