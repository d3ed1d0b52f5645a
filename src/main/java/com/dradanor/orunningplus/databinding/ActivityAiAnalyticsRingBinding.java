/*
 * Holds typed references to views of the activity_ai_analytics_ring layout, found by id on the
 * root inside the constructor rather than passed in by a subclass. The toolbar gets its own
 * ToolbarCommonBinding via that class's bind method. The static inflate and bind entry points go
 * through DataBindingUtil with the default component, so the mapped subclass is returned.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAiAnalyticsRingBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final android.widget.LinearLayout rootContainer;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView analysisText;
    public final androidx.recyclerview.widget.RecyclerView rvAnalytics;
    public final android.widget.EditText etTekst;
    public final android.widget.TextView btnSend;
    protected ActivityAiAnalyticsRingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup returns null when the layout has no view with that id, leaving the field
        // null. These lookups run after the subclass's mapBindings call, because that call is an
        // argument evaluated before this constructor starts.
        this.includeToolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
        this.rootContainer = root.findViewById(R.id.root_container);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.analysisText = root.findViewById(R.id.analysis_text);
        this.rvAnalytics = root.findViewById(R.id.rv_analytics);
        this.etTekst = root.findViewById(R.id.et_tekst);
        this.btnSend = root.findViewById(R.id.btn_send);
    }

    public static ActivityAiAnalyticsRingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ai_analytics_ring, root, attachToRoot);
    }

    public static ActivityAiAnalyticsRingBinding bind(View view) {
        return (ActivityAiAnalyticsRingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ai_analytics_ring);
    }
}
