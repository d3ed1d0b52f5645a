/*
 * Abstract binding for the breast detection layout that, unlike the other abstract bindings here,
 * looks up its toolbar, time row and date text by id under root inside its own constructor;
 * inflate and bind go through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityBreastDetectionBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final android.widget.LinearLayout timeLayout;
    public final android.widget.TextView timeText;
    public final android.widget.TextView tvDate;
    protected ActivityBreastDetectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Wraps the view with id include_toolbar, so the include tag in the layout must carry that
        // id.
        this.includeToolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
        // Generic findViewById infers each field's type, so a view of another class fails at the
        // assignment.
        this.timeLayout = root.findViewById(R.id.time_layout);
        this.timeText = root.findViewById(R.id.time_text);
        this.tvDate = root.findViewById(R.id.tv_date);
    }

    public static ActivityBreastDetectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_breast_detection, root, attachToRoot);
    }

    public static ActivityBreastDetectionBinding bind(View view) {
        return (ActivityBreastDetectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_breast_detection);
    }
}
