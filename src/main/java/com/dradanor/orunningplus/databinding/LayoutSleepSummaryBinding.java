/*
 * Maps the layout_sleep_summary resource onto eighty-seven public TextView fields plus a private
 * LinearLayout root. inflate creates the tree and can attach it to a parent, then calls bind,
 * which performs one findViewById per field and passes every result positionally to the private
 * constructor. The constructor only copies its arguments into final fields. Because all view
 * fields share one type, the order of constructor parameters must match the order of bind's
 * arguments and their resource ids exactly, and nothing but that order catches a slip.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutSleepSummaryBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts its argument to LinearLayout first, so any other root
     * type throws ClassCastException before a single child is looked up.
     */
    private final LinearLayout rootView;
    /**
     * These names match the ids rem_detail and rem_legend, which lack the tv_ prefix; sorting by
     * name places them ahead of every tv field in the field list, the constructor and bind.
     */
    public final TextView remDetail;
    public final TextView remLegend;
    /**
     * The twelve tvAvg fields form Title and Value pairs for BedTime, Duration, Score, Sleep and
     * WakeUp, with an extra Unit field only under Duration and WakeUp, so a caller must not assume
     * every pair has a unit view.
     */
    public final TextView tvAvgBedTimeTitle;
    public final TextView tvAvgBedTimeValue;
    public final TextView tvAvgDurationTitle;
    public final TextView tvAvgDurationUnit;
    public final TextView tvAvgDurationValue;
    public final TextView tvAvgScoreTitle;
    public final TextView tvAvgScoreValue;
    public final TextView tvAvgSleepTitle;
    public final TextView tvAvgSleepValue;
    public final TextView tvAvgWakeUpTitle;
    public final TextView tvAvgWakeUpUnit;
    public final TextView tvAvgWakeUpValue;
    /**
     * Awake is one of five groups, with Deep, Light, Rem and Total, that each hold an Hour and a
     * Minute field. Each group also has one text field: tvAwakeText, tvDeepSleepText,
     * tvLightSleepText, tvRemSleepText or tvTotalText. All but Total also have a Title field.
     */
    public final TextView tvAwakeHour;
    public final TextView tvAwakeMinute;
    public final TextView tvAwakeText;
    public final TextView tvAwakeTitle;
    public final TextView tvCenterTime;
    /**
     * The eleven tvCurrent fields are Day and Time Value/Unit views, with Time doubled into
     * suffixes 1 and 2; three Title fields for Day, Duration and Time; and WeekDay and
     * YearMonthDay.
     */
    public final TextView tvCurrentDayUnit;
    public final TextView tvCurrentDayValue;
    public final TextView tvCurrentTimeUnit1;
    public final TextView tvCurrentTimeUnit2;
    public final TextView tvCurrentTimeValue1;
    public final TextView tvCurrentTimeValue2;
    public final TextView tvCurrentTitleDay;
    public final TextView tvCurrentTitleDuration;
    public final TextView tvCurrentTitleTime;
    public final TextView tvCurrentWeekDay;
    public final TextView tvCurrentYearMonthDay;
    public final TextView tvDeepHour;
    public final TextView tvDeepMinute;
    public final TextView tvDeepSleepText;
    public final TextView tvDeepTitle;
    public final TextView tvLightHour;
    public final TextView tvLightMinute;
    public final TextView tvLightSleepText;
    public final TextView tvLightTitle;
    /**
     * tvMonthText and tvNapText sit between the Light and page fields only by name; they belong to
     * no Hour and Minute group.
     */
    public final TextView tvMonthText;
    public final TextView tvNapText;
    /**
     * tvNextPage comes before tvPrevPage because the whole list is sorted by name, not by position
     * on screen.
     */
    public final TextView tvNextPage;
    public final TextView tvPrevPage;
    public final TextView tvRemHour;
    public final TextView tvRemMinute;
    public final TextView tvRemSleepText;
    /**
     * Rem is the only group with an extra TimeValue field beside its Hour and Minute views.
     */
    public final TextView tvRemTimeValue;
    public final TextView tvRemTitle;
    /**
     * The thirty-one numbered fields, tvStat1 through tvStat31, are in string order: 1, 10 to 19,
     * 2, 20 to 29, 3, 30, 31, then 4 to 9. With the root counted as the first argument, tvStat1 is
     * the 49th constructor argument, tvStat10 to tvStat19 are the 50th to 59th, and tvStat2 is the
     * 60th. A new numbered field must therefore be slotted by string order, not numeric order, in
     * the field list, the constructor and bind alike.
     */
    public final TextView tvStat1;
    public final TextView tvStat10;
    public final TextView tvStat11;
    public final TextView tvStat12;
    public final TextView tvStat13;
    public final TextView tvStat14;
    public final TextView tvStat15;
    public final TextView tvStat16;
    public final TextView tvStat17;
    public final TextView tvStat18;
    public final TextView tvStat19;
    public final TextView tvStat2;
    public final TextView tvStat20;
    public final TextView tvStat21;
    public final TextView tvStat22;
    public final TextView tvStat23;
    public final TextView tvStat24;
    public final TextView tvStat25;
    public final TextView tvStat26;
    public final TextView tvStat27;
    public final TextView tvStat28;
    public final TextView tvStat29;
    public final TextView tvStat3;
    public final TextView tvStat30;
    public final TextView tvStat31;
    public final TextView tvStat4;
    public final TextView tvStat5;
    public final TextView tvStat6;
    public final TextView tvStat7;
    public final TextView tvStat8;
    public final TextView tvStat9;
    /**
     * The four tvStatUnit fields follow because tvStatUnit sorts after every tvStat digit suffix;
     * their ids put an underscore before unit, tv_stat_unit1 to tv_stat_unit4.
     */
    public final TextView tvStatUnit1;
    public final TextView tvStatUnit2;
    public final TextView tvStatUnit3;
    public final TextView tvStatUnit4;
    /**
     * tvTitleDate and tvTitleWeek sort after the unit fields and before the three Total fields
     * that end every list.
     */
    public final TextView tvTitleDate;
    public final TextView tvTitleWeek;
    public final TextView tvTotalHour;
    public final TextView tvTotalMinute;
    public final TextView tvTotalText;

    /**
     * Eighty-eight positional parameters, the root and then one per field, well under the JVM
     * limit of 255 parameter slots. Only types are checked against bind's call, not names, and all
     * but the first are TextView.
     */
    private LayoutSleepSummaryBinding(LinearLayout rootView, TextView remDetail, TextView remLegend, TextView tvAvgBedTimeTitle, TextView tvAvgBedTimeValue, TextView tvAvgDurationTitle, TextView tvAvgDurationUnit, TextView tvAvgDurationValue, TextView tvAvgScoreTitle, TextView tvAvgScoreValue, TextView tvAvgSleepTitle, TextView tvAvgSleepValue, TextView tvAvgWakeUpTitle, TextView tvAvgWakeUpUnit, TextView tvAvgWakeUpValue, TextView tvAwakeHour, TextView tvAwakeMinute, TextView tvAwakeText, TextView tvAwakeTitle, TextView tvCenterTime, TextView tvCurrentDayUnit, TextView tvCurrentDayValue, TextView tvCurrentTimeUnit1, TextView tvCurrentTimeUnit2, TextView tvCurrentTimeValue1, TextView tvCurrentTimeValue2, TextView tvCurrentTitleDay, TextView tvCurrentTitleDuration, TextView tvCurrentTitleTime, TextView tvCurrentWeekDay, TextView tvCurrentYearMonthDay, TextView tvDeepHour, TextView tvDeepMinute, TextView tvDeepSleepText, TextView tvDeepTitle, TextView tvLightHour, TextView tvLightMinute, TextView tvLightSleepText, TextView tvLightTitle, TextView tvMonthText, TextView tvNapText, TextView tvNextPage, TextView tvPrevPage, TextView tvRemHour, TextView tvRemMinute, TextView tvRemSleepText, TextView tvRemTimeValue, TextView tvRemTitle, TextView tvStat1, TextView tvStat10, TextView tvStat11, TextView tvStat12, TextView tvStat13, TextView tvStat14, TextView tvStat15, TextView tvStat16, TextView tvStat17, TextView tvStat18, TextView tvStat19, TextView tvStat2, TextView tvStat20, TextView tvStat21, TextView tvStat22, TextView tvStat23, TextView tvStat24, TextView tvStat25, TextView tvStat26, TextView tvStat27, TextView tvStat28, TextView tvStat29, TextView tvStat3, TextView tvStat30, TextView tvStat31, TextView tvStat4, TextView tvStat5, TextView tvStat6, TextView tvStat7, TextView tvStat8, TextView tvStat9, TextView tvStatUnit1, TextView tvStatUnit2, TextView tvStatUnit3, TextView tvStatUnit4, TextView tvTitleDate, TextView tvTitleWeek, TextView tvTotalHour, TextView tvTotalMinute, TextView tvTotalText) {
        this.rootView = rootView;
        this.remDetail = remDetail;
        this.remLegend = remLegend;
        this.tvAvgBedTimeTitle = tvAvgBedTimeTitle;
        this.tvAvgBedTimeValue = tvAvgBedTimeValue;
        this.tvAvgDurationTitle = tvAvgDurationTitle;
        this.tvAvgDurationUnit = tvAvgDurationUnit;
        this.tvAvgDurationValue = tvAvgDurationValue;
        this.tvAvgScoreTitle = tvAvgScoreTitle;
        this.tvAvgScoreValue = tvAvgScoreValue;
        this.tvAvgSleepTitle = tvAvgSleepTitle;
        this.tvAvgSleepValue = tvAvgSleepValue;
        this.tvAvgWakeUpTitle = tvAvgWakeUpTitle;
        this.tvAvgWakeUpUnit = tvAvgWakeUpUnit;
        this.tvAvgWakeUpValue = tvAvgWakeUpValue;
        this.tvAwakeHour = tvAwakeHour;
        this.tvAwakeMinute = tvAwakeMinute;
        this.tvAwakeText = tvAwakeText;
        this.tvAwakeTitle = tvAwakeTitle;
        this.tvCenterTime = tvCenterTime;
        this.tvCurrentDayUnit = tvCurrentDayUnit;
        this.tvCurrentDayValue = tvCurrentDayValue;
        this.tvCurrentTimeUnit1 = tvCurrentTimeUnit1;
        this.tvCurrentTimeUnit2 = tvCurrentTimeUnit2;
        this.tvCurrentTimeValue1 = tvCurrentTimeValue1;
        this.tvCurrentTimeValue2 = tvCurrentTimeValue2;
        this.tvCurrentTitleDay = tvCurrentTitleDay;
        this.tvCurrentTitleDuration = tvCurrentTitleDuration;
        this.tvCurrentTitleTime = tvCurrentTitleTime;
        this.tvCurrentWeekDay = tvCurrentWeekDay;
        this.tvCurrentYearMonthDay = tvCurrentYearMonthDay;
        this.tvDeepHour = tvDeepHour;
        this.tvDeepMinute = tvDeepMinute;
        this.tvDeepSleepText = tvDeepSleepText;
        this.tvDeepTitle = tvDeepTitle;
        this.tvLightHour = tvLightHour;
        this.tvLightMinute = tvLightMinute;
        this.tvLightSleepText = tvLightSleepText;
        this.tvLightTitle = tvLightTitle;
        this.tvMonthText = tvMonthText;
        this.tvNapText = tvNapText;
        this.tvNextPage = tvNextPage;
        this.tvPrevPage = tvPrevPage;
        this.tvRemHour = tvRemHour;
        this.tvRemMinute = tvRemMinute;
        this.tvRemSleepText = tvRemSleepText;
        this.tvRemTimeValue = tvRemTimeValue;
        this.tvRemTitle = tvRemTitle;
        // Each assignment pairs a field with the parameter of the same name, so the order of these
        // lines does not matter; only the parameter order does.
        this.tvStat1 = tvStat1;
        this.tvStat10 = tvStat10;
        this.tvStat11 = tvStat11;
        this.tvStat12 = tvStat12;
        this.tvStat13 = tvStat13;
        this.tvStat14 = tvStat14;
        this.tvStat15 = tvStat15;
        this.tvStat16 = tvStat16;
        this.tvStat17 = tvStat17;
        this.tvStat18 = tvStat18;
        this.tvStat19 = tvStat19;
        this.tvStat2 = tvStat2;
        this.tvStat20 = tvStat20;
        this.tvStat21 = tvStat21;
        this.tvStat22 = tvStat22;
        this.tvStat23 = tvStat23;
        this.tvStat24 = tvStat24;
        this.tvStat25 = tvStat25;
        this.tvStat26 = tvStat26;
        this.tvStat27 = tvStat27;
        this.tvStat28 = tvStat28;
        this.tvStat29 = tvStat29;
        this.tvStat3 = tvStat3;
        this.tvStat30 = tvStat30;
        this.tvStat31 = tvStat31;
        this.tvStat4 = tvStat4;
        this.tvStat5 = tvStat5;
        this.tvStat6 = tvStat6;
        this.tvStat7 = tvStat7;
        this.tvStat8 = tvStat8;
        this.tvStat9 = tvStat9;
        this.tvStatUnit1 = tvStatUnit1;
        this.tvStatUnit2 = tvStatUnit2;
        this.tvStatUnit3 = tvStatUnit3;
        this.tvStatUnit4 = tvStatUnit4;
        this.tvTitleDate = tvTitleDate;
        this.tvTitleWeek = tvTitleWeek;
        this.tvTotalHour = tvTotalHour;
        this.tvTotalMinute = tvTotalMinute;
        this.tvTotalText = tvTotalText;
    }

    /**
     * Required by ViewBinding and narrowed to LinearLayout, so callers get the concrete root type
     * without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSleepSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false as attachToRoot makes the inflater return the inflated root rather than
        // parent, which is what bind must receive; a non-null parent still lends its layout
        // parameters.
        View root = inflater.inflate(R.layout.layout_sleep_summary, parent, false);
        // A true flag with a null parent reaches parent.addView and throws NullPointerException;
        // with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the lookups see the same tree whether or not it has a
        // parent.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout; ids absent
     * from that tree give null fields rather than an error.
     */
    public static LayoutSleepSummaryBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the root cast runs first and the eighty-seven
        // lookups follow in list order. Each findViewById walks rootView's subtree and returns
        // null for an id it does not find, and that null is stored without a check.
        return new LayoutSleepSummaryBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.rem_detail),
                (TextView) rootView.findViewById(R.id.rem_legend),
                (TextView) rootView.findViewById(R.id.tv_avg_bed_time_title),
                (TextView) rootView.findViewById(R.id.tv_avg_bed_time_value),
                (TextView) rootView.findViewById(R.id.tv_avg_duration_title),
                (TextView) rootView.findViewById(R.id.tv_avg_duration_unit),
                (TextView) rootView.findViewById(R.id.tv_avg_duration_value),
                (TextView) rootView.findViewById(R.id.tv_avg_score_title),
                (TextView) rootView.findViewById(R.id.tv_avg_score_value),
                (TextView) rootView.findViewById(R.id.tv_avg_sleep_title),
                (TextView) rootView.findViewById(R.id.tv_avg_sleep_value),
                (TextView) rootView.findViewById(R.id.tv_avg_wake_up_title),
                (TextView) rootView.findViewById(R.id.tv_avg_wake_up_unit),
                (TextView) rootView.findViewById(R.id.tv_avg_wake_up_value),
                (TextView) rootView.findViewById(R.id.tv_awake_hour),
                (TextView) rootView.findViewById(R.id.tv_awake_minute),
                (TextView) rootView.findViewById(R.id.tv_awake_text),
                (TextView) rootView.findViewById(R.id.tv_awake_title),
                (TextView) rootView.findViewById(R.id.tv_center_time),
                (TextView) rootView.findViewById(R.id.tv_current_day_unit),
                (TextView) rootView.findViewById(R.id.tv_current_day_value),
                (TextView) rootView.findViewById(R.id.tv_current_time_unit1),
                (TextView) rootView.findViewById(R.id.tv_current_time_unit2),
                (TextView) rootView.findViewById(R.id.tv_current_time_value1),
                (TextView) rootView.findViewById(R.id.tv_current_time_value2),
                (TextView) rootView.findViewById(R.id.tv_current_title_day),
                (TextView) rootView.findViewById(R.id.tv_current_title_duration),
                (TextView) rootView.findViewById(R.id.tv_current_title_time),
                (TextView) rootView.findViewById(R.id.tv_current_week_day),
                (TextView) rootView.findViewById(R.id.tv_current_year_month_day),
                (TextView) rootView.findViewById(R.id.tv_deep_hour),
                (TextView) rootView.findViewById(R.id.tv_deep_minute),
                (TextView) rootView.findViewById(R.id.tv_deep_sleep_text),
                (TextView) rootView.findViewById(R.id.tv_deep_title),
                (TextView) rootView.findViewById(R.id.tv_light_hour),
                (TextView) rootView.findViewById(R.id.tv_light_minute),
                (TextView) rootView.findViewById(R.id.tv_light_sleep_text),
                (TextView) rootView.findViewById(R.id.tv_light_title),
                (TextView) rootView.findViewById(R.id.tv_month_text),
                (TextView) rootView.findViewById(R.id.tv_nap_text),
                (TextView) rootView.findViewById(R.id.tv_next_page),
                (TextView) rootView.findViewById(R.id.tv_prev_page),
                (TextView) rootView.findViewById(R.id.tv_rem_hour),
                (TextView) rootView.findViewById(R.id.tv_rem_minute),
                (TextView) rootView.findViewById(R.id.tv_rem_sleep_text),
                (TextView) rootView.findViewById(R.id.tv_rem_time_value),
                (TextView) rootView.findViewById(R.id.tv_rem_title),
                (TextView) rootView.findViewById(R.id.tv_stat1),
                (TextView) rootView.findViewById(R.id.tv_stat10),
                (TextView) rootView.findViewById(R.id.tv_stat11),
                (TextView) rootView.findViewById(R.id.tv_stat12),
                (TextView) rootView.findViewById(R.id.tv_stat13),
                (TextView) rootView.findViewById(R.id.tv_stat14),
                (TextView) rootView.findViewById(R.id.tv_stat15),
                (TextView) rootView.findViewById(R.id.tv_stat16),
                (TextView) rootView.findViewById(R.id.tv_stat17),
                (TextView) rootView.findViewById(R.id.tv_stat18),
                (TextView) rootView.findViewById(R.id.tv_stat19),
                (TextView) rootView.findViewById(R.id.tv_stat2),
                (TextView) rootView.findViewById(R.id.tv_stat20),
                (TextView) rootView.findViewById(R.id.tv_stat21),
                (TextView) rootView.findViewById(R.id.tv_stat22),
                (TextView) rootView.findViewById(R.id.tv_stat23),
                (TextView) rootView.findViewById(R.id.tv_stat24),
                (TextView) rootView.findViewById(R.id.tv_stat25),
                (TextView) rootView.findViewById(R.id.tv_stat26),
                (TextView) rootView.findViewById(R.id.tv_stat27),
                (TextView) rootView.findViewById(R.id.tv_stat28),
                (TextView) rootView.findViewById(R.id.tv_stat29),
                (TextView) rootView.findViewById(R.id.tv_stat3),
                (TextView) rootView.findViewById(R.id.tv_stat30),
                (TextView) rootView.findViewById(R.id.tv_stat31),
                (TextView) rootView.findViewById(R.id.tv_stat4),
                (TextView) rootView.findViewById(R.id.tv_stat5),
                (TextView) rootView.findViewById(R.id.tv_stat6),
                (TextView) rootView.findViewById(R.id.tv_stat7),
                (TextView) rootView.findViewById(R.id.tv_stat8),
                (TextView) rootView.findViewById(R.id.tv_stat9),
                (TextView) rootView.findViewById(R.id.tv_stat_unit1),
                (TextView) rootView.findViewById(R.id.tv_stat_unit2),
                (TextView) rootView.findViewById(R.id.tv_stat_unit3),
                (TextView) rootView.findViewById(R.id.tv_stat_unit4),
                (TextView) rootView.findViewById(R.id.tv_title_date),
                (TextView) rootView.findViewById(R.id.tv_title_week),
                (TextView) rootView.findViewById(R.id.tv_total_hour),
                (TextView) rootView.findViewById(R.id.tv_total_minute),
                (TextView) rootView.findViewById(R.id.tv_total_text));
    }
}
