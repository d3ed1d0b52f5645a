/*
 * Abstract base binding for the body composition details layout: it exposes the included toolbar
 * binding, an ImageView, five FrameLayout containers and a long run of TextViews as public final
 * fields, all handed in by a subclass through the single constructor. The static inflate and bind
 * methods go through DataBindingUtil, which builds the concrete subclass for the
 * activity_body_composition_history_details layout and returns it as this type. Callers read the
 * fields directly to show values; nothing here writes text or observes data.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

/**
 * Every field is final and set once in the constructor, so a view the subclass passes as null
 * stays null for the binding's lifetime.
 */
public abstract class ActivityBodyCompositionHistoryDetailsBinding extends ViewDataBinding {
    /**
     * The Impl subclass forwards invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings to this binding after handling its own state.
     */
    public final ToolbarCommonBinding includeToolbar;
    /**
     * Unlike the frames and text views, the Impl subclass supplies this view from a constructor
     * argument instead of a findViewById lookup.
     */
    public final ImageView ivBodyCompositionBmis;
    /** ivBodyCompositionBmis (the BMI info icon) under the name the report reads. */
    public final ImageView ivBmiInfo;
    /**
     * The five frames, like the text views below, are in alphabetical order, the same order as the
     * constructor parameters and the assignments.
     */
    public final FrameLayout layoutBmiTip;
    public final FrameLayout layoutDetails;
    public final FrameLayout layoutIndicators;
    public final FrameLayout layoutRoot;
    public final FrameLayout layoutSummary;
    /**
     * Text views run alphabetically from tvBmiStatus to tvWeightTitle; a new field needs its
     * parameter inserted at the matching position here and in the Impl super call, because all
     * these slots share the TextView type and a misplaced argument compiles but wires the wrong
     * view.
     */
    public final TextView tvBmiStatus;
    public final TextView tvBmiUnit;
    public final TextView tvBmiValue;
    public final TextView tvBmrLabel;
    public final TextView tvBmrStatus;
    public final TextView tvBmrSummary;
    public final TextView tvBmrValue;
    public final TextView tvBodyFatLabel;
    public final TextView tvBodyFatStatus;
    public final TextView tvBodyFatSummary;
    public final TextView tvBodyFatValue;
    public final TextView tvBodyWaterStatus;
    public final TextView tvBodyWaterValue;
    public final TextView tvBoneMassStatus;
    public final TextView tvBoneMassSummary;
    public final TextView tvBoneMassValue;
    public final TextView tvFatFreeMassStatus;
    public final TextView tvFatFreeMassValue;
    public final TextView tvFatMassSummary;
    public final TextView tvFatMassValue;
    public final TextView tvGender;
    public final TextView tvGenderTitle;
    public final TextView tvHeight;
    public final TextView tvHeightTitle;
    public final TextView tvLegendBlueHeart;
    public final TextView tvLegendDeepGreen;
    public final TextView tvLegendDialYellow;
    public final TextView tvLegendEcgLine;
    public final TextView tvLegendGreenHeart;
    public final TextView tvLegendHiking;
    public final TextView tvLegendManualTemp;
    public final TextView tvLegendRunInDoor;
    public final TextView tvLegendWalk;
    public final TextView tvLegendYellowHeart;
    public final TextView tvMuscleMassStatus;
    public final TextView tvMuscleMassSummary;
    public final TextView tvMuscleMassValue;
    public final TextView tvProfileTitle;
    public final TextView tvProteinStatus;
    public final TextView tvSkeletalMuscleStatus;
    public final TextView tvSkeletalMuscleValue;
    public final TextView tvStatusTitle;
    public final TextView tvUnitHint;
    public final TextView tvValueTitle;
    public final TextView tvVisceralFatStatus;
    public final TextView tvVisceralFatValue;
    public final TextView tvWeight;
    public final TextView tvWeightTitle;

    /**
     * Arguments are positional: after bindingComponent, root and localFieldCount come the toolbar,
     * the ImageView, the frames and the text views in field order.
     */
    protected ActivityBodyCompositionHistoryDetailsBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, ImageView ivBodyCompositionBmis, FrameLayout layoutBmiTip, FrameLayout layoutDetails, FrameLayout layoutIndicators, FrameLayout layoutRoot, FrameLayout layoutSummary, TextView tvBmiStatus, TextView tvBmiUnit, TextView tvBmiValue, TextView tvBmrLabel, TextView tvBmrStatus, TextView tvBmrSummary, TextView tvBmrValue, TextView tvBodyFatLabel, TextView tvBodyFatStatus, TextView tvBodyFatSummary, TextView tvBodyFatValue, TextView tvBodyWaterStatus, TextView tvBodyWaterValue, TextView tvBoneMassStatus, TextView tvBoneMassSummary, TextView tvBoneMassValue, TextView tvFatFreeMassStatus, TextView tvFatFreeMassValue, TextView tvFatMassSummary, TextView tvFatMassValue, TextView tvGender, TextView tvGenderTitle, TextView tvHeight, TextView tvHeightTitle, TextView tvLegendBlueHeart, TextView tvLegendDeepGreen, TextView tvLegendDialYellow, TextView tvLegendEcgLine, TextView tvLegendGreenHeart, TextView tvLegendHiking, TextView tvLegendManualTemp, TextView tvLegendRunInDoor, TextView tvLegendWalk, TextView tvLegendYellowHeart, TextView tvMuscleMassStatus, TextView tvMuscleMassSummary, TextView tvMuscleMassValue, TextView tvProfileTitle, TextView tvProteinStatus, TextView tvSkeletalMuscleStatus, TextView tvSkeletalMuscleValue, TextView tvStatusTitle, TextView tvUnitHint, TextView tvValueTitle, TextView tvVisceralFatStatus, TextView tvVisceralFatValue, TextView tvWeight, TextView tvWeightTitle) {
        // localFieldCount is the number of observable fields the subclass tracks; the Impl
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        // Plain reference copies with no null checks; each field holds exactly the argument given.
        this.includeToolbar = includeToolbar;
        this.ivBodyCompositionBmis = ivBodyCompositionBmis;
        // Takes the same argument as the line above, so both ImageView fields always refer to one
        // object.
        this.ivBmiInfo = ivBodyCompositionBmis;
        this.layoutBmiTip = layoutBmiTip;
        this.layoutDetails = layoutDetails;
        this.layoutIndicators = layoutIndicators;
        this.layoutRoot = layoutRoot;
        this.layoutSummary = layoutSummary;
        this.tvBmiStatus = tvBmiStatus;
        this.tvBmiUnit = tvBmiUnit;
        this.tvBmiValue = tvBmiValue;
        this.tvBmrLabel = tvBmrLabel;
        this.tvBmrStatus = tvBmrStatus;
        this.tvBmrSummary = tvBmrSummary;
        this.tvBmrValue = tvBmrValue;
        this.tvBodyFatLabel = tvBodyFatLabel;
        this.tvBodyFatStatus = tvBodyFatStatus;
        this.tvBodyFatSummary = tvBodyFatSummary;
        this.tvBodyFatValue = tvBodyFatValue;
        this.tvBodyWaterStatus = tvBodyWaterStatus;
        this.tvBodyWaterValue = tvBodyWaterValue;
        this.tvBoneMassStatus = tvBoneMassStatus;
        this.tvBoneMassSummary = tvBoneMassSummary;
        this.tvBoneMassValue = tvBoneMassValue;
        this.tvFatFreeMassStatus = tvFatFreeMassStatus;
        this.tvFatFreeMassValue = tvFatFreeMassValue;
        this.tvFatMassSummary = tvFatMassSummary;
        this.tvFatMassValue = tvFatMassValue;
        this.tvGender = tvGender;
        this.tvGenderTitle = tvGenderTitle;
        this.tvHeight = tvHeight;
        this.tvHeightTitle = tvHeightTitle;
        this.tvLegendBlueHeart = tvLegendBlueHeart;
        this.tvLegendDeepGreen = tvLegendDeepGreen;
        this.tvLegendDialYellow = tvLegendDialYellow;
        this.tvLegendEcgLine = tvLegendEcgLine;
        this.tvLegendGreenHeart = tvLegendGreenHeart;
        this.tvLegendHiking = tvLegendHiking;
        this.tvLegendManualTemp = tvLegendManualTemp;
        this.tvLegendRunInDoor = tvLegendRunInDoor;
        this.tvLegendWalk = tvLegendWalk;
        this.tvLegendYellowHeart = tvLegendYellowHeart;
        this.tvMuscleMassStatus = tvMuscleMassStatus;
        this.tvMuscleMassSummary = tvMuscleMassSummary;
        this.tvMuscleMassValue = tvMuscleMassValue;
        this.tvProfileTitle = tvProfileTitle;
        this.tvProteinStatus = tvProteinStatus;
        this.tvSkeletalMuscleStatus = tvSkeletalMuscleStatus;
        this.tvSkeletalMuscleValue = tvSkeletalMuscleValue;
        this.tvStatusTitle = tvStatusTitle;
        this.tvUnitHint = tvUnitHint;
        this.tvValueTitle = tvValueTitle;
        this.tvVisceralFatStatus = tvVisceralFatStatus;
        this.tvVisceralFatValue = tvVisceralFatValue;
        this.tvWeight = tvWeight;
        this.tvWeightTitle = tvWeightTitle;
    }

    public static ActivityBodyCompositionHistoryDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the generic result is
        // inferred as this binding type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_body_composition_history_details, root, attachToRoot);
    }

    public static ActivityBodyCompositionHistoryDetailsBinding bind(View view) {
        // Uses the default DataBindingComponent; the cast to this type assumes view was inflated
        // from this same layout.
        return (ActivityBodyCompositionHistoryDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_body_composition_history_details);
    }
}
