/*
 * Base binding for the help screen. It holds the included common toolbar as a nested binding, a
 * card, a background layout, three tappable rows and four text views. A subclass supplies these
 * already resolved through the constructor. inflate and bind create instances through
 * DataBindingUtil with the activity_help layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final CardView cardHelp;
    public final LinearLayout llBackground;
    public final RelativeLayout rlFaq;
    public final RelativeLayout rlFeedback;
    public final RelativeLayout rlWebsite;
    public final TextView tvHelpNote;
    public final TextView tvHelpSubtitle;
    public final TextView tvHelpTitle;
    public final TextView tvIssueFixPromise;

    /**
     * Stores each argument unchanged; the argument order must match the order in which the
     * subclass casts its slots.
     */
    protected ActivityHelpBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, CardView cardHelp, LinearLayout llBackground, RelativeLayout rlFaq, RelativeLayout rlFeedback, RelativeLayout rlWebsite, TextView tvHelpNote, TextView tvHelpSubtitle, TextView tvHelpTitle, TextView tvIssueFixPromise) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.cardHelp = cardHelp;
        this.llBackground = llBackground;
        this.rlFaq = rlFaq;
        this.rlFeedback = rlFeedback;
        this.rlWebsite = rlWebsite;
        this.tvHelpNote = tvHelpNote;
        this.tvHelpSubtitle = tvHelpSubtitle;
        this.tvHelpTitle = tvHelpTitle;
        this.tvIssueFixPromise = tvIssueFixPromise;
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_help, root, attachToRoot);
    }

    /**
     * Wraps an existing activity_help view using the default binding component.
     */
    public static ActivityHelpBinding bind(View view) {
        return (ActivityHelpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_help);
    }
}
