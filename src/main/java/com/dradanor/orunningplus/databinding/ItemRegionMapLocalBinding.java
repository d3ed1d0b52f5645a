/*
 * Declares the binding for a local region-map list item, exposing a card, an icon, three selection
 * images and two text views. The subclass passes the views in already cast, so the constructor
 * stores them once. inflate and bind both go through DataBindingUtil with the
 * item_region_map_local layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ItemRegionMapLocalBinding extends ViewDataBinding {
    public final CardView cardRegionMapItem;
    public final ImageView ivRegionMapIcon;
    public final ImageView ivSelectMap;
    public final ImageView ivSelectMap1;
    public final ImageView ivSelectMap2;
    public final TextView tvRegionMapName;
    public final TextView tvRegionMapSize;

    /**
     * Four ImageView parameters sit next to each other, so a caller that passes them in the wrong
     * order still compiles but puts views in the wrong fields. The order here must match the order
     * of the subclass's super call.
     */
    protected ItemRegionMapLocalBinding(Object bindingComponent, View root, int localFieldCount, CardView cardRegionMapItem, ImageView ivRegionMapIcon, ImageView ivSelectMap, ImageView ivSelectMap1, ImageView ivSelectMap2, TextView tvRegionMapName, TextView tvRegionMapSize) {
        super(bindingComponent, root, localFieldCount);
        this.cardRegionMapItem = cardRegionMapItem;
        this.ivRegionMapIcon = ivRegionMapIcon;
        this.ivSelectMap = ivSelectMap;
        this.ivSelectMap1 = ivSelectMap1;
        this.ivSelectMap2 = ivSelectMap2;
        this.tvRegionMapName = tvRegionMapName;
        this.tvRegionMapSize = tvRegionMapSize;
    }

    public static ItemRegionMapLocalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent is only attached when attachToRoot is true; otherwise it only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_region_map_local, root, attachToRoot);
    }

    public static ItemRegionMapLocalBinding bind(View view) {
        // The cast holds only if the view was inflated from item_region_map_local.
        return (ItemRegionMapLocalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_region_map_local);
    }
}
