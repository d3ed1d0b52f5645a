/*
 * Declares the data-binding type for one_calendar_view and finds its fourteen named views in the
 * constructor. Every subclass therefore gets the month header, the seven weekday labels and the
 * content frame without doing its own lookups. inflate and bind go through DataBindingUtil with
 * this layout id, and the result is cast to this type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class OneCalendarViewBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootBackground;
    /**
     * Typed RelativeLayout here, while the same id is a TextView in layout_title_bar; each binding
     * casts the view for its own layout.
     */
    public final android.widget.RelativeLayout titleBackground;
    public final android.widget.ImageView ivPrevious;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMonth;
    public final android.widget.ImageView ivNext;
    public final android.widget.LinearLayout weekBackground;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMonday;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvTuesday;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvWednesday;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvThursday;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvFriday;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvSaturday;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvSunday;
    public final android.widget.FrameLayout contentBackground;
    protected OneCalendarViewBinding(Object bindingComponent, View root, int localFieldCount) {
        // The lookups run after super returns, on the root passed in. findViewById searches that
        // view and its descendants, so a field is null if the layout has no view with its id. A
        // view of another type under one of these ids throws ClassCastException.
        super(bindingComponent, root, localFieldCount);
        this.rootBackground = (android.widget.LinearLayout) root.findViewById(R.id.root_background);
        this.titleBackground = (android.widget.RelativeLayout) root.findViewById(R.id.title_background);
        this.ivPrevious = (android.widget.ImageView) root.findViewById(R.id.iv_previous);
        this.tvMonth = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(R.id.tv_month);
        this.ivNext = (android.widget.ImageView) root.findViewById(R.id.iv_next);
        this.weekBackground = (android.widget.LinearLayout) root.findViewById(R.id.week_background);
        // Weekday labels run Monday to Sunday. Code that indexes them by a week starting on Sunday
        // must shift by one; for example, Sunday is the seventh label here.
        this.tvMonday = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(R.id.tv_monday);
        this.tvTuesday = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(R.id.tv_tuesday);
        this.tvWednesday = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(R.id.tv_wednesday);
        this.tvThursday = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(R.id.tv_thursday);
        this.tvFriday = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(R.id.tv_friday);
        this.tvSaturday = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(R.id.tv_saturday);
        this.tvSunday = (com.dradanor.orunningplus.view.them.ThemeTextView) root.findViewById(R.id.tv_sunday);
        this.contentBackground = (android.widget.FrameLayout) root.findViewById(R.id.content_background);
    }

    public static OneCalendarViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.one_calendar_view, root, attachToRoot);
    }

    public static OneCalendarViewBinding bind(View view) {
        return (OneCalendarViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one_calendar_view);
    }
}
