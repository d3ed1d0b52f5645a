/*
 * Keeps direct references to four areas of the sport control layout, whose root is a FrameLayout.
 * inflate builds the layout and then calls bind, while bind wraps a view tree that already exists.
 * Both paths end in the private constructor, so each field is set once and never changes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

/** The sport screen's controls: the running buttons, the paused buttons and the end progress. */
public final class IncludeSportControlBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View runningLayout;
    public final View runningActions;
    public final View pausedLayout;
    public final View endProgressLayout;

    private IncludeSportControlBinding(FrameLayout rootView, View runningLayout, View runningActions, View pausedLayout, View endProgressLayout) {
        this.rootView = rootView;
        this.runningLayout = runningLayout;
        this.runningActions = runningActions;
        this.pausedLayout = pausedLayout;
        this.endProgressLayout = endProgressLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static IncludeSportControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout parameters only. The
        // explicit addView below then attaches the view when the caller asked for it. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.include_sport_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeSportControlBinding bind(View rootView) {
        // Each area is found by id under the root. A missing id leaves that field null, and a root
        // that is not a FrameLayout throws ClassCastException.
        return new IncludeSportControlBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.running_layout),
                rootView.findViewById(R.id.running_actions),
                rootView.findViewById(R.id.paused_layout),
                rootView.findViewById(R.id.end_progress_layout));
    }
}
