/*
 * Gives typed, named access to the views of the fragment_heart_details_month layout. The static
 * inflate and bind methods both go through DataBindingUtil with that layout id, and
 * DataBindingUtil creates the concrete subclass for it. That subclass looks up each view and
 * passes it to the protected constructor, which stores it in a public final field. Callers then
 * read the fields directly instead of searching the view tree. No variables or binding expressions
 * appear here, so an instance only carries view references.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

/**
 * Abstract so that the layout-specific subclass can supply the views. Every field is final and set
 * once in the constructor, so an instance points at the same view objects for its whole lifetime.
 */
public abstract class FragmentIxvaVioMonthBinding extends ViewDataBinding {
    public final CardView cardView;
    public final View dividerBottom;
    public final View dividerLower;
    public final View dividerTop;
    public final View dividerUpper;
    public final ImageView ivBack;
    public final LinearLayout llMore;
    /**
     * Typed as the app's own date selection view rather than a plain View, so callers can use its
     * methods without casting.
     */
    public final com.dradanor.orunningplus.view.dateView.DateSelectView timeSelectView;
    public final TextView tvAverageLabel;
    public final TextView tvAverageValue;
    public final TextView tvDateRange;
    public final TextView tvHeartUnit;
    public final TextView tvMaxLabel;
    public final TextView tvMaxValue;
    public final TextView tvMinLabel;
    public final TextView tvMinValue;
    public final TextView tvNameBelow;
    public final TextView tvNameZone1;
    public final TextView tvNameZone2;
    public final TextView tvNameZone3;
    public final TextView tvNameZone4;
    public final TextView tvNameZone5;
    public final TextView tvPercentBelow;
    public final TextView tvPercentZone1;
    public final TextView tvPercentZone2;
    public final TextView tvPercentZone3;
    public final TextView tvPercentZone4;
    public final TextView tvPercentZone5;
    public final TextView tvRangeBelow;
    public final TextView tvRangeZone1;
    public final TextView tvRangeZone2;
    public final TextView tvRangeZone3;
    public final TextView tvRangeZone4;
    public final TextView tvRangeZone5;
    public final TextView tvRestingLabel;
    public final TextView tvRestingValue;
    public final TextView tvSelectedDate;
    public final TextView tvTitle;
    public final TextView tvZoneSubtitle;
    public final TextView tvZoneTitle;

    /**
     * The parameters arrive in the same order the subclass reads them from its bindings array.
     * Adding, removing or reordering a view means changing that order in both places, or a field
     * gets the wrong view or the cast fails. localFieldCount goes to ViewDataBinding as the number
     * of observable fields it must track.
     */
    protected FragmentIxvaVioMonthBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, View dividerBottom, View dividerLower, View dividerTop, View dividerUpper, ImageView ivBack, LinearLayout llMore, com.dradanor.orunningplus.view.dateView.DateSelectView timeSelectView, TextView tvAverageLabel, TextView tvAverageValue, TextView tvDateRange, TextView tvHeartUnit, TextView tvMaxLabel, TextView tvMaxValue, TextView tvMinLabel, TextView tvMinValue, TextView tvNameBelow, TextView tvNameZone1, TextView tvNameZone2, TextView tvNameZone3, TextView tvNameZone4, TextView tvNameZone5, TextView tvPercentBelow, TextView tvPercentZone1, TextView tvPercentZone2, TextView tvPercentZone3, TextView tvPercentZone4, TextView tvPercentZone5, TextView tvRangeBelow, TextView tvRangeZone1, TextView tvRangeZone2, TextView tvRangeZone3, TextView tvRangeZone4, TextView tvRangeZone5, TextView tvRestingLabel, TextView tvRestingValue, TextView tvSelectedDate, TextView tvTitle, TextView tvZoneSubtitle, TextView tvZoneTitle) {
        // The base class must be set up first; it records the binding component, the root and the
        // observed-field count.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.dividerBottom = dividerBottom;
        this.dividerLower = dividerLower;
        this.dividerTop = dividerTop;
        this.dividerUpper = dividerUpper;
        this.ivBack = ivBack;
        this.llMore = llMore;
        this.timeSelectView = timeSelectView;
        this.tvAverageLabel = tvAverageLabel;
        this.tvAverageValue = tvAverageValue;
        this.tvDateRange = tvDateRange;
        this.tvHeartUnit = tvHeartUnit;
        this.tvMaxLabel = tvMaxLabel;
        this.tvMaxValue = tvMaxValue;
        this.tvMinLabel = tvMinLabel;
        this.tvMinValue = tvMinValue;
        this.tvNameBelow = tvNameBelow;
        this.tvNameZone1 = tvNameZone1;
        this.tvNameZone2 = tvNameZone2;
        this.tvNameZone3 = tvNameZone3;
        this.tvNameZone4 = tvNameZone4;
        this.tvNameZone5 = tvNameZone5;
        this.tvPercentBelow = tvPercentBelow;
        this.tvPercentZone1 = tvPercentZone1;
        this.tvPercentZone2 = tvPercentZone2;
        this.tvPercentZone3 = tvPercentZone3;
        this.tvPercentZone4 = tvPercentZone4;
        this.tvPercentZone5 = tvPercentZone5;
        this.tvRangeBelow = tvRangeBelow;
        this.tvRangeZone1 = tvRangeZone1;
        this.tvRangeZone2 = tvRangeZone2;
        this.tvRangeZone3 = tvRangeZone3;
        this.tvRangeZone4 = tvRangeZone4;
        this.tvRangeZone5 = tvRangeZone5;
        this.tvRestingLabel = tvRestingLabel;
        this.tvRestingValue = tvRestingValue;
        this.tvSelectedDate = tvSelectedDate;
        this.tvTitle = tvTitle;
        this.tvZoneSubtitle = tvZoneSubtitle;
        this.tvZoneTitle = tvZoneTitle;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
     * false root only supplies layout parameters. The return type is inferred as this class from
     * the generic DataBindingUtil.inflate.
     */
    public static FragmentIxvaVioMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_heart_details_month, root, attachToRoot);
    }

    /**
     * Meant for a view already inflated from the same layout. The layout id tells DataBindingUtil
     * which binding class to build, and the cast narrows the ViewDataBinding it returns.
     */
    public static FragmentIxvaVioMonthBinding bind(View view) {
        return (FragmentIxvaVioMonthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_details_month);
    }
}
