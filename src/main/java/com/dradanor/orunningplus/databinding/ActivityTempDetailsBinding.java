/*
 * Typed holder for the temperature-details layout. It exposes the included toolbar binding, a set
 * of date-navigation views, a RecyclerView, a FrameLayout and text views for average, maximum and
 * minimum values. A subclass constructor fills all seventeen fields once. inflate creates the tree
 * from the layout id, and bind wraps an existing root view; both go through DataBindingUtil, which
 * picks the concrete subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTempDetailsBinding extends ViewDataBinding {
    /**
     * A nested binding, not a View, so the toolbar's widgets are reached through it rather than
     * through this class.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final CircleImageView imgDateNext;
    /**
     * Typed as CircleImageView from the circleimageview library, so callers can use its image API
     * directly.
     */
    public final CircleImageView imgDatePrevious;
    public final ThemeTextView tvDateSwitchTime;
    public final ThemeTextView tvDateSwitchToday;
    public final FrameLayout backgroundLayout;
    /**
     * A project view type, DateSelectView, rather than a platform widget.
     */
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSwitchView;
    public final RecyclerView rvTemp;
    public final TextView tvAvgLabel;
    public final TextView tvAvgTemp;
    public final TextView tvMaxLabel;
    public final TextView tvMaxTemp;
    public final TextView tvMaxTime;
    public final TextView tvMaxUnit;
    public final TextView tvMinTemp;
    public final TextView tvMinTime;
    public final TextView tvMinUnit;

    /**
     * Arguments are stored in the order given, and the subclass passes them from slots 1 to 17.
     * Reordering either list would put views into the wrong fields, or throw at the casts where
     * the types differ.
     */
    protected ActivityTempDetailsBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, CircleImageView imgDateNext, CircleImageView imgDatePrevious, ThemeTextView tvDateSwitchTime, ThemeTextView tvDateSwitchToday, FrameLayout backgroundLayout, com.dradanor.orunningplus.view.dateView.DateSelectView dateSwitchView, RecyclerView rvTemp, TextView tvAvgLabel, TextView tvAvgTemp, TextView tvMaxLabel, TextView tvMaxTemp, TextView tvMaxTime, TextView tvMaxUnit, TextView tvMinTemp, TextView tvMinTime, TextView tvMinUnit) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.imgDateNext = imgDateNext;
        this.imgDatePrevious = imgDatePrevious;
        this.tvDateSwitchTime = tvDateSwitchTime;
        this.tvDateSwitchToday = tvDateSwitchToday;
        this.backgroundLayout = backgroundLayout;
        this.dateSwitchView = dateSwitchView;
        this.rvTemp = rvTemp;
        this.tvAvgLabel = tvAvgLabel;
        this.tvAvgTemp = tvAvgTemp;
        this.tvMaxLabel = tvMaxLabel;
        this.tvMaxTemp = tvMaxTemp;
        this.tvMaxTime = tvMaxTime;
        this.tvMaxUnit = tvMaxUnit;
        this.tvMinTemp = tvMinTemp;
        this.tvMinTime = tvMinTime;
        this.tvMinUnit = tvMinUnit;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and may be null.
     */
    public static ActivityTempDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_temp_details, root, attachToRoot);
    }

    /**
     * The cast assumes view is this layout's root, because the lookup is keyed by the layout id.
     */
    public static ActivityTempDetailsBinding bind(View view) {
        return (ActivityTempDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_temp_details);
    }
}
