/*
 * Binds layout_mood_layout, a LinearLayout root with sixteen TextView children. By name these
 * split into five icon views, five button views, five text views and one title. inflate builds the
 * tree and attaches it when asked, and bind looks up each child once by id and stores it in a
 * final field. Field and parameter order is alphabetical rather than the one-to-five order in the
 * names, so fifth comes before first.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradanor.orunningplus.R;

public final class LayoutMoodLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Declared as TextView even where the name says icon or button, so callers get only TextView
     * methods without an extra cast.
     */
    public final TextView fifthMoodIcon;
    public final TextView firstMoodIcon;
    public final TextView fourthMoodIcon;
    public final TextView moodFiveButton;
    public final TextView moodFiveText;
    public final TextView moodFourButton;
    public final TextView moodFourText;
    public final TextView moodOneButton;
    public final TextView moodOneText;
    public final TextView moodThreeButton;
    public final TextView moodThreeText;
    public final TextView moodTitle;
    public final TextView moodTwoButton;
    public final TextView moodTwoText;
    public final TextView secondMoodIcon;
    public final TextView thirdMoodIcon;

    /**
     * All sixteen child parameters are TextView, so the compiler cannot catch an argument placed
     * in the wrong slot. Keep this order in step with bind, where for example the fourth TextView
     * argument is mood_five_button.
     */
    private LayoutMoodLayoutBinding(LinearLayout rootView, TextView fifthMoodIcon, TextView firstMoodIcon, TextView fourthMoodIcon, TextView moodFiveButton, TextView moodFiveText, TextView moodFourButton, TextView moodFourText, TextView moodOneButton, TextView moodOneText, TextView moodThreeButton, TextView moodThreeText, TextView moodTitle, TextView moodTwoButton, TextView moodTwoText, TextView secondMoodIcon, TextView thirdMoodIcon) {
        this.rootView = rootView;
        this.fifthMoodIcon = fifthMoodIcon;
        this.firstMoodIcon = firstMoodIcon;
        this.fourthMoodIcon = fourthMoodIcon;
        this.moodFiveButton = moodFiveButton;
        this.moodFiveText = moodFiveText;
        this.moodFourButton = moodFourButton;
        this.moodFourText = moodFourText;
        this.moodOneButton = moodOneButton;
        this.moodOneText = moodOneText;
        this.moodThreeButton = moodThreeButton;
        this.moodThreeText = moodThreeText;
        this.moodTitle = moodTitle;
        this.moodTwoButton = moodTwoButton;
        this.moodTwoText = moodTwoText;
        this.secondMoodIcon = secondMoodIcon;
        this.thirdMoodIcon = thirdMoodIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached so the parent's layout params apply to the root, then attaches only when
     * attachToParent is true.
     */
    public static LayoutMoodLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_mood_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a LinearLayout throws ClassCastException. An id missing from the layout
     * leaves its field null rather than failing here.
     */
    public static LayoutMoodLayoutBinding bind(View rootView) {
        return new LayoutMoodLayoutBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.fifth_mood_icon),
                (TextView) rootView.findViewById(R.id.first_mood_icon),
                (TextView) rootView.findViewById(R.id.fourth_mood_icon),
                (TextView) rootView.findViewById(R.id.mood_five_button),
                (TextView) rootView.findViewById(R.id.mood_five_text),
                (TextView) rootView.findViewById(R.id.mood_four_button),
                (TextView) rootView.findViewById(R.id.mood_four_text),
                (TextView) rootView.findViewById(R.id.mood_one_button),
                (TextView) rootView.findViewById(R.id.mood_one_text),
                (TextView) rootView.findViewById(R.id.mood_three_button),
                (TextView) rootView.findViewById(R.id.mood_three_text),
                (TextView) rootView.findViewById(R.id.mood_title),
                (TextView) rootView.findViewById(R.id.mood_two_button),
                (TextView) rootView.findViewById(R.id.mood_two_text),
                (TextView) rootView.findViewById(R.id.second_mood_icon),
                (TextView) rootView.findViewById(R.id.third_mood_icon));
    }
}
