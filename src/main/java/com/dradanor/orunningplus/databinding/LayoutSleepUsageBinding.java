/*
 * Binds the layout_sleep_usage resource to thirty TextView fields and one plain View under a
 * LinearLayout root. inflate creates the tree, attaches it only on request and passes its root to
 * bind, which looks up the thirty TextViews and hands them positionally to the private
 * constructor. The remaining View, lightUse, is not a constructor argument: the constructor looks
 * it up itself from the same root, so it is resolved on every construction.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutSleepUsageBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Awake, BedTime, Deep, Rem and WakeUp each have a Use and a UseView TextView, while Light has
     * only lightUseView among these; its light_use id is bound to the lightUse field declared
     * last.
     */
    public final TextView awakeUse;
    public final TextView awakeUseView;
    public final TextView bedTimeUse;
    public final TextView bedTimeUseView;
    public final TextView deepUse;
    public final TextView deepUseView;
    public final TextView lightUseView;
    public final TextView remUse;
    public final TextView remUseView;
    /**
     * The tv fields come in Percent, Value and Title triples for Awake, BedTime, DeepSleep,
     * LightSleep, RemSleep and WakeUp, with the value field named TimeValue everywhere except
     * tvBedTimeValue; tvUsageTitle stands alone.
     */
    public final TextView tvAwakePercent;
    public final TextView tvAwakeTimeValue;
    public final TextView tvAwakeTitle;
    public final TextView tvBedTimePercent;
    public final TextView tvBedTimeTitle;
    public final TextView tvBedTimeValue;
    public final TextView tvDeepSleepPercent;
    public final TextView tvDeepSleepTimeValue;
    public final TextView tvDeepSleepTitle;
    public final TextView tvLightSleepPercent;
    public final TextView tvLightSleepTimeValue;
    public final TextView tvLightSleepTitle;
    public final TextView tvRemSleepPercent;
    public final TextView tvRemSleepTimeValue;
    public final TextView tvRemSleepTitle;
    public final TextView tvUsageTitle;
    public final TextView tvWakeUpPercent;
    public final TextView tvWakeUpTimeValue;
    public final TextView tvWakeUpTitle;
    public final TextView wakeUpUse;
    public final TextView wakeUpUseView;
    /**
     * Typed as View rather than TextView, so any view type the layout puts under light_use is
     * accepted without a cast; the field is null if the id is absent.
     */
    public final android.view.View lightUse;

    /**
     * Takes thirty TextView parameters after the root, one fewer than the thirty-one view fields,
     * since lightUse is filled inside the body.
     */
    private LayoutSleepUsageBinding(LinearLayout rootView, TextView awakeUse, TextView awakeUseView, TextView bedTimeUse, TextView bedTimeUseView, TextView deepUse, TextView deepUseView, TextView lightUseView, TextView remUse, TextView remUseView, TextView tvAwakePercent, TextView tvAwakeTimeValue, TextView tvAwakeTitle, TextView tvBedTimePercent, TextView tvBedTimeTitle, TextView tvBedTimeValue, TextView tvDeepSleepPercent, TextView tvDeepSleepTimeValue, TextView tvDeepSleepTitle, TextView tvLightSleepPercent, TextView tvLightSleepTimeValue, TextView tvLightSleepTitle, TextView tvRemSleepPercent, TextView tvRemSleepTimeValue, TextView tvRemSleepTitle, TextView tvUsageTitle, TextView tvWakeUpPercent, TextView tvWakeUpTimeValue, TextView tvWakeUpTitle, TextView wakeUpUse, TextView wakeUpUseView) {
        this.rootView = rootView;
        // Resolved here from the stored root with a fully qualified R that names the same class as
        // the imported R; because it comes from rootView, the result equals what bind would have
        // found.
        this.lightUse = (android.view.View) rootView.findViewById(com.dradanor.orunningplus.R.id.light_use);
        this.awakeUse = awakeUse;
        this.awakeUseView = awakeUseView;
        this.bedTimeUse = bedTimeUse;
        this.bedTimeUseView = bedTimeUseView;
        this.deepUse = deepUse;
        this.deepUseView = deepUseView;
        this.lightUseView = lightUseView;
        this.remUse = remUse;
        this.remUseView = remUseView;
        this.tvAwakePercent = tvAwakePercent;
        this.tvAwakeTimeValue = tvAwakeTimeValue;
        this.tvAwakeTitle = tvAwakeTitle;
        this.tvBedTimePercent = tvBedTimePercent;
        this.tvBedTimeTitle = tvBedTimeTitle;
        this.tvBedTimeValue = tvBedTimeValue;
        this.tvDeepSleepPercent = tvDeepSleepPercent;
        this.tvDeepSleepTimeValue = tvDeepSleepTimeValue;
        this.tvDeepSleepTitle = tvDeepSleepTitle;
        this.tvLightSleepPercent = tvLightSleepPercent;
        this.tvLightSleepTimeValue = tvLightSleepTimeValue;
        this.tvLightSleepTitle = tvLightSleepTitle;
        this.tvRemSleepPercent = tvRemSleepPercent;
        this.tvRemSleepTimeValue = tvRemSleepTimeValue;
        this.tvRemSleepTitle = tvRemSleepTitle;
        this.tvUsageTitle = tvUsageTitle;
        this.tvWakeUpPercent = tvWakeUpPercent;
        this.tvWakeUpTimeValue = tvWakeUpTimeValue;
        this.tvWakeUpTitle = tvWakeUpTitle;
        this.wakeUpUse = wakeUpUse;
        this.wakeUpUseView = wakeUpUseView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSleepUsageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root for bind; a non-null parent only
        // provides layout parameters.
        View root = inflater.inflate(R.layout.layout_sleep_usage, parent, false);
        // Attaching with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSleepUsageBinding bind(View rootView) {
        // The argument list must follow the constructor's parameter order exactly; all thirty
        // child arguments are TextViews, so a swap compiles and silently mislabels views. The root
        // cast to LinearLayout is evaluated first and throws ClassCastException for any other root
        // type.
        return new LayoutSleepUsageBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.awake_use),
                (TextView) rootView.findViewById(R.id.awake_use_view),
                (TextView) rootView.findViewById(R.id.bed_time_use),
                (TextView) rootView.findViewById(R.id.bed_time_use_view),
                (TextView) rootView.findViewById(R.id.deep_use),
                (TextView) rootView.findViewById(R.id.deep_use_view),
                (TextView) rootView.findViewById(R.id.light_use_view),
                (TextView) rootView.findViewById(R.id.rem_use),
                (TextView) rootView.findViewById(R.id.rem_use_view),
                (TextView) rootView.findViewById(R.id.tv_awake_percent),
                (TextView) rootView.findViewById(R.id.tv_awake_time_value),
                (TextView) rootView.findViewById(R.id.tv_awake_title),
                (TextView) rootView.findViewById(R.id.tv_bed_time_percent),
                (TextView) rootView.findViewById(R.id.tv_bed_time_title),
                (TextView) rootView.findViewById(R.id.tv_bed_time_value),
                (TextView) rootView.findViewById(R.id.tv_deep_sleep_percent),
                (TextView) rootView.findViewById(R.id.tv_deep_sleep_time_value),
                (TextView) rootView.findViewById(R.id.tv_deep_sleep_title),
                (TextView) rootView.findViewById(R.id.tv_light_sleep_percent),
                (TextView) rootView.findViewById(R.id.tv_light_sleep_time_value),
                (TextView) rootView.findViewById(R.id.tv_light_sleep_title),
                (TextView) rootView.findViewById(R.id.tv_rem_sleep_percent),
                (TextView) rootView.findViewById(R.id.tv_rem_sleep_time_value),
                (TextView) rootView.findViewById(R.id.tv_rem_sleep_title),
                (TextView) rootView.findViewById(R.id.tv_usage_title),
                (TextView) rootView.findViewById(R.id.tv_wake_up_percent),
                (TextView) rootView.findViewById(R.id.tv_wake_up_time_value),
                (TextView) rootView.findViewById(R.id.tv_wake_up_title),
                (TextView) rootView.findViewById(R.id.wake_up_use),
                (TextView) rootView.findViewById(R.id.wake_up_use_view));
    }
}
