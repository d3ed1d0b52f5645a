/*
 * Typed handle for the activity_route_punctuation_search layout: its icons, search boxes,
 * favorites list, swap image and favorites text. Instances come from inflating the layout or from
 * binding an existing view through DataBindingUtil. The Impl subclass fills these fields from its
 * mapped views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityRoutePunctuationSearchBinding extends ViewDataBinding {
    /** The start point's icon. */
    public final ImageView e;
    /** The end point's icon. */
    public final ImageView f;
    /** The favorite places. */
    public final RecyclerView k;
    /** The start point's search box. */
    public final SearchView o;
    /** The end point's search box. */
    public final SearchView p;
    /**
     * Image view mapped from iv_route_swap, at binding slot 6.
     */
    public final ImageView ivRouteSwap;
    /**
     * Text view mapped from tv_route_favorite, at binding slot 7.
     */
    public final TextView tvRouteFavorite;

    /**
     * Assigns each view once; the fields are final, so a binding never switches to other views
     * later.
     */
    protected ActivityRoutePunctuationSearchBinding(Object bindingComponent, View root, int localFieldCount, ImageView e, ImageView f, RecyclerView k, SearchView o, SearchView p, ImageView ivRouteSwap, TextView tvRouteFavorite) {
        super(bindingComponent, root, localFieldCount);
        this.e = e;
        this.f = f;
        this.k = k;
        this.o = o;
        this.p = p;
        this.ivRouteSwap = ivRouteSwap;
        this.tvRouteFavorite = tvRouteFavorite;
    }

    public static ActivityRoutePunctuationSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_route_punctuation_search, root, attachToRoot);
    }

    public static ActivityRoutePunctuationSearchBinding bind(View view) {
        return (ActivityRoutePunctuationSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_route_punctuation_search);
    }
}
