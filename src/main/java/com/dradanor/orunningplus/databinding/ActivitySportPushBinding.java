/*
 * Binding for the activity_sport_push layout that holds twelve view references. The two
 * ThemeTextView fields arrive as constructor arguments taken from mapped slots. The other ten are
 * looked up by id on the root inside the constructor, so they reflect whatever views exist in the
 * tree at construction time.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivitySportPushBinding extends ViewDataBinding {
    public final ThemeTextView snippetTextView;
    public final ThemeTextView titleTextView;
    public final com.dradanor.orunningplus.view.LoadingView loadingView;
    public final android.view.View dialList;
    public final android.view.View errorLayout;
    public final android.view.View contentView;
    public final android.view.View errorView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView progressText;
    public final android.widget.TextView pushButton;
    public final android.view.View loadingLayout;
    public final android.view.View emptyLayout;

    /**
     * snippetTextView and titleTextView must be resolved by the caller, because this constructor
     * does not search for them.
     */
    protected ActivitySportPushBinding(Object bindingComponent, View root, int localFieldCount, ThemeTextView snippetTextView, ThemeTextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.snippetTextView = snippetTextView;
        this.titleTextView = titleTextView;
        // findViewById walks root and its descendants and returns null when no view carries the
        // id, so each looked-up field may be null.
        this.loadingView = (com.dradanor.orunningplus.view.LoadingView) root.findViewById(com.dradanor.orunningplus.R.id.loading_view);
        this.dialList = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.dial_list);
        this.errorLayout = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.error_layout);
        this.contentView = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.content_view);
        this.errorView = (android.view.View) root.findViewById(com.dradanor.orunningplus.R.id.error_view);
        // From here on the generic findViewById infers the target type, so a view of a different
        // class under the same id throws ClassCastException at the assignment.
        this.progressBar = root.findViewById(com.dradanor.orunningplus.R.id.progress_bar);
        this.progressText = root.findViewById(com.dradanor.orunningplus.R.id.progress_text);
        this.pushButton = root.findViewById(com.dradanor.orunningplus.R.id.push_button);
        this.loadingLayout = root.findViewById(com.dradanor.orunningplus.R.id.loading_layout);
        this.emptyLayout = root.findViewById(com.dradanor.orunningplus.R.id.empty_layout);
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the new tree is added to root.
     */
    public static ActivitySportPushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sport_push, root, attachToRoot);
    }

    public static ActivitySportPushBinding bind(View view) {
        return (ActivitySportPushBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_push);
    }
}
