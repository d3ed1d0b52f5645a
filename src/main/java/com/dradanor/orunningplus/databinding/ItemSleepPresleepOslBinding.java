/*
 * Declares the binding for a sleep summary item with a pie chart from the MPAndroidChart library.
 * It holds thirty-eight views: two containers, the chart and thirty-five ThemeTextViews. By their
 * names, the text views cover reference values, a total, and awake, deep, light and REM readings.
 * Those readings have label, average, level, time, value and second-copy variants. The constructor
 * receives every view already resolved and assigns each once. The binding observes no fields.
 * inflate and bind delegate to DataBindingUtil with the item_sleep_presleep_osl layout id.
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
import com.github.mikephil.charting.charts.PieChart;

public abstract class ItemSleepPresleepOslBinding extends ViewDataBinding {
    /**
     * The two REM containers share a name prefix but not a type. This one is a LinearLayout and
     * the next is a RelativeLayout, so code treating them alike must use the View or ViewGroup
     * API.
     */
    public final LinearLayout llRemSleep;
    public final RelativeLayout llRemSleep2;
    /**
     * This is the library's PieChart widget; its data and styling are set by code outside this
     * binding.
     */
    public final PieChart pieChart;
    /**
     * The four reference fields cover deep, light, REM and total.
     */
    public final ThemeTextView tvReferenceDeep;
    public final ThemeTextView tvReferenceLight;
    public final ThemeTextView tvReferenceRem;
    public final ThemeTextView tvReferenceTotal;
    /**
     * Fields ending in 2 are separate views from their unsuffixed counterparts, not aliases. Each
     * must be updated on its own.
     */
    public final ThemeTextView tvSleepAwake;
    public final ThemeTextView tvSleepAwake2;
    public final ThemeTextView tvSleepAwakeAvg;
    public final ThemeTextView tvSleepAwakeAvg2;
    public final ThemeTextView tvSleepAwakeTime;
    public final ThemeTextView tvSleepAwakeValue;
    public final ThemeTextView tvSleepPresleepStateDeep;
    public final ThemeTextView tvSleepPresleepStateDeep2;
    public final ThemeTextView tvSleepPresleepStateDeepAvg;
    public final ThemeTextView tvSleepPresleepStateDeepAvg2;
    /**
     * Level fields exist only for deep, light and REM; the awake group has none.
     */
    public final ThemeTextView tvSleepPresleepStateDeepLevel;
    public final ThemeTextView tvSleepPresleepStateDeepTime;
    public final ThemeTextView tvSleepPresleepStateDeepValue;
    public final ThemeTextView tvSleepPresleepStateLight;
    public final ThemeTextView tvSleepPresleepStateLight2;
    public final ThemeTextView tvSleepPresleepStateLightAvg;
    public final ThemeTextView tvSleepPresleepStateLightAvg2;
    public final ThemeTextView tvSleepPresleepStateLightLevel;
    public final ThemeTextView tvSleepPresleepStateLightTime;
    public final ThemeTextView tvSleepPresleepStateLightValue;
    public final ThemeTextView tvSleepPresleepStateRem;
    public final ThemeTextView tvSleepPresleepStateRem2;
    public final ThemeTextView tvSleepPresleepStateRemAvg;
    public final ThemeTextView tvSleepPresleepStateRemAvg2;
    public final ThemeTextView tvSleepPresleepStateRemLevel;
    public final ThemeTextView tvSleepPresleepStateRemTime;
    public final ThemeTextView tvSleepPresleepStateRemValue;
    /**
     * The total-related views are the reference total, the total average and the two total-sleep
     * fields. They stand apart from the per-state groups.
     */
    public final ThemeTextView tvSleepPresleepStateTotalAvg;
    public final ThemeTextView tvSleepPresleepTitle;
    public final ThemeTextView tvSleepPresleepTotalSleep;
    public final ThemeTextView tvSleepPresleepTotalSleepTime;

    /**
     * With thirty-five ThemeTextView parameters in one run, a misordered argument compiles and
     * silently shows data in the wrong place. Callers must keep exactly this order, which puts the
     * two containers and the chart first.
     */
    protected ItemSleepPresleepOslBinding(Object bindingComponent, View root, LinearLayout llRemSleep, RelativeLayout llRemSleep2, PieChart pieChart, ThemeTextView tvReferenceDeep, ThemeTextView tvReferenceLight, ThemeTextView tvReferenceRem, ThemeTextView tvReferenceTotal, ThemeTextView tvSleepAwake, ThemeTextView tvSleepAwake2, ThemeTextView tvSleepAwakeAvg, ThemeTextView tvSleepAwakeAvg2, ThemeTextView tvSleepAwakeTime, ThemeTextView tvSleepAwakeValue, ThemeTextView tvSleepPresleepStateDeep, ThemeTextView tvSleepPresleepStateDeep2, ThemeTextView tvSleepPresleepStateDeepAvg, ThemeTextView tvSleepPresleepStateDeepAvg2, ThemeTextView tvSleepPresleepStateDeepLevel, ThemeTextView tvSleepPresleepStateDeepTime, ThemeTextView tvSleepPresleepStateDeepValue, ThemeTextView tvSleepPresleepStateLight, ThemeTextView tvSleepPresleepStateLight2, ThemeTextView tvSleepPresleepStateLightAvg, ThemeTextView tvSleepPresleepStateLightAvg2, ThemeTextView tvSleepPresleepStateLightLevel, ThemeTextView tvSleepPresleepStateLightTime, ThemeTextView tvSleepPresleepStateLightValue, ThemeTextView tvSleepPresleepStateRem, ThemeTextView tvSleepPresleepStateRem2, ThemeTextView tvSleepPresleepStateRemAvg, ThemeTextView tvSleepPresleepStateRemAvg2, ThemeTextView tvSleepPresleepStateRemLevel, ThemeTextView tvSleepPresleepStateRemTime, ThemeTextView tvSleepPresleepStateRemValue, ThemeTextView tvSleepPresleepStateTotalAvg, ThemeTextView tvSleepPresleepTitle, ThemeTextView tvSleepPresleepTotalSleep, ThemeTextView tvSleepPresleepTotalSleepTime) {
        // The local field count is fixed at 0 because this binding observes no fields.
        super(bindingComponent, root, 0);
        this.llRemSleep = llRemSleep;
        this.llRemSleep2 = llRemSleep2;
        this.pieChart = pieChart;
        this.tvReferenceDeep = tvReferenceDeep;
        this.tvReferenceLight = tvReferenceLight;
        this.tvReferenceRem = tvReferenceRem;
        this.tvReferenceTotal = tvReferenceTotal;
        this.tvSleepAwake = tvSleepAwake;
        this.tvSleepAwake2 = tvSleepAwake2;
        this.tvSleepAwakeAvg = tvSleepAwakeAvg;
        this.tvSleepAwakeAvg2 = tvSleepAwakeAvg2;
        this.tvSleepAwakeTime = tvSleepAwakeTime;
        this.tvSleepAwakeValue = tvSleepAwakeValue;
        this.tvSleepPresleepStateDeep = tvSleepPresleepStateDeep;
        this.tvSleepPresleepStateDeep2 = tvSleepPresleepStateDeep2;
        this.tvSleepPresleepStateDeepAvg = tvSleepPresleepStateDeepAvg;
        this.tvSleepPresleepStateDeepAvg2 = tvSleepPresleepStateDeepAvg2;
        this.tvSleepPresleepStateDeepLevel = tvSleepPresleepStateDeepLevel;
        this.tvSleepPresleepStateDeepTime = tvSleepPresleepStateDeepTime;
        this.tvSleepPresleepStateDeepValue = tvSleepPresleepStateDeepValue;
        this.tvSleepPresleepStateLight = tvSleepPresleepStateLight;
        this.tvSleepPresleepStateLight2 = tvSleepPresleepStateLight2;
        this.tvSleepPresleepStateLightAvg = tvSleepPresleepStateLightAvg;
        this.tvSleepPresleepStateLightAvg2 = tvSleepPresleepStateLightAvg2;
        this.tvSleepPresleepStateLightLevel = tvSleepPresleepStateLightLevel;
        this.tvSleepPresleepStateLightTime = tvSleepPresleepStateLightTime;
        this.tvSleepPresleepStateLightValue = tvSleepPresleepStateLightValue;
        this.tvSleepPresleepStateRem = tvSleepPresleepStateRem;
        this.tvSleepPresleepStateRem2 = tvSleepPresleepStateRem2;
        this.tvSleepPresleepStateRemAvg = tvSleepPresleepStateRemAvg;
        this.tvSleepPresleepStateRemAvg2 = tvSleepPresleepStateRemAvg2;
        this.tvSleepPresleepStateRemLevel = tvSleepPresleepStateRemLevel;
        this.tvSleepPresleepStateRemTime = tvSleepPresleepStateRemTime;
        this.tvSleepPresleepStateRemValue = tvSleepPresleepStateRemValue;
        this.tvSleepPresleepStateTotalAvg = tvSleepPresleepStateTotalAvg;
        this.tvSleepPresleepTitle = tvSleepPresleepTitle;
        this.tvSleepPresleepTotalSleep = tvSleepPresleepTotalSleep;
        this.tvSleepPresleepTotalSleepTime = tvSleepPresleepTotalSleepTime;
    }

    public static ItemSleepPresleepOslBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil attaches the inflated item to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_sleep_presleep_osl, root, attachToRoot);
    }

    public static ItemSleepPresleepOslBinding bind(View view) {
        // The cast assumes the view was inflated from item_sleep_presleep_osl.
        return (ItemSleepPresleepOslBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sleep_presleep_osl);
    }
}
