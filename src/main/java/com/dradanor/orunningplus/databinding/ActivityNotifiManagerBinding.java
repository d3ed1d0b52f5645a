/*
 * Holds typed references to the views of the activity_notifi_manager layout, including the
 * included toolbar's binding. It also gives static inflate and bind methods that go through
 * DataBindingUtil with this layout's resource id. A subclass supplies the views in the
 * constructor's parameter order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityNotifiManagerBinding extends ViewDataBinding {
    /**
     * A binding object, not a View; the toolbar's views are reached through it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final Button btnSolution;
    public final FrameLayout layoutBackground;
    public final FrameLayout layoutHelp;
    public final RecyclerView rvSettings;
    public final TextView tvNoMessage;

    /**
     * Two FrameLayout parameters sit side by side, so passing them in swapped order compiles but
     * mixes up layoutBackground and layoutHelp.
     */
    protected ActivityNotifiManagerBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, Button btnSolution, FrameLayout layoutBackground, FrameLayout layoutHelp, RecyclerView rvSettings, TextView tvNoMessage) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.btnSolution = btnSolution;
        this.layoutBackground = layoutBackground;
        this.layoutHelp = layoutHelp;
        this.rvSettings = rvSettings;
        this.tvNoMessage = tvNoMessage;
    }

    /**
     * When attachToRoot is false the caller must add the returned root view.
     */
    public static ActivityNotifiManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notifi_manager, root, attachToRoot);
    }

    /**
     * The cast holds only for a view inflated from activity_notifi_manager.
     */
    public static ActivityNotifiManagerBinding bind(View view) {
        return (ActivityNotifiManagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notifi_manager);
    }
}
