/*
 * Gives code typed access to the activity_add_text_remind views: the common toolbar binding, the
 * content field, six type icons plus a custom one with their labels, the seven repeat-day labels
 * and the section titles. Most fields are handed in by the subclass from its slot array, while
 * tvTime is looked up by the constructor itself with findViewById. All fields are final and set
 * once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAddTextRemindBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final TextView etContent;
    public final ImageView ivCustomize;
    public final ImageView ivEat;
    public final ImageView ivMedicine;
    public final ImageView ivMeeting;
    public final ImageView ivSleep;
    public final ImageView ivSport;
    public final ImageView ivWakeup;
    public final LinearLayout llBackground;
    public final LinearLayout llCustomize;
    public final TextView tvContentTitle;
    public final TextView tvCustomizeLabel;
    public final TextView tvEatLabel;
    public final TextView tvMedicineLabel;
    public final TextView tvMeetingLabel;
    /**
     * The repeat-day fields follow the alphabetical order of their ids, not the week, matching
     * their slots 17 to 24, with tvRepeatTitle at 22 between thu and tue.
     */
    public final TextView tvRepeatFri;
    public final TextView tvRepeatMon;
    public final TextView tvRepeatSat;
    public final TextView tvRepeatSun;
    public final TextView tvRepeatThu;
    public final TextView tvRepeatTitle;
    public final TextView tvRepeatTue;
    public final TextView tvRepeatWed;
    public final TextView tvSleepLabel;
    public final TextView tvSportLabel;
    public final TextView tvTimeTitle;
    public final TextView tvTypeTitle;
    public final TextView tvWakeupLabel;

    /**
     * tvTime is not in the subclass's id table, so it never arrives as an argument. It is found
     * here, right after the superclass constructor, and is null if the layout lacks tv_time.
     */
    public final TextView tvTime;

    /**
     * The 29 view parameters must keep the order in which the subclass reads bindings[1] to
     * bindings[29]; two neighbours of the same type, such as tvRepeatFri and tvRepeatMon, could be
     * swapped without any compile error.
     */
    protected ActivityAddTextRemindBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, TextView etContent, ImageView ivCustomize, ImageView ivEat, ImageView ivMedicine, ImageView ivMeeting, ImageView ivSleep, ImageView ivSport, ImageView ivWakeup, LinearLayout llBackground, LinearLayout llCustomize, TextView tvContentTitle, TextView tvCustomizeLabel, TextView tvEatLabel, TextView tvMedicineLabel, TextView tvMeetingLabel, TextView tvRepeatFri, TextView tvRepeatMon, TextView tvRepeatSat, TextView tvRepeatSun, TextView tvRepeatThu, TextView tvRepeatTitle, TextView tvRepeatTue, TextView tvRepeatWed, TextView tvSleepLabel, TextView tvSportLabel, TextView tvTimeTitle, TextView tvTypeTitle, TextView tvWakeupLabel) {
        super(bindingComponent, root, localFieldCount);
        this.tvTime = root.findViewById(R.id.tv_time);
        this.includeToolbar = includeToolbar;
        this.etContent = etContent;
        this.ivCustomize = ivCustomize;
        this.ivEat = ivEat;
        this.ivMedicine = ivMedicine;
        this.ivMeeting = ivMeeting;
        this.ivSleep = ivSleep;
        this.ivSport = ivSport;
        this.ivWakeup = ivWakeup;
        this.llBackground = llBackground;
        this.llCustomize = llCustomize;
        this.tvContentTitle = tvContentTitle;
        this.tvCustomizeLabel = tvCustomizeLabel;
        this.tvEatLabel = tvEatLabel;
        this.tvMedicineLabel = tvMedicineLabel;
        this.tvMeetingLabel = tvMeetingLabel;
        this.tvRepeatFri = tvRepeatFri;
        this.tvRepeatMon = tvRepeatMon;
        this.tvRepeatSat = tvRepeatSat;
        this.tvRepeatSun = tvRepeatSun;
        this.tvRepeatThu = tvRepeatThu;
        this.tvRepeatTitle = tvRepeatTitle;
        this.tvRepeatTue = tvRepeatTue;
        this.tvRepeatWed = tvRepeatWed;
        this.tvSleepLabel = tvSleepLabel;
        this.tvSportLabel = tvSportLabel;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTypeTitle = tvTypeTitle;
        this.tvWakeupLabel = tvWakeupLabel;
    }

    /**
     * Inflates through DataBindingUtil, which creates the generated subclass for this layout.
     */
    public static ActivityAddTextRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_text_remind, root, attachToRoot);
    }

    /**
     * Wraps an already inflated activity_add_text_remind view with the default component.
     */
    public static ActivityAddTextRemindBinding bind(View view) {
        return (ActivityAddTextRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_text_remind);
    }
}
