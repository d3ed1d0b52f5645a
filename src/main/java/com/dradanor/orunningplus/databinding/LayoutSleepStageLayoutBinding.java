/*
 * Binds layout_sleep_stage_layout, whose LinearLayout root holds thirty-seven TextView children,
 * one final field per child. inflate builds the tree and attaches it when asked, and bind then
 * looks up each child once by id. By name the fields form four numbered stage groups plus a rem
 * row, a rem title, a footer and a footer marker. Stages two and four have seven views each, stage
 * one has eight, and stage three has eleven. The class only holds references and sets no text.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutSleepStageLayoutBinding implements ViewBinding {
    /**
     * The root, exposed only through getRoot; every other field is a view found inside it.
     */
    private final LinearLayout rootView;
    /**
     * Every child field is typed TextView, including those named marker, indicator or range, so
     * callers reach them without casts.
     */
    public final TextView remStageRow;
    public final TextView remStageTitle;
    public final TextView stageFooter;
    public final TextView stageFooterMarker;
    /**
     * Each numbered stage repeats title, value, unit, range, hint, indicator and marker views.
     * Only the stage word in the id changes, for example stage_four_hint versus stage_two_hint.
     */
    public final TextView stageFourHint;
    public final TextView stageFourIndicator;
    public final TextView stageFourMarker;
    public final TextView stageFourRange;
    public final TextView stageFourTitle;
    public final TextView stageFourUnit;
    public final TextView stageFourValue;
    /**
     * Stage one has a detail view that stages two and four lack, so a helper that treats all
     * stages alike must handle it separately.
     */
    public final TextView stageOneDetail;
    public final TextView stageOneHint;
    public final TextView stageOneIndicator;
    public final TextView stageOneMarker;
    public final TextView stageOneRange;
    public final TextView stageOneTitle;
    public final TextView stageOneUnit;
    public final TextView stageOneValue;
    /**
     * Stage three adds four views (detail, detailUnit, extra and extraUnit), giving it eleven
     * against seven for stages two and four.
     */
    public final TextView stageThreeDetail;
    public final TextView stageThreeDetailUnit;
    public final TextView stageThreeExtra;
    public final TextView stageThreeExtraUnit;
    public final TextView stageThreeHint;
    public final TextView stageThreeIndicator;
    public final TextView stageThreeMarker;
    public final TextView stageThreeRange;
    public final TextView stageThreeTitle;
    public final TextView stageThreeUnit;
    public final TextView stageThreeValue;
    public final TextView stageTwoHint;
    public final TextView stageTwoIndicator;
    public final TextView stageTwoMarker;
    public final TextView stageTwoRange;
    public final TextView stageTwoTitle;
    public final TextView stageTwoUnit;
    public final TextView stageTwoValue;

    /**
     * Thirty-seven TextView parameters follow the root, in alphabetical field order. Because they
     * share one type, a misplaced argument compiles and binds the wrong view without error, so a
     * new field must go in the same position here, in the assignments below and in bind. For
     * example the third TextView argument is stage_footer and the fourth is stage_footer_marker.
     */
    private LayoutSleepStageLayoutBinding(LinearLayout rootView, TextView remStageRow, TextView remStageTitle, TextView stageFooter, TextView stageFooterMarker, TextView stageFourHint, TextView stageFourIndicator, TextView stageFourMarker, TextView stageFourRange, TextView stageFourTitle, TextView stageFourUnit, TextView stageFourValue, TextView stageOneDetail, TextView stageOneHint, TextView stageOneIndicator, TextView stageOneMarker, TextView stageOneRange, TextView stageOneTitle, TextView stageOneUnit, TextView stageOneValue, TextView stageThreeDetail, TextView stageThreeDetailUnit, TextView stageThreeExtra, TextView stageThreeExtraUnit, TextView stageThreeHint, TextView stageThreeIndicator, TextView stageThreeMarker, TextView stageThreeRange, TextView stageThreeTitle, TextView stageThreeUnit, TextView stageThreeValue, TextView stageTwoHint, TextView stageTwoIndicator, TextView stageTwoMarker, TextView stageTwoRange, TextView stageTwoTitle, TextView stageTwoUnit, TextView stageTwoValue) {
        this.rootView = rootView;
        // remStageRow and remStageTitle sit outside the numbered stages and come first only
        // because of alphabetical order.
        this.remStageRow = remStageRow;
        this.remStageTitle = remStageTitle;
        this.stageFooter = stageFooter;
        this.stageFooterMarker = stageFooterMarker;
        this.stageFourHint = stageFourHint;
        this.stageFourIndicator = stageFourIndicator;
        this.stageFourMarker = stageFourMarker;
        this.stageFourRange = stageFourRange;
        this.stageFourTitle = stageFourTitle;
        this.stageFourUnit = stageFourUnit;
        this.stageFourValue = stageFourValue;
        this.stageOneDetail = stageOneDetail;
        this.stageOneHint = stageOneHint;
        this.stageOneIndicator = stageOneIndicator;
        this.stageOneMarker = stageOneMarker;
        this.stageOneRange = stageOneRange;
        this.stageOneTitle = stageOneTitle;
        this.stageOneUnit = stageOneUnit;
        this.stageOneValue = stageOneValue;
        this.stageThreeDetail = stageThreeDetail;
        this.stageThreeDetailUnit = stageThreeDetailUnit;
        this.stageThreeExtra = stageThreeExtra;
        this.stageThreeExtraUnit = stageThreeExtraUnit;
        this.stageThreeHint = stageThreeHint;
        this.stageThreeIndicator = stageThreeIndicator;
        this.stageThreeMarker = stageThreeMarker;
        this.stageThreeRange = stageThreeRange;
        this.stageThreeTitle = stageThreeTitle;
        this.stageThreeUnit = stageThreeUnit;
        this.stageThreeValue = stageThreeValue;
        this.stageTwoHint = stageTwoHint;
        this.stageTwoIndicator = stageTwoIndicator;
        this.stageTwoMarker = stageTwoMarker;
        this.stageTwoRange = stageTwoRange;
        this.stageTwoTitle = stageTwoTitle;
        this.stageTwoUnit = stageTwoUnit;
        this.stageTwoValue = stageTwoValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach set to false so the parent's generated layout params apply to the root,
     * then attaches with addView only on request. A null parent with attachToParent true throws
     * NullPointerException.
     */
    public static LayoutSleepStageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_sleep_stage_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSleepStageLayoutBinding bind(View rootView) {
        // Each bind makes thirty-seven findViewById calls, one per field, and an absent id yields
        // null for that field only. Arguments are evaluated left to right, so a root that is not a
        // LinearLayout throws ClassCastException before any lookup runs.
        return new LayoutSleepStageLayoutBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.rem_stage_row),
                (TextView) rootView.findViewById(R.id.rem_stage_title),
                (TextView) rootView.findViewById(R.id.stage_footer),
                (TextView) rootView.findViewById(R.id.stage_footer_marker),
                (TextView) rootView.findViewById(R.id.stage_four_hint),
                (TextView) rootView.findViewById(R.id.stage_four_indicator),
                (TextView) rootView.findViewById(R.id.stage_four_marker),
                (TextView) rootView.findViewById(R.id.stage_four_range),
                (TextView) rootView.findViewById(R.id.stage_four_title),
                (TextView) rootView.findViewById(R.id.stage_four_unit),
                (TextView) rootView.findViewById(R.id.stage_four_value),
                (TextView) rootView.findViewById(R.id.stage_one_detail),
                (TextView) rootView.findViewById(R.id.stage_one_hint),
                (TextView) rootView.findViewById(R.id.stage_one_indicator),
                (TextView) rootView.findViewById(R.id.stage_one_marker),
                (TextView) rootView.findViewById(R.id.stage_one_range),
                (TextView) rootView.findViewById(R.id.stage_one_title),
                (TextView) rootView.findViewById(R.id.stage_one_unit),
                (TextView) rootView.findViewById(R.id.stage_one_value),
                (TextView) rootView.findViewById(R.id.stage_three_detail),
                (TextView) rootView.findViewById(R.id.stage_three_detail_unit),
                (TextView) rootView.findViewById(R.id.stage_three_extra),
                (TextView) rootView.findViewById(R.id.stage_three_extra_unit),
                (TextView) rootView.findViewById(R.id.stage_three_hint),
                (TextView) rootView.findViewById(R.id.stage_three_indicator),
                (TextView) rootView.findViewById(R.id.stage_three_marker),
                (TextView) rootView.findViewById(R.id.stage_three_range),
                (TextView) rootView.findViewById(R.id.stage_three_title),
                (TextView) rootView.findViewById(R.id.stage_three_unit),
                (TextView) rootView.findViewById(R.id.stage_three_value),
                (TextView) rootView.findViewById(R.id.stage_two_hint),
                (TextView) rootView.findViewById(R.id.stage_two_indicator),
                (TextView) rootView.findViewById(R.id.stage_two_marker),
                (TextView) rootView.findViewById(R.id.stage_two_range),
                (TextView) rootView.findViewById(R.id.stage_two_title),
                (TextView) rootView.findViewById(R.id.stage_two_unit),
                (TextView) rootView.findViewById(R.id.stage_two_value));
    }
}
