/*
 * Abstract binding for the world clock screen. The subclass passes in the toolbar binding, add
 * button, list, text clock and two text views, and the constructor itself looks up addClockLayout
 * by id. inflate and bind create the binding for activity_world_clock through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextClock;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityWorldClockBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final Button btnAdd;
    public final LinearLayout llBggksvg;
    public final RecyclerView recycleView;
    public final TextClock textClock;
    public final TextView tvName;
    public final TextView tvTip;
    public final LinearLayout addClockLayout;

    /**
     * Seven views arrive as arguments and are stored unchanged. addClockLayout is the only one
     * found by findViewById, so it is null when the tree has no add_clock_layout id, and generic
     * inference casts it to LinearLayout.
     */
    protected ActivityWorldClockBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, Button btnAdd, LinearLayout llBggksvg, RecyclerView recycleView, TextClock textClock, TextView tvName, TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.btnAdd = btnAdd;
        this.llBggksvg = llBggksvg;
        this.recycleView = recycleView;
        this.textClock = textClock;
        this.tvName = tvName;
        this.tvTip = tvTip;
        this.addClockLayout = root.findViewById(R.id.add_clock_layout);
    }

    public static ActivityWorldClockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_world_clock, root, attachToRoot);
    }

    public static ActivityWorldClockBinding bind(View view) {
        return (ActivityWorldClockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_world_clock);
    }
}
