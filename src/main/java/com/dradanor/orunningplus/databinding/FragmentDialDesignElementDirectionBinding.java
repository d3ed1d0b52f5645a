/*
 * Holds typed references to every view of the dial design element-direction screen, including two
 * included-layout bindings, six buttons, several labels and three plain views. A subclass passes
 * every field except btnFirst into the protected constructor; btnFirst alone is fetched from the
 * root with findViewById once the superclass is set up. inflate and bind create or wrap the tree
 * through DataBindingUtil with the fragment_dial_design_element_direction layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public abstract class FragmentDialDesignElementDirectionBinding extends ViewDataBinding {
    /**
     * Bindings of included layouts rather than views, so their inner views are reached through
     * them.
     */
    public final IncludeTitleBinding includeTitle;
    public final LayoutTitleBarBinding titleBar;
    public final Button btnFifth;
    public final Button btnFourth;
    public final Button btnSecond;
    public final Button btnSixth;
    public final Button btnThird;
    public final TextView contentBackground;
    public final EditText etCustomText;
    public final ImageView ivArrangementHorizontal;
    public final ImageView ivArrangementVertical;
    public final ImageView ivBatteryHorizontal;
    public final ImageView ivBatteryVertical;
    public final FrameLayout layoutContent;
    public final LinearLayout llCustomText;
    public final RecyclerView rvDial;
    public final SwitchButton switchText;
    public final TextView tvDialLabel;
    public final TextView tvEditDesc;
    public final TextView tvFifthLabel;
    public final TextView tvFirstLabel;
    public final TextView tvFourthLabel;
    public final TextView tvSecondLabel;
    public final TextView tvThirdLabel;
    public final TextView tvValueTitle;
    public final View viewFirst;
    public final View viewSecond;
    public final View viewThird;
    /**
     * Not a constructor parameter. It is filled by a lookup on the root, so it is null when that
     * tree has no btn_first.
     */
    public final android.widget.Button btnFirst;

    /**
     * Many arguments share a type, such as the five Buttons and the TextView labels, so callers
     * must keep this exact order. A swap would still compile but assign the wrong views.
     */
    protected FragmentDialDesignElementDirectionBinding(Object bindingComponent, View root, int localFieldCount, IncludeTitleBinding includeTitle, LayoutTitleBarBinding titleBar, Button btnFifth, Button btnFourth, Button btnSecond, Button btnSixth, Button btnThird, TextView contentBackground, EditText etCustomText, ImageView ivArrangementHorizontal, ImageView ivArrangementVertical, ImageView ivBatteryHorizontal, ImageView ivBatteryVertical, FrameLayout layoutContent, LinearLayout llCustomText, RecyclerView rvDial, SwitchButton switchText, TextView tvDialLabel, TextView tvEditDesc, TextView tvFifthLabel, TextView tvFirstLabel, TextView tvFourthLabel, TextView tvSecondLabel, TextView tvThirdLabel, TextView tvValueTitle, View viewFirst, View viewSecond, View viewThird) {
        super(bindingComponent, root, localFieldCount);
        // Runs after super so the root is set; findViewById searches the root and all of its
        // descendants.
        this.btnFirst = (android.widget.Button) root.findViewById(com.dradanor.orunningplus.R.id.btn_first);
        this.includeTitle = includeTitle;
        this.titleBar = titleBar;
        this.btnFifth = btnFifth;
        this.btnFourth = btnFourth;
        this.btnSecond = btnSecond;
        this.btnSixth = btnSixth;
        this.btnThird = btnThird;
        this.contentBackground = contentBackground;
        this.etCustomText = etCustomText;
        this.ivArrangementHorizontal = ivArrangementHorizontal;
        this.ivArrangementVertical = ivArrangementVertical;
        this.ivBatteryHorizontal = ivBatteryHorizontal;
        this.ivBatteryVertical = ivBatteryVertical;
        this.layoutContent = layoutContent;
        this.llCustomText = llCustomText;
        this.rvDial = rvDial;
        this.switchText = switchText;
        this.tvDialLabel = tvDialLabel;
        this.tvEditDesc = tvEditDesc;
        this.tvFifthLabel = tvFifthLabel;
        this.tvFirstLabel = tvFirstLabel;
        this.tvFourthLabel = tvFourthLabel;
        this.tvSecondLabel = tvSecondLabel;
        this.tvThirdLabel = tvThirdLabel;
        this.tvValueTitle = tvValueTitle;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
    }

    public static FragmentDialDesignElementDirectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree joins root. The binding for the new tree is
        // returned either way.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dial_design_element_direction, root, attachToRoot);
    }

    public static FragmentDialDesignElementDirectionBinding bind(View view) {
        // Uses the default component, and the cast expects this binding type for the layout id.
        return (FragmentDialDesignElementDirectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dial_design_element_direction);
    }
}
