/*
 * Holds the views of the limit-remind layout for callers: most references come from the subclass's
 * bindings array, rvRemind repeats rvList, and llNoData is looked up directly under the root. The
 * static inflate and bind methods reach the generated subclass through DataBindingUtil with the
 * remind layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class FragmentLimitRemindBinding extends ViewDataBinding {
    public final ImageView ivBackLeft;
    public final RelativeLayout rlContent;
    public final RecyclerView rvList;
    public final TextView tvAddLimit;
    public final TextView tvLimitRemindAdd;
    public final TextView tvLimitRemindTitle;
    public final TextView tvNavTitle;
    public final TextView tvEdit;
    /** The remind list, under the name the delete path uses (the view of rvList). */
    public final RecyclerView rvRemind;
    public final LinearLayout llNoData;

    /**
     * The parameter order must match the subclass's bindings indexes 1 to 8.
     */
    protected FragmentLimitRemindBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBackLeft, RelativeLayout rlContent, RecyclerView rvList, TextView tvAddLimit, TextView tvLimitRemindAdd, TextView tvLimitRemindTitle, TextView tvNavTitle, TextView tvEdit) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackLeft = ivBackLeft;
        this.rlContent = rlContent;
        this.rvList = rvList;
        this.tvAddLimit = tvAddLimit;
        this.tvLimitRemindAdd = tvLimitRemindAdd;
        this.tvLimitRemindTitle = tvLimitRemindTitle;
        this.tvNavTitle = tvNavTitle;
        this.tvEdit = tvEdit;
        // Both fields hold one RecyclerView, so an adapter set through either is seen through the
        // other.
        this.rvRemind = rvList;
        // findViewById returns null when no view with ll_no_data lies under root, which leaves the
        // field null; a view of another type makes the cast throw ClassCastException.
        this.llNoData = (LinearLayout) root.findViewById(R.id.ll_no_data);
    }

    public static FragmentLimitRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_remind, root, attachToRoot);
    }

    public static FragmentLimitRemindBinding bind(View view) {
        return (FragmentLimitRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_remind);
    }
}
