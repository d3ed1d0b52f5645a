/*
 * Abstract binding for the motion voice settings view. Its constructor looks up each switch and
 * container under the root by resource id and stores them in public final fields. The static
 * inflate and bind methods both go through DataBindingUtil with the view_motion_settings_voice
 * layout, so callers get a subclass instance whose fields are already filled.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ViewMotionSettingsVoiceBinding extends ViewDataBinding {
    /**
     * Master voice toggle. Like every view field here, it comes from findViewById, so it is null
     * when the inflated layout has no view with that id.
     */
    public final com.suke.widget.SwitchButton switchVoice;
    public final android.widget.LinearLayout llVoiceBroadcast;
    /**
     * Declared as plain View rather than a text view, so text methods need a cast first.
     */
    public final android.view.View tvBroadcastFrequency;
    public final com.suke.widget.SwitchButton switchHeartRate;
    public final android.widget.LinearLayout llHeartRateAlarm;
    /** What the voice announces (distance, time, heart rate, calories), the goal notification, the screen kept on. */
    public final com.suke.widget.SwitchButton switchDistance, switchTime, switchHeart, switchCalories, switchGpsNotification, switchScreenOn;

    /**
     * Every lookup runs once, at construction, over root's subtree. The fields are final, so views
     * swapped in later are not picked up.
     */
    protected ViewMotionSettingsVoiceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.switchVoice = root.findViewById(R.id.switch_voice);
        this.llVoiceBroadcast = root.findViewById(R.id.ll_voice_broadcast);
        this.tvBroadcastFrequency = root.findViewById(R.id.tv_broadcast_frequency);
        this.switchHeartRate = root.findViewById(R.id.switch_heart_rate);
        this.llHeartRateAlarm = root.findViewById(R.id.ll_heart_rate_alarm);
        this.switchDistance = root.findViewById(R.id.switch_distance);
        this.switchTime = root.findViewById(R.id.switch_time);
        this.switchHeart = root.findViewById(R.id.switch_heart);
        this.switchCalories = root.findViewById(R.id.switch_calories);
        this.switchGpsNotification = root.findViewById(R.id.switch_gps_notification);
        this.switchScreenOn = root.findViewById(R.id.switch_screen_on);
    }

    /**
     * Inflates the voice settings layout through DataBindingUtil. With attachToRoot false, root
     * only supplies layout parameters, and the new view is not added to it.
     */
    public static ViewMotionSettingsVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_motion_settings_voice, root, attachToRoot);
    }

    /**
     * Uses the default binding component; the layout id tells the mapper which binding to build,
     * and the cast relies on that binding extending this class.
     */
    public static ViewMotionSettingsVoiceBinding bind(View view) {
        return (ViewMotionSettingsVoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_motion_settings_voice);
    }
}
