/*
 * Holds one public final reference per identified view of the limit start-sport layout, two
 * RecyclerViews and ten TextViews, all taken from the constructor arguments. The static inflate
 * and bind methods reach the generated subclass through DataBindingUtil with the start-sport
 * layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class FragmentLimitStartSportBinding extends ViewDataBinding {
    public final RecyclerView historyReview;
    public final TextView limitDi;
    public final TextView limitDis;
    public final TextView limitDs;
    public final TextView limitEd;
    public final TextView limitEr;
    public final TextView limitMi;
    public final TextView limitSts;
    public final RecyclerView recyclerView;
    public final TextView signinQr;
    public final TextView starSlimtLy;
    public final TextView startSportTab;

    /**
     * The subclass must pass its cast views in this parameter order; because ten arguments share
     * the TextView type, a reordering would compile yet assign views to the wrong fields.
     */
    protected FragmentLimitStartSportBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView historyReview, TextView limitDi, TextView limitDis, TextView limitDs, TextView limitEd, TextView limitEr, TextView limitMi, TextView limitSts, RecyclerView recyclerView, TextView signinQr, TextView starSlimtLy, TextView startSportTab) {
        super(bindingComponent, root, localFieldCount);
        this.historyReview = historyReview;
        this.limitDi = limitDi;
        this.limitDis = limitDis;
        this.limitDs = limitDs;
        this.limitEd = limitEd;
        this.limitEr = limitEr;
        this.limitMi = limitMi;
        this.limitSts = limitSts;
        this.recyclerView = recyclerView;
        this.signinQr = signinQr;
        this.starSlimtLy = starSlimtLy;
        this.startSportTab = startSportTab;
    }

    public static FragmentLimitStartSportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the generated subclass from the layout id; attachToRoot adds the
        // new view to root when true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_start_sport, root, attachToRoot);
    }

    public static FragmentLimitStartSportBinding bind(View view) {
        // The cast assumes view was inflated from fragment_limit_start_sport.
        return (FragmentLimitStartSportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_start_sport);
    }
}
