/*
 * Abstract binding for activity_child_award holding twelve views (three ImageViews, a
 * CircleImageView, three LinearLayouts, a RecyclerView, a RelativeLayout and three
 * ThemeTextViews), each copied from the constructor argument of the same name. inflate and bind
 * pass this layout's id to DataBindingUtil, bind using the default binding component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityChildAwardBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final CircleImageView d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final RecyclerView h;
    public final RelativeLayout i;
    public final ThemeTextView j;
    public final ThemeTextView k;
    public final ThemeTextView l;

    /**
     * Arguments are assigned by name in a-to-l order, so a subclass must pass them in exactly that
     * order, with no lookup or null check.
     */
    protected ActivityChildAwardBinding(Object bindingComponent, View root, int localFieldCount, ImageView a, ImageView b, ImageView c, CircleImageView d, LinearLayout e, LinearLayout f, LinearLayout g, RecyclerView h, RelativeLayout i, ThemeTextView j, ThemeTextView k, ThemeTextView l) {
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
    }

    public static ActivityChildAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_child_award, root, attachToRoot);
    }

    /**
     * The cast assumes the view was bound as activity_child_award.
     */
    public static ActivityChildAwardBinding bind(View view) {
        return (ActivityChildAwardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_child_award);
    }
}
