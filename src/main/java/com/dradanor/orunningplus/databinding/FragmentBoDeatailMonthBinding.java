/*
 * Declares typed view fields for the fragment_bo_deatail_month layout, plus inflate and bind
 * factories that obtain the binding through DataBindingUtil. The nineteen fields include a
 * CardView, a DateSelectView, a ColumnarChatView, a RelativeLayout and one ThemeTextView, and all
 * the rest are TextViews; each is final and set once in the constructor. inflate builds a new view
 * tree from the layout id, while bind attaches to a tree that already exists using the default
 * component; both return the concrete subclass that decides which view goes into which field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

import androidx.cardview.widget.CardView;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentBoDeatailMonthBinding extends ViewDataBinding {
    public final CardView cardView;
    public final DateSelectView monthView;
    /**
     * Typed as TextView, not Button.
     */
    public final TextView nextButton;
    public final TextView previousButton;
    public final ColumnarChatView punctateChart;
    public final RelativeLayout rlHrDetailsTitle2;
    public final TextView tvAvgTitle;
    public final TextView tvAvgUnit;
    /**
     * tvAvgValue is the only ThemeTextView among the value fields; tvMaxValue and tvMinValue are
     * plain TextView, so code that treats the three alike can rely only on TextView methods.
     */
    public final ThemeTextView tvAvgValue;
    public final TextView tvBoTitle;
    public final TextView tvBoUnit;
    public final TextView tvMaxTitle;
    public final TextView tvMaxUnit;
    public final TextView tvMaxValue;
    public final TextView tvMinTitle;
    public final TextView tvMinUnit;
    public final TextView tvMinValue;
    public final TextView tvSelectedTime;
    public final TextView tvSelectedValue;

    /**
     * Parameters run in the same order as the fields; a subclass that swaps two TextView arguments
     * still compiles but fills the wrong fields.
     */
    protected FragmentBoDeatailMonthBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, DateSelectView monthView, TextView nextButton, TextView previousButton, ColumnarChatView punctateChart, RelativeLayout rlHrDetailsTitle2, TextView tvAvgTitle, TextView tvAvgUnit, ThemeTextView tvAvgValue, TextView tvBoTitle, TextView tvBoUnit, TextView tvMaxTitle, TextView tvMaxUnit, TextView tvMaxValue, TextView tvMinTitle, TextView tvMinUnit, TextView tvMinValue, TextView tvSelectedTime, TextView tvSelectedValue) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.monthView = monthView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.punctateChart = punctateChart;
        this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
        this.tvAvgTitle = tvAvgTitle;
        this.tvAvgUnit = tvAvgUnit;
        this.tvAvgValue = tvAvgValue;
        this.tvBoTitle = tvBoTitle;
        this.tvBoUnit = tvBoUnit;
        this.tvMaxTitle = tvMaxTitle;
        this.tvMaxUnit = tvMaxUnit;
        this.tvMaxValue = tvMaxValue;
        this.tvMinTitle = tvMinTitle;
        this.tvMinUnit = tvMinUnit;
        this.tvMinValue = tvMinValue;
        this.tvSelectedTime = tvSelectedTime;
        this.tvSelectedValue = tvSelectedValue;
    }

    public static FragmentBoDeatailMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bo_deatail_month, root, attachToRoot);
    }

    public static FragmentBoDeatailMonthBinding bind(View view) {
        return (FragmentBoDeatailMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bo_deatail_month);
    }
}
