/*
 * Gives typed access to the views of the score input dialog layout. inflate builds the view tree
 * and its binding together, while bind attaches a binding to a view that already holds that
 * layout. Either way DataBindingUtil returns the concrete subclass, which looks the five views up.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ScoreInputDialogLayoutBinding extends ViewDataBinding {
    public final LinearLayout llCancel;
    public final LinearLayout llScoreDialog1;
    public final LinearLayout llScoreDialog5;
    public final ThemeTextView positive1;
    public final RelativeLayout rlScoreBgk;

    protected ScoreInputDialogLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llCancel, LinearLayout llScoreDialog1, LinearLayout llScoreDialog5, ThemeTextView positive1, RelativeLayout rlScoreBgk) {
        super(bindingComponent, root, localFieldCount);
        this.llCancel = llCancel;
        this.llScoreDialog1 = llScoreDialog1;
        this.llScoreDialog5 = llScoreDialog5;
        this.positive1 = positive1;
        this.rlScoreBgk = rlScoreBgk;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned binding's root view itself.
     */
    public static ScoreInputDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.score_input_dialog_layout, root, attachToRoot);
    }

    /**
     * Passes the default component so any registered component applies; the cast assumes the view
     * was inflated from score_input_dialog_layout.
     */
    public static ScoreInputDialogLayoutBinding bind(View view) {
        return (ScoreInputDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.score_input_dialog_layout);
    }
}
