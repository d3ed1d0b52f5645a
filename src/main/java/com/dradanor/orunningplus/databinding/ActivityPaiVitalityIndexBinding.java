/*
 * Abstract holder for the activity_pai_vitality_index layout. Its constructor finds each child on
 * the root by id, stores it in a public final field and wraps the toolbar view with
 * ToolbarCommonBinding.bind. inflate and bind hand the layout id to DataBindingUtil, which returns
 * the concrete subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPaiVitalityIndexBinding extends ViewDataBinding {
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dateView;
    public final android.widget.RelativeLayout rlPaiChart;
    public final com.dradanor.orunningplus.view.ColumnarChatView paiChart;
    /**
     * These short-named fields are filled from layout_pai_value, layout_pai_range, tv_pai_value,
     * tv_pai_date and tv_pai_range, in that order.
     */
    public final View f;
    public final View g;
    public final TextView k;
    public final TextView l;
    public final TextView z;
    public final ToolbarCommonBinding toolbar;

    protected ActivityPaiVitalityIndexBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null for an id the layout lacks, so any of these fields may be null
        // rather than construction failing.
        this.dateView = root.findViewById(R.id.date_view);
        this.rlPaiChart = root.findViewById(R.id.rl_pai_chart);
        this.paiChart = root.findViewById(R.id.pai_chart);
        this.f = root.findViewById(R.id.layout_pai_value);
        this.g = root.findViewById(R.id.layout_pai_range);
        this.k = root.findViewById(R.id.tv_pai_value);
        this.l = root.findViewById(R.id.tv_pai_date);
        this.z = root.findViewById(R.id.tv_pai_range);
        this.toolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.toolbar));
    }

    public static ActivityPaiVitalityIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_pai_vitality_index, root, attachToRoot);
    }

    public static ActivityPaiVitalityIndexBinding bind(View view) {
        return (ActivityPaiVitalityIndexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pai_vitality_index);
    }
}
