/*
 * Binds a date bar by looking up, by id under the root, a calendar icon, date, day and week
 * labels, a permissions dot held as a circular image, and the bottom layout. inflate and bind
 * obtain it through DataBindingUtil for view_date_today_switch.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewDateTodaySwitchBinding extends ViewDataBinding {
    public final ImageView ivCalendar;
    public final ThemeTextView tvDate;
    public final ThemeTextView tvDay;
    public final ThemeTextView tvWeek;
    public final CircleImageView permissionsDot;
    public final RelativeLayout ivBottomLayout;

    protected ViewDateTodaySwitchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each field is null if the layout lacks the id. A found view of another type throws
        // ClassCastException when assigned, for example if tv_date were a plain TextView rather
        // than a ThemeTextView.
        this.ivCalendar = root.findViewById(R.id.iv_calendar);
        this.tvDate = root.findViewById(R.id.tv_date);
        this.tvDay = root.findViewById(R.id.tv_day);
        this.tvWeek = root.findViewById(R.id.tv_week);
        this.permissionsDot = root.findViewById(R.id.permissions_dot);
        this.ivBottomLayout = root.findViewById(R.id.iv_bottom_layout);
    }

    public static ViewDateTodaySwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_date_today_switch, root, attachToRoot);
    }

    public static ViewDateTodaySwitchBinding bind(View view) {
        return (ViewDateTodaySwitchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_date_today_switch);
    }
}
