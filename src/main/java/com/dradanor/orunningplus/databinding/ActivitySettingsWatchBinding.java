/*
 * Abstract binding for activity_settings_watch that exposes the layout's views as public final
 * fields. The fields cover a card, a logo frame, a new-version image, a 12-hour switch, and a long
 * run of LinearLayout rows, most paired with a TextView that carries the same suffix. It also
 * holds the binding of the included toolbar. A subclass passes every view positionally to the
 * protected constructor, which stores each one exactly once. The static inflate and bind methods
 * resolve the concrete binding through DataBindingUtil using this layout id and the default
 * component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingsWatchBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout. The concrete subclass forwards invalidateAll,
     * hasPendingBindings, lifecycle owner changes and executeBindings to it, so it must not be
     * null there.
     */
    public final ToolbarCommonBinding includeToolbar;
    /**
     * Typed as TextView despite its prefix. The subclass casts the view found under iv_known to
     * TextView, so the layout must use a TextView or a subclass of it at that id.
     */
    public final TextView ivKnown;
    public final CardView cardSettings;
    /**
     * Unlike most fields, this one is passed into the subclass constructor rather than looked up
     * there. Its id is pinned to a slot in the subclass's view-id table.
     */
    public final ImageView ivNewVersion;
    public final FrameLayout layoutLogo;
    /**
     * There are 26 LinearLayout rows. All but two have a TextView field with the same suffix
     * further down; llFitCloud and llHeartRate have no TextView partner.
     */
    public final LinearLayout llAbout;
    public final LinearLayout llAgps;
    public final LinearLayout llAlarmClock;
    public final LinearLayout llBluetoothCall;
    public final LinearLayout llBusinessCard;
    public final LinearLayout llContact;
    public final LinearLayout llFeatureDesc;
    public final LinearLayout llFeedback;
    public final LinearLayout llFindDevice;
    /**
     * One of the two rows without a matching tv field.
     */
    public final LinearLayout llFitCloud;
    public final LinearLayout llGoal;
    /**
     * The second row without a matching tv field.
     */
    public final LinearLayout llHeartRate;
    public final LinearLayout llIce;
    public final LinearLayout llMessagePush;
    public final LinearLayout llNfc;
    public final LinearLayout llPointer;
    public final LinearLayout llRegionMap;
    public final LinearLayout llRingMode;
    public final LinearLayout llScreenDuration;
    public final LinearLayout llSmsQuickReply;
    public final LinearLayout llSportMode;
    public final LinearLayout llSportPush;
    public final LinearLayout llVibration;
    public final LinearLayout llWatchFace;
    public final LinearLayout llWhatsAppReply;
    public final LinearLayout llWorldClock;
    /**
     * SwitchButton comes from the com.suke.widget library. Like ivNewVersion, the subclass passes
     * it in directly instead of finding it by id, and it has a fixed slot in the subclass table.
     */
    public final SwitchButton switch12Hour;
    /**
     * The 24 TextViews follow the same alphabetical order as their LinearLayout rows, which skip
     * FitCloud and HeartRate.
     */
    public final TextView tvAbout;
    public final TextView tvAgps;
    public final TextView tvAlarmClock;
    public final TextView tvBluetoothCall;
    public final TextView tvBusinessCard;
    public final TextView tvContact;
    public final TextView tvFeatureDesc;
    public final TextView tvFeedback;
    public final TextView tvFindDevice;
    public final TextView tvGoal;
    public final TextView tvIce;
    public final TextView tvMessagePush;
    public final TextView tvNfc;
    public final TextView tvPointer;
    public final TextView tvRegionMap;
    public final TextView tvRingMode;
    public final TextView tvScreenDuration;
    public final TextView tvSmsQuickReply;
    public final TextView tvSportMode;
    public final TextView tvSportPush;
    public final TextView tvVibration;
    public final TextView tvWatchFace;
    public final TextView tvWhatsAppReply;
    public final TextView tvWorldClock;

    /**
     * Every argument is positional, and many share a type. Swapping two LinearLayouts or two
     * TextViews in a subclass call still compiles but silently assigns the wrong view, so the call
     * order must match this parameter list.
     */
    protected ActivitySettingsWatchBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView ivKnown, CardView cardSettings, ImageView ivNewVersion, FrameLayout layoutLogo, LinearLayout llAbout, LinearLayout llAgps, LinearLayout llAlarmClock, LinearLayout llBluetoothCall, LinearLayout llBusinessCard, LinearLayout llContact, LinearLayout llFeatureDesc, LinearLayout llFeedback, LinearLayout llFindDevice, LinearLayout llFitCloud, LinearLayout llGoal, LinearLayout llHeartRate, LinearLayout llIce, LinearLayout llMessagePush, LinearLayout llNfc, LinearLayout llPointer, LinearLayout llRegionMap, LinearLayout llRingMode, LinearLayout llScreenDuration, LinearLayout llSmsQuickReply, LinearLayout llSportMode, LinearLayout llSportPush, LinearLayout llVibration, LinearLayout llWatchFace, LinearLayout llWhatsAppReply, LinearLayout llWorldClock, SwitchButton switch12Hour, TextView tvAbout, TextView tvAgps, TextView tvAlarmClock, TextView tvBluetoothCall, TextView tvBusinessCard, TextView tvContact, TextView tvFeatureDesc, TextView tvFeedback, TextView tvFindDevice, TextView tvGoal, TextView tvIce, TextView tvMessagePush, TextView tvNfc, TextView tvPointer, TextView tvRegionMap, TextView tvRingMode, TextView tvScreenDuration, TextView tvSmsQuickReply, TextView tvSportMode, TextView tvSportPush, TextView tvVibration, TextView tvWatchFace, TextView tvWhatsAppReply, TextView tvWorldClock) {
        // ViewDataBinding is initialized before any field assignment. The fields are final, so
        // each one is written exactly once here.
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.ivKnown = ivKnown;
        this.cardSettings = cardSettings;
        this.ivNewVersion = ivNewVersion;
        this.layoutLogo = layoutLogo;
        this.llAbout = llAbout;
        this.llAgps = llAgps;
        this.llAlarmClock = llAlarmClock;
        this.llBluetoothCall = llBluetoothCall;
        this.llBusinessCard = llBusinessCard;
        this.llContact = llContact;
        this.llFeatureDesc = llFeatureDesc;
        this.llFeedback = llFeedback;
        this.llFindDevice = llFindDevice;
        this.llFitCloud = llFitCloud;
        this.llGoal = llGoal;
        this.llHeartRate = llHeartRate;
        this.llIce = llIce;
        this.llMessagePush = llMessagePush;
        this.llNfc = llNfc;
        this.llPointer = llPointer;
        this.llRegionMap = llRegionMap;
        this.llRingMode = llRingMode;
        this.llScreenDuration = llScreenDuration;
        this.llSmsQuickReply = llSmsQuickReply;
        this.llSportMode = llSportMode;
        this.llSportPush = llSportPush;
        this.llVibration = llVibration;
        this.llWatchFace = llWatchFace;
        this.llWhatsAppReply = llWhatsAppReply;
        this.llWorldClock = llWorldClock;
        this.switch12Hour = switch12Hour;
        this.tvAbout = tvAbout;
        this.tvAgps = tvAgps;
        this.tvAlarmClock = tvAlarmClock;
        this.tvBluetoothCall = tvBluetoothCall;
        this.tvBusinessCard = tvBusinessCard;
        this.tvContact = tvContact;
        this.tvFeatureDesc = tvFeatureDesc;
        this.tvFeedback = tvFeedback;
        this.tvFindDevice = tvFindDevice;
        this.tvGoal = tvGoal;
        this.tvIce = tvIce;
        this.tvMessagePush = tvMessagePush;
        this.tvNfc = tvNfc;
        this.tvPointer = tvPointer;
        this.tvRegionMap = tvRegionMap;
        this.tvRingMode = tvRingMode;
        this.tvScreenDuration = tvScreenDuration;
        this.tvSmsQuickReply = tvSmsQuickReply;
        this.tvSportMode = tvSportMode;
        this.tvSportPush = tvSportPush;
        this.tvVibration = tvVibration;
        this.tvWatchFace = tvWatchFace;
        this.tvWhatsAppReply = tvWhatsAppReply;
        this.tvWorldClock = tvWorldClock;
    }

    public static ActivitySettingsWatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates activity_settings_watch and lets the library build the concrete binding.
        // attachToRoot decides whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings_watch, root, attachToRoot);
    }

    public static ActivitySettingsWatchBinding bind(View view) {
        // The cast assumes the library maps activity_settings_watch to a subclass of this type for
        // the given view.
        return (ActivitySettingsWatchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_watch);
    }
}
