/*
 * Holds typed references to the views of the fragment_remind layout, including three child
 * bindings for nested layouts. Instances come from inflate or bind through DataBindingUtil. The
 * concrete FragmentRemindBindingImpl passes most views in, while includeEmpty is bound here from
 * the view with id include_empty.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class FragmentRemindBinding extends ViewDataBinding {
    public final LayoutEmptyBinding includeEmpty;
    public final LayoutSrlDateBinding srlDate;
    public final LayoutViewWhetherBinding viewWhether;
    public final TextView addTextRemind;
    public final ImageView ivBack;
    public final RecyclerView reminders;
    public final RelativeLayout rlTitle;
    public final RelativeLayout rlTopBar;
    public final RecyclerView rvRemind;
    public final TextView tvAddTitle;
    public final TextView tvMrAddTitle;
    public final TextView tvNoData;
    public final TextView tvTitle;

    /**
     * There is no includeEmpty parameter; LayoutEmptyBinding.bind is called on the view found by
     * include_empty, so that field depends on such a view being under root. All other fields are
     * copied from the arguments in the order given.
     */
    protected FragmentRemindBinding(Object bindingComponent, View root, int localFieldCount, LayoutSrlDateBinding srlDate, LayoutViewWhetherBinding viewWhether, TextView addTextRemind, ImageView ivBack, RecyclerView reminders, RelativeLayout rlTitle, RelativeLayout rlTopBar, RecyclerView rvRemind, TextView tvAddTitle, TextView tvMrAddTitle, TextView tvNoData, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.includeEmpty = LayoutEmptyBinding.bind(root.findViewById(R.id.include_empty));
        this.srlDate = srlDate;
        this.viewWhether = viewWhether;
        this.addTextRemind = addTextRemind;
        this.ivBack = ivBack;
        this.reminders = reminders;
        this.rlTitle = rlTitle;
        this.rlTopBar = rlTopBar;
        this.rvRemind = rvRemind;
        this.tvAddTitle = tvAddTitle;
        this.tvMrAddTitle = tvMrAddTitle;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates fragment_remind and returns the binding the library builds for it. With
     * attachToRoot false, the parent only supplies layout parameters.
     */
    public static FragmentRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_remind, root, attachToRoot);
    }

    /**
     * Binds a view already inflated from fragment_remind, using the default binding component.
     */
    public static FragmentRemindBinding bind(View view) {
        return (FragmentRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_remind);
    }
}
