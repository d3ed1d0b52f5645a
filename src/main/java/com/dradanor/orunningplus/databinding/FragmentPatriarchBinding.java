/*
 * Holds the views of the fragment_patriarch layout: a title, a header text, an empty-state text, a
 * RecyclerView and thirteen option TextViews numbered 0 to 12. A subclass resolves the views and
 * passes them in as constructor arguments. inflate and bind create instances through
 * DataBindingUtil with this layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class FragmentPatriarchBinding extends ViewDataBinding {
    public final TextView emptyView;
    public final TextView headerView;
    /**
     * Options are declared in string order, so option10 to option12 come between option1 and
     * option2. The constructor parameters follow the same order.
     */
    public final TextView option0;
    public final TextView option1;
    public final TextView option10;
    public final TextView option11;
    public final TextView option12;
    public final TextView option2;
    public final TextView option3;
    public final TextView option4;
    public final TextView option5;
    public final TextView option6;
    public final TextView option7;
    public final TextView option8;
    public final TextView option9;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    /**
     * Copies each argument into the field of the same name. The arguments are positional, so
     * swapping two TextViews still compiles but wires the wrong views.
     */
    protected FragmentPatriarchBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyView, TextView headerView, TextView option0, TextView option1, TextView option10, TextView option11, TextView option12, TextView option2, TextView option3, TextView option4, TextView option5, TextView option6, TextView option7, TextView option8, TextView option9, RecyclerView recyclerView, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.headerView = headerView;
        this.option0 = option0;
        this.option1 = option1;
        this.option10 = option10;
        this.option11 = option11;
        this.option12 = option12;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public static FragmentPatriarchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_patriarch, root, attachToRoot);
    }

    public static FragmentPatriarchBinding bind(View view) {
        // Binds an existing view with the default DataBindingComponent.
        return (FragmentPatriarchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_patriarch);
    }
}
