/*
 * Base binding for the Health Connect settings screen. It holds the included common toolbar as a
 * nested binding, a connect button and a switch, and the text and container views that show
 * permissions and descriptions. The subclass supplies all of these views, and the static inflate
 * and bind methods create instances through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityHealthConnectSettingBinding extends ViewDataBinding {
    /**
     * A nested binding for the include, so the subclass can forward rebinds and lifecycle changes
     * to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final Button btnConnect;
    public final TextView grantedPermissionsContent;
    public final FrameLayout grantedPermissionsLayout;
    public final LinearLayout llBackground;
    public final SwitchButton switchHealthConnect;
    public final TextView tvDescription;
    public final TextView tvSyncGoogleFit;
    public final TextView tvTip;

    /**
     * The parameter order must match the order in which the subclass casts its slots; the toolbar
     * comes first, right after localFieldCount.
     */
    protected ActivityHealthConnectSettingBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, Button btnConnect, TextView grantedPermissionsContent, FrameLayout grantedPermissionsLayout, LinearLayout llBackground, SwitchButton switchHealthConnect, TextView tvDescription, TextView tvSyncGoogleFit, TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.btnConnect = btnConnect;
        this.grantedPermissionsContent = grantedPermissionsContent;
        this.grantedPermissionsLayout = grantedPermissionsLayout;
        this.llBackground = llBackground;
        this.switchHealthConnect = switchHealthConnect;
        this.tvDescription = tvDescription;
        this.tvSyncGoogleFit = tvSyncGoogleFit;
        this.tvTip = tvTip;
    }

    public static ActivityHealthConnectSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_health_connect_setting, root, attachToRoot);
    }

    public static ActivityHealthConnectSettingBinding bind(View view) {
        return (ActivityHealthConnectSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_health_connect_setting);
    }
}
