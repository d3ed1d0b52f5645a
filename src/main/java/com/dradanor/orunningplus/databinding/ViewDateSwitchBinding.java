/*
 * Binds the day switcher layout. The constructor looks up the previous and next arrows, the date
 * and today labels, and the calendar icon and day. It also exposes the two arrows under a second
 * pair of names. inflate and bind reach it through DataBindingUtil for view_date_switch.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ViewDateSwitchBinding extends ViewDataBinding {
    public final ImageView ivPrevious;
    public final TextView tvDate;
    public final ImageView ivNext;
    /** The arrows under the names some day bars use. */
    public final ImageView btnPrevious;
    public final ImageView btnNext;
    public final TextView tvToday;
    public final ImageView ivCalendarIcon;
    public final TextView tvCalendarDay;

    protected ViewDateSwitchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivPrevious = root.findViewById(R.id.iv_previous);
        this.tvDate = root.findViewById(R.id.tv_date);
        this.ivNext = root.findViewById(R.id.iv_next);
        // These read the fields assigned just above, so they must stay after those lookups. Each
        // pair is one view, and both names are null if the arrow id is absent.
        this.btnPrevious = ivPrevious;
        this.btnNext = ivNext;
        this.tvToday = root.findViewById(R.id.tv_today);
        this.ivCalendarIcon = root.findViewById(R.id.iv_calendar_icon);
        this.tvCalendarDay = root.findViewById(R.id.tv_calendar_day);
    }

    public static ViewDateSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_date_switch, root, attachToRoot);
    }

    public static ViewDateSwitchBinding bind(View view) {
        return (ViewDateSwitchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_date_switch);
    }
}
