/*
 * Holds typed references to the views of the activity_today_quote_setting layout: the included
 * toolbar's binding, a root container, three row containers, four switches and nine text views.
 * All eighteen are passed into the constructor by a subclass and stored once as final fields.
 * inflate and bind are the public ways to get an instance.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityTodayQuoteSettingBinding extends ViewDataBinding {
    /**
     * A binding for the included toolbar_common layout rather than a view, so the toolbar's views
     * are reached through it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout llTodayQuoteSettingRoot;
    public final RelativeLayout rlTodayQuoteSettingAuthor;
    public final RelativeLayout rlTodayQuoteSettingNotficationTime;
    public final RelativeLayout rlTodayQuoteSettingSmartWatch;
    /**
     * This binding never sets the switches' state, as the layout declares no variables. Callers
     * read and set them directly.
     */
    public final SwitchButton swTodayQuoteSettingAuthor;
    public final SwitchButton swTodayQuoteSettingHome;
    public final SwitchButton swTodayQuoteSettingNotification;
    public final SwitchButton swTodayQuoteSettingSmartWatch;
    public final TextView tvTodayQuoteSettingAuthorTitle;
    public final TextView tvTodayQuoteSettingHomeTitle;
    public final TextView tvTodayQuoteSettingLanguage;
    public final TextView tvTodayQuoteSettingLanguageTitle;
    public final TextView tvTodayQuoteSettingNotificationTitle;
    public final TextView tvTodayQuoteSettingSmartWatchTip;
    public final TextView tvTodayQuoteSettingSmartWatchTitle;
    public final TextView tvTodayQuoteSettingTime;
    public final TextView tvTodayQuoteSettingTimeTitle;

    /**
     * Arguments follow slots 1 to 18 of the subclass's mapped array, toolbar first. A reordering
     * here must be mirrored there, or a cast fails or the wrong view of the same type lands in a
     * field.
     */
    protected ActivityTodayQuoteSettingBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, LinearLayout llTodayQuoteSettingRoot, RelativeLayout rlTodayQuoteSettingAuthor, RelativeLayout rlTodayQuoteSettingNotficationTime, RelativeLayout rlTodayQuoteSettingSmartWatch, SwitchButton swTodayQuoteSettingAuthor, SwitchButton swTodayQuoteSettingHome, SwitchButton swTodayQuoteSettingNotification, SwitchButton swTodayQuoteSettingSmartWatch, TextView tvTodayQuoteSettingAuthorTitle, TextView tvTodayQuoteSettingHomeTitle, TextView tvTodayQuoteSettingLanguage, TextView tvTodayQuoteSettingLanguageTitle, TextView tvTodayQuoteSettingNotificationTitle, TextView tvTodayQuoteSettingSmartWatchTip, TextView tvTodayQuoteSettingSmartWatchTitle, TextView tvTodayQuoteSettingTime, TextView tvTodayQuoteSettingTimeTitle) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.llTodayQuoteSettingRoot = llTodayQuoteSettingRoot;
        this.rlTodayQuoteSettingAuthor = rlTodayQuoteSettingAuthor;
        this.rlTodayQuoteSettingNotficationTime = rlTodayQuoteSettingNotficationTime;
        this.rlTodayQuoteSettingSmartWatch = rlTodayQuoteSettingSmartWatch;
        this.swTodayQuoteSettingAuthor = swTodayQuoteSettingAuthor;
        this.swTodayQuoteSettingHome = swTodayQuoteSettingHome;
        this.swTodayQuoteSettingNotification = swTodayQuoteSettingNotification;
        this.swTodayQuoteSettingSmartWatch = swTodayQuoteSettingSmartWatch;
        this.tvTodayQuoteSettingAuthorTitle = tvTodayQuoteSettingAuthorTitle;
        this.tvTodayQuoteSettingHomeTitle = tvTodayQuoteSettingHomeTitle;
        this.tvTodayQuoteSettingLanguage = tvTodayQuoteSettingLanguage;
        this.tvTodayQuoteSettingLanguageTitle = tvTodayQuoteSettingLanguageTitle;
        this.tvTodayQuoteSettingNotificationTitle = tvTodayQuoteSettingNotificationTitle;
        this.tvTodayQuoteSettingSmartWatchTip = tvTodayQuoteSettingSmartWatchTip;
        this.tvTodayQuoteSettingSmartWatchTitle = tvTodayQuoteSettingSmartWatchTitle;
        this.tvTodayQuoteSettingTime = tvTodayQuoteSettingTime;
        this.tvTodayQuoteSettingTimeTitle = tvTodayQuoteSettingTimeTitle;
    }

    /**
     * Inflates activity_today_quote_setting under root and attaches it only when attachToRoot is
     * true.
     */
    public static ActivityTodayQuoteSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_today_quote_setting, root, attachToRoot);
    }

    /**
     * Wraps an already inflated view of this layout using the default binding component. The cast
     * is to the type the library returns for this layout id.
     */
    public static ActivityTodayQuoteSettingBinding bind(View view) {
        return (ActivityTodayQuoteSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_today_quote_setting);
    }
}
