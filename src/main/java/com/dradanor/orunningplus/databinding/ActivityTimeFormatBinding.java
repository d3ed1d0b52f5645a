/*
 * Holds typed references to the views of the activity_time_format layout, so callers reach them
 * without looking them up by id. The fields are final and are set once by the constructor, from
 * views a subclass pulls out of an array it builds by walking the inflated tree. inflate and bind
 * are the two entry points, and both return the binding the data binding library creates for this
 * layout. The layout declares no variables, so the class carries only views and the toolbar's own
 * binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityTimeFormatBinding extends ViewDataBinding {
    /**
     * A binding for the included toolbar_common layout rather than a View, so the toolbar's views
     * are reached through this object's own fields.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView imgColor;
    public final TextView ll12;
    public final TextView ll12Click;
    public final TextView ll12Mdy;
    public final TextView ll24;
    public final TextView ll24_2;
    public final TextView ll24Click;
    public final TextView ll24dmy;
    public final TextView ll24mdy;
    public final LinearLayout llDmy;
    public final LinearLayout llDmyhms;
    public final LinearLayout llManth1;
    public final LinearLayout llManth2;
    public final LinearLayout llManth3;
    public final LinearLayout llTimeFormat1;
    public final LinearLayout llTimeFormat2;
    public final LinearLayout llTimeFormat3;
    public final LinearLayout llTimeFormat4;
    public final LinearLayout llWeek1;
    public final LinearLayout llWeek2;
    public final LinearLayout llWeek3;
    public final LinearLayout llWeekFormat1;
    public final LinearLayout llWeekFormat2;
    public final LinearLayout llWeekFormat3;
    public final TextView text;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;

    /**
     * Stores each argument in the field of the same name, in the slot order the subclass passes.
     * llTimeFormat1 comes last, after text9, because its id holds slot 34, the last in the id map.
     * Parameters of one type are not checked by name, so a swap would silently put the wrong view
     * in a field.
     */
    protected ActivityTimeFormatBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, ImageView imgColor, TextView ll12, TextView ll12Click, TextView ll12Mdy, TextView ll24, TextView ll24_2, TextView ll24Click, TextView ll24dmy, TextView ll24mdy, LinearLayout llDmy, LinearLayout llDmyhms, LinearLayout llManth1, LinearLayout llManth2, LinearLayout llManth3, LinearLayout llTimeFormat2, LinearLayout llTimeFormat3, LinearLayout llTimeFormat4, LinearLayout llWeek1, LinearLayout llWeek2, LinearLayout llWeek3, LinearLayout llWeekFormat1, LinearLayout llWeekFormat2, LinearLayout llWeekFormat3, TextView text, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, LinearLayout llTimeFormat1) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.imgColor = imgColor;
        this.ll12 = ll12;
        this.ll12Click = ll12Click;
        this.ll12Mdy = ll12Mdy;
        this.ll24 = ll24;
        this.ll24_2 = ll24_2;
        this.ll24Click = ll24Click;
        this.ll24dmy = ll24dmy;
        this.ll24mdy = ll24mdy;
        this.llDmy = llDmy;
        this.llDmyhms = llDmyhms;
        this.llManth1 = llManth1;
        this.llManth2 = llManth2;
        this.llManth3 = llManth3;
        this.llTimeFormat1 = llTimeFormat1;
        this.llTimeFormat2 = llTimeFormat2;
        this.llTimeFormat3 = llTimeFormat3;
        this.llTimeFormat4 = llTimeFormat4;
        this.llWeek1 = llWeek1;
        this.llWeek2 = llWeek2;
        this.llWeek3 = llWeek3;
        this.llWeekFormat1 = llWeekFormat1;
        this.llWeekFormat2 = llWeekFormat2;
        this.llWeekFormat3 = llWeekFormat3;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
    }

    /**
     * Inflates activity_time_format under root and attaches it only when attachToRoot is true.
     * root may be null when the view is not to be attached.
     */
    public static ActivityTimeFormatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_time_format, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from activity_time_format, using the default binding
     * component. The cast holds because bind is given this layout's id.
     */
    public static ActivityTimeFormatBinding bind(View view) {
        return (ActivityTimeFormatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_time_format);
    }
}
