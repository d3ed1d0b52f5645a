/*
 * Concrete data binding for the daily sleep detail layout: it gathers the layout's views into one
 * array and hands them, cast to their widget types, to the superclass constructor. The static
 * table gives each view id a fixed slot in that array, and the constructor reads slot 0 as the
 * root LinearLayout and slots 1 to 101 as the mapped views. Slots 1 to 5 are included layouts,
 * which are wrapped in their own binding classes when present. Since setVariable stores nothing
 * and onFieldChange reports no change, the dirty flag only records whether a rebind was requested,
 * and executeBindings just clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * All wiring happens during construction from an already inflated root view, so the view
 * references are fixed once the constructor returns.
 */
public class FragmentSleepDeatailDayBindingImpl extends FragmentSleepDeatailDayBinding  {

    /**
     * Maps each view id to its index in the array that mapBindings returns; it is built once in
     * the static block below and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices start at 1 because the constructor reads slot 0 as the root; each value must
        // equal the slot the constructor casts, for example R.id.date_selector goes to 22 and
        // bindings[22] is cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are included layouts; the constructor wraps each one with its binding
        // class's bind instead of casting it to a widget.
        sViewsWithIds.put(R.id.cld_sleep_notes, 1);
        sViewsWithIds.put(R.id.layout_sleep_stages, 2);
        sViewsWithIds.put(R.id.mood_layout, 3);
        sViewsWithIds.put(R.id.pie_layout, 4);
        sViewsWithIds.put(R.id.sleep_stage_layout, 5);
        sViewsWithIds.put(R.id.snippetTextView, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.action_button, 8);
        sViewsWithIds.put(R.id.avg_bo_layout, 9);
        sViewsWithIds.put(R.id.avg_bo_value, 10);
        sViewsWithIds.put(R.id.avg_heart_rate_value, 11);
        sViewsWithIds.put(R.id.avg_hr_layout, 12);
        sViewsWithIds.put(R.id.avg_hrv_layout, 13);
        sViewsWithIds.put(R.id.avg_section_title, 14);
        sViewsWithIds.put(R.id.bc_sleep_day_last_seven_day, 15);
        sViewsWithIds.put(R.id.breath4, 16);
        sViewsWithIds.put(R.id.breath_end, 17);
        sViewsWithIds.put(R.id.breath_level, 18);
        sViewsWithIds.put(R.id.breath_result, 19);
        sViewsWithIds.put(R.id.chart_section_title, 20);
        sViewsWithIds.put(R.id.confirm_button, 21);
        sViewsWithIds.put(R.id.date_selector, 22);
        sViewsWithIds.put(R.id.grid_view, 23);
        sViewsWithIds.put(R.id.header_title, 24);
        sViewsWithIds.put(R.id.heart_rate_unit, 25);
        sViewsWithIds.put(R.id.heart_rate_value, 26);
        sViewsWithIds.put(R.id.iv_sleepscore, 27);
        sViewsWithIds.put(R.id.iv_sleepscore_help, 28);
        sViewsWithIds.put(R.id.last_seven_day_presleep_recycler_view, 29);
        sViewsWithIds.put(R.id.last_seven_day_presleep_state, 30);
        sViewsWithIds.put(R.id.lc_avg_bo, 31);
        // The view under sleep_toolbar sits in slot 57 and is cast to DateSelectView; if the
        // layout holds another view type there, construction throws ClassCastException.
        sViewsWithIds.put(R.id.lc_avg_hr, 32);
        sViewsWithIds.put(R.id.lc_avg_hrv, 33);
        sViewsWithIds.put(R.id.lin_chart_layout, 34);
        sViewsWithIds.put(R.id.ll_sleep_notes, 35);
        sViewsWithIds.put(R.id.ll_sleepscore, 36);
        sViewsWithIds.put(R.id.ll_sleepscore_hint, 37);
        sViewsWithIds.put(R.id.mood_section_title, 38);
        sViewsWithIds.put(R.id.naps_title, 39);
        sViewsWithIds.put(R.id.pie_chart, 40);
        sViewsWithIds.put(R.id.pre_sleep_recycler_view, 41);
        sViewsWithIds.put(R.id.ratingBar, 42);
        sViewsWithIds.put(R.id.rcy_history_naps, 43);
        sViewsWithIds.put(R.id.score_desc, 44);
        sViewsWithIds.put(R.id.score_level_layout, 45);
        sViewsWithIds.put(R.id.score_progress, 46);
        sViewsWithIds.put(R.id.score_title, 47);
        sViewsWithIds.put(R.id.score_unit, 48);
        sViewsWithIds.put(R.id.score_value, 49);
        sViewsWithIds.put(R.id.sleep_chart, 50);
        sViewsWithIds.put(R.id.sleep_detail_layout, 51);
        sViewsWithIds.put(R.id.sleep_hour_label, 52);
        sViewsWithIds.put(R.id.sleep_hour_value, 53);
        sViewsWithIds.put(R.id.sleep_min_label, 54);
        sViewsWithIds.put(R.id.sleep_min_value, 55);
        sViewsWithIds.put(R.id.sleep_state_list, 56);
        sViewsWithIds.put(R.id.sleep_toolbar, 57);
        sViewsWithIds.put(R.id.sleep_total_day_title, 58);
        sViewsWithIds.put(R.id.sleep_total_time_day_goal, 59);
        sViewsWithIds.put(R.id.sleepscore_progress, 60);
        sViewsWithIds.put(R.id.stage_section_title, 61);
        sViewsWithIds.put(R.id.state_section_title, 62);
        sViewsWithIds.put(R.id.total_sleep_title, 63);
        sViewsWithIds.put(R.id.tv_average_sleep_title, 64);
        sViewsWithIds.put(R.id.tv_average_sleep_value_week, 65);
        sViewsWithIds.put(R.id.tv_awake_legend, 66);
        sViewsWithIds.put(R.id.tv_awake_summary, 67);
        sViewsWithIds.put(R.id.tv_awake_time, 68);
        sViewsWithIds.put(R.id.tv_breathe_rate_min, 69);
        sViewsWithIds.put(R.id.tv_breathe_rate_range_level, 70);
        sViewsWithIds.put(R.id.tv_breathe_rate_unit, 71);
        sViewsWithIds.put(R.id.tv_deep_legend, 72);
        sViewsWithIds.put(R.id.tv_deep_sleep_summary, 73);
        sViewsWithIds.put(R.id.tv_deep_sleep_time, 74);
        sViewsWithIds.put(R.id.tv_end_time, 75);
        // Slot 101 is the highest index, which is why the public constructor asks mapBindings for
        // 102 slots.
        sViewsWithIds.put(R.id.tv_end_time_title, 76);
        sViewsWithIds.put(R.id.tv_hour_unit, 77);
        sViewsWithIds.put(R.id.tv_light_legend, 78);
        sViewsWithIds.put(R.id.tv_light_sleep_summary, 79);
        sViewsWithIds.put(R.id.tv_light_sleep_time, 80);
        sViewsWithIds.put(R.id.tv_minute_unit, 81);
        sViewsWithIds.put(R.id.tv_mood_hint, 82);
        sViewsWithIds.put(R.id.tv_naps_title, 83);
        sViewsWithIds.put(R.id.tv_percent_unit, 84);
        sViewsWithIds.put(R.id.tv_sleep_notes_title, 85);
        sViewsWithIds.put(R.id.tv_sleep_percent, 86);
        sViewsWithIds.put(R.id.tv_sleep_percent_title, 87);
        sViewsWithIds.put(R.id.tv_sleep_stages_title, 88);
        sViewsWithIds.put(R.id.tv_sleep_time_title, 89);
        sViewsWithIds.put(R.id.tv_sleepscore, 90);
        sViewsWithIds.put(R.id.tv_sleepscore_hint, 91);
        sViewsWithIds.put(R.id.tv_sleepscore_max, 92);
        sViewsWithIds.put(R.id.tv_sleepscore_title, 93);
        sViewsWithIds.put(R.id.tv_sleepscore_unit, 94);
        sViewsWithIds.put(R.id.tv_start_time, 95);
        sViewsWithIds.put(R.id.tv_start_time_title, 96);
        sViewsWithIds.put(R.id.tv_total_hour, 97);
        sViewsWithIds.put(R.id.tv_total_minute, 98);
        sViewsWithIds.put(R.id.tv_total_sleep_time, 99);
        sViewsWithIds.put(R.id.tv_total_sleep_title, 100);
        sViewsWithIds.put(R.id.tv_week_title, 101);
    }

    /**
     * mapBindings walks root and returns 102 slots, slot 0 plus the 101 ids above; null is passed
     * for the includes argument, so the included layouts come back as plain views in slots 1 to 5
     * and are bound by hand in the private constructor.
     */
    public FragmentSleepDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, null, sViewsWithIds));
    }
    /**
     * Unpacks the array in slot order; the argument order must match the superclass constructor's
     * parameter order exactly, because each cast decides which field gets which slot.
     */
    private FragmentSleepDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields this binding tracks. An included layout
        // gets a binding only when its slot is non-null, otherwise that field is null; plain
        // widgets are cast directly, and a cast of a null slot also yields null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? LayoutCldSleepNotesBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? LayoutSleepStagesBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? LayoutMoodLayoutBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? LayoutPieLayoutBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? LayoutSleepStageLayoutBinding.bind((View) bindings[5]) : null
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[14]
            , (BarChart) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (RecyclerView) bindings[29]
            , (TextView) bindings[30]
            , (LineChart) bindings[31]
            , (LineChart) bindings[32]
            , (LineChart) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (PieChart) bindings[40]
            , (RecyclerView) bindings[41]
            , (TextView) bindings[42]
            , (RecyclerView) bindings[43]
            , (TextView) bindings[44]
            , (FrameLayout) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (FrameLayout) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (RecyclerView) bindings[56]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (TextView) bindings[73]
            , (TextView) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (TextView) bindings[77]
            , (TextView) bindings[78]
            , (TextView) bindings[79]
            , (TextView) bindings[80]
            , (TextView) bindings[81]
            , (TextView) bindings[82]
            , (TextView) bindings[83]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (TextView) bindings[86]
            , (TextView) bindings[87]
            , (TextView) bindings[88]
            , (TextView) bindings[89]
            , (TextView) bindings[90]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[91]
            , (TextView) bindings[92]
            , (TextView) bindings[93]
            , (TextView) bindings[94]
            , (TextView) bindings[95]
            , (TextView) bindings[96]
            , (TextView) bindings[97]
            , (TextView) bindings[98]
            , (TextView) bindings[99]
            , (TextView) bindings[100]
            , (TextView) bindings[101]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared on the line above; setRootTag now tags the root with this
        // binding so the view can be traced back to it.
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so executeBindings runs after
        // construction and clears the flag.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with 0x1, the only bit this layout uses.
     */
    @Override
    public void invalidateAll() {
        // Locked on this because hasPendingBindings and executeBindings read and clear the same
        // flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; scheduling the rebind does not touch the flags.
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has run, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a clear in executeBindings is never half
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so the method stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id, known or not, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observable fields nothing is watched, so every change notice is ignored and no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate or copy into views; the pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
