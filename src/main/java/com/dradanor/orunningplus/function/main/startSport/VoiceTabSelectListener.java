/*
 * Refreshes the voice-announcement picker on the motion settings screen when a tab selection ends:
 * tab 0 shows distance, tab 1 time and tab 2 calories. For the chosen tab it reads the stored
 * value from SpUtils, falling back to a default, puts it in the value label, loads that tab's
 * option list into the picker and selects the matching option. Starting a tab selection does
 * nothing, and indices other than 0 to 2 leave the views unchanged.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

public final class VoiceTabSelectListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final MotionSettingsActivity activity;

    public VoiceTabSelectListener(MotionSettingsActivity motionSettingsActivity) {
        this.activity = motionSettingsActivity;
    }

    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public final void onStartTabSelected(String str, int i) {
    }

    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public final void onEndTabSelected(String str, int i) {
        // Index 0 lands in the final else branch, where distance is read as a float with default
        // 6.0, shown as "6.0". Index 1 lands in the inner else, and only index 2 reaches the
        // innermost if.
        if (i != 0) {
            if (i != 1) {
                // Calories default to 600 when nothing is stored, and the label and the picker
                // selection use the same string form of that integer.
                if (i == 2) {
                    ((ActivityMotionSettingsBinding) this.activity.getMBind()).voiceLayout.tvVoiceValue.setText(String.valueOf(SpUtils.getInt("VOICE_CALORIES", 600)));
                    ((ActivityMotionSettingsBinding) this.activity.getMBind()).voiceLayout.voicePicker.setData(this.activity.caloriesData);
                    ((ActivityMotionSettingsBinding) this.activity.getMBind()).voiceLayout.voicePicker.setSelected(String.valueOf(SpUtils.getInt("VOICE_CALORIES", 600)));
                }
            } else {
                // The stored time is treated as seconds and shown in minutes with integer
                // division. The default 2400 gives 40, so the label reads 00:40:00 and the picker
                // selects 00:40; a stored 2430 would give 40 as well.
                int i2 = SpUtils.getInt("VOICE_TIME", 2400);
                ((ActivityMotionSettingsBinding) this.activity.getMBind()).voiceLayout.tvVoiceValue.setText("00:" + i2 / 60 + ":00");
                ((ActivityMotionSettingsBinding) this.activity.getMBind()).voiceLayout.voicePicker.setData(this.activity.timeData);
                ((ActivityMotionSettingsBinding) this.activity.getMBind()).voiceLayout.voicePicker.setSelected("00:" + i2 / 60);
            }
        } else {
            ((ActivityMotionSettingsBinding) this.activity.getMBind()).voiceLayout.tvVoiceValue.setText(String.valueOf(SpUtils.getFloat("VOICE_DISTANCE", 6.0f)));
            ((ActivityMotionSettingsBinding) this.activity.getMBind()).voiceLayout.voicePicker.setData(this.activity.distanceData);
            // the picker opens on the stored value that the label shows
            ((ActivityMotionSettingsBinding) this.activity.getMBind()).voiceLayout.voicePicker.setSelected(String.valueOf(SpUtils.getFloat("VOICE_DISTANCE", 6.0f)));
        }
    }
}
