/*
 * Base binding for a screen made of a title bar and one RecyclerView. The constructor finds both
 * by id on the root and wraps the title bar view in its own ToolbarTextviewBinding. The static
 * helpers inflate or bind R.layout.activity_manager_specific_move through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityManagerSpecificMoveBinding extends ViewDataBinding {
    public final ToolbarTextviewBinding titleBar;
    public final RecyclerView recyclerView;

    protected ActivityManagerSpecificMoveBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Built from the view carrying R.id.title_bar, so the title bar's own views are reached
        // through titleBar rather than through this class.
        this.titleBar = ToolbarTextviewBinding.bind(root.findViewById(R.id.title_bar));
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static ActivityManagerSpecificMoveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_manager_specific_move, root, attachToRoot);
    }

    public static ActivityManagerSpecificMoveBinding bind(View view) {
        return (ActivityManagerSpecificMoveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manager_specific_move);
    }
}
