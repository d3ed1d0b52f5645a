/*
 * Typed view holder for the activity_app_notification layout. Its constructor finds the time row
 * and its text on the root by id and wraps the included toolbar in its own ToolbarCommonBinding.
 * The static inflate and bind entry points go through DataBindingUtil with the default component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAppNotificationBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final android.widget.LinearLayout timeLayout;
    public final android.widget.TextView timeText;
    protected ActivityAppNotificationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // A missing id leaves the matching field null, since findViewById returns null for it.
        this.includeToolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
        this.timeLayout = root.findViewById(R.id.time_layout);
        this.timeText = root.findViewById(R.id.time_text);
    }

    public static ActivityAppNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_app_notification, root, attachToRoot);
    }

    public static ActivityAppNotificationBinding bind(View view) {
        return (ActivityAppNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_app_notification);
    }
}
