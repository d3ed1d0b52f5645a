/*
 * Exposes four views of the fragment_limit_sport layout: an ImageView, two TextViews and a
 * RecyclerView. It also provides the binding through inflate or bind. The subclass resolves the
 * views and passes them to the protected constructor, which stores each one in a final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradanor.orunningplus.R;

public abstract class FragmentIxbeBexBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView sportTypeText;
    public final TextView tvSportTotal;
    public final RecyclerView rvSportMonth;

    /**
     * Stores the arguments unchanged. Any argument can be null if the subclass found no view with
     * that id.
     */
    protected FragmentIxbeBexBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack, TextView sportTypeText, TextView tvSportTotal, RecyclerView rvSportMonth) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.sportTypeText = sportTypeText;
        this.tvSportTotal = tvSportTotal;
        this.rvSportMonth = rvSportMonth;
    }

    public static FragmentIxbeBexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The class name and the layout name differ, so this layout constant alone decides which
        // file is inflated.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_sport, root, attachToRoot);
    }

    public static FragmentIxbeBexBinding bind(View view) {
        // Casts the library result, which assumes the view belongs to fragment_limit_sport.
        return (FragmentIxbeBexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_sport);
    }
}
