/*
 * Holds typed references to the views of the activity_ai_analytics layout, which this class looks
 * up by id in its own constructor instead of receiving them from a subclass. The toolbar is
 * wrapped in its own ToolbarCommonBinding through that class's bind method. The static inflate and
 * bind entry points route through DataBindingUtil with the default component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAiAnalyticsBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView analysisText;
    public final android.widget.LinearLayout llNoMessage;
    public final android.widget.EditText etTekst;
    public final android.widget.TextView btnSend;
    public final android.widget.ImageView ivShare;
    protected ActivityAiAnalyticsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null for an id the layout lacks, so any of these fields may be null
        // in that case. The toolbar binding is created here, and the subclass does not register it
        // as a contained binding.
        this.includeToolbar = ToolbarCommonBinding.bind(root.findViewById(R.id.include_toolbar));
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.analysisText = root.findViewById(R.id.analysis_text);
        this.llNoMessage = root.findViewById(R.id.ll_no_message);
        this.etTekst = root.findViewById(R.id.et_tekst);
        this.btnSend = root.findViewById(R.id.btn_send);
        this.ivShare = root.findViewById(R.id.iv_share);
    }

    public static ActivityAiAnalyticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ai_analytics, root, attachToRoot);
    }

    public static ActivityAiAnalyticsBinding bind(View view) {
        return (ActivityAiAnalyticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ai_analytics);
    }
}
