/*
 * Holds the activity_limit_pai_vitality_index layout's date selector, chart container, chart, two
 * layouts and three text views. The constructor finds all eight by id under the root. inflate and
 * bind both pass this layout's id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityLimitPaiVitalityIndexBinding extends ViewDataBinding {
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dateView;
    public final android.widget.RelativeLayout rlPaiChart;
    public final com.dradanor.orunningplus.view.ColumnarChatView paiChart;
    /**
     * Set from the view with id layout_pai_value.
     */
    public final View d;
    /**
     * Set from the view with id layout_pai_range.
     */
    public final View e;
    /**
     * Set from tv_pai_date, and j and m are set from tv_pai_value and tv_pai_range.
     */
    public final android.widget.TextView i;
    public final android.widget.TextView j;
    public final android.widget.TextView m;

    protected ActivityLimitPaiVitalityIndexBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The generic findViewById infers each field's type. A view of a different type throws
        // ClassCastException on assignment, and a missing id leaves the field null.
        this.dateView = root.findViewById(R.id.date_view);
        this.rlPaiChart = root.findViewById(R.id.rl_pai_chart);
        this.paiChart = root.findViewById(R.id.pai_chart);
        this.d = root.findViewById(R.id.layout_pai_value);
        this.e = root.findViewById(R.id.layout_pai_range);
        this.i = root.findViewById(R.id.tv_pai_date);
        this.j = root.findViewById(R.id.tv_pai_value);
        this.m = root.findViewById(R.id.tv_pai_range);
    }

    public static ActivityLimitPaiVitalityIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_limit_pai_vitality_index, root, attachToRoot);
    }

    public static ActivityLimitPaiVitalityIndexBinding bind(View view) {
        // The cast succeeds only if the binding for this view is a subclass of this type.
        return (ActivityLimitPaiVitalityIndexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_limit_pai_vitality_index);
    }
}
