/*
 * Connects the sport-details screen layout to typed view fields and runs its seven included chart
 * bindings as one unit. The constructor has the data-binding library's mapBindings walk the
 * inflated view tree into a 110-slot array. It uses sIncludes for the chart layouts nested in slot
 * 1 and sViewsWithIds for views found by id, then casts each slot into the superclass fields. No
 * variables of its own are bound: invalidation, pending checks, lifecycle owners and execution are
 * all passed on to the chart bindings. A single mDirtyFlags long, read and written under
 * synchronized(this), records which child reported a change (bits 0 to 6) or that everything must
 * rebind (bit 7).
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

/**
 * The superclass holds the typed fields, such as chartPace, llCharts and llRoot; this class fills
 * them and drives the child bindings.
 */
public class ActivitySportDetailsBindingImpl extends ActivitySportDetailsBinding  {

    /**
     * Shared by every instance, filled once in the static block, and read by mapBindings in the
     * public constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores that view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 110 here must equal the slot count passed to mapBindings, because slots 0 to 109 are
        // all used: 0 and 1 for the root and the chart container, 2 to 8 for the includes, and 9
        // to 109 for views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(110);
        // The three arrays are parallel and apply to includes found inside slot 1. For example,
        // the third entry puts the binding of fragment_chart_heart into slot 4, which the private
        // constructor casts to FragmentChartHeartBinding and passes as the heart chart.
        sIncludes.setIncludes(1,
            new String[] {"fragment_chart_triathlon", "fragment_chart_pace", "fragment_chart_heart", "fragment_chart_cadence", "fragment_chart_stride", "fragment_chart_altitude", "fragment_chart_number_one_lap"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {LayoutIds.fragment_chart_triathlon, LayoutIds.fragment_chart_pace, LayoutIds.fragment_chart_heart, LayoutIds.fragment_chart_cadence, LayoutIds.fragment_chart_stride, LayoutIds.fragment_chart_altitude, LayoutIds.fragment_chart_number_one_lap});
        // Each put uses its own slot from 9 upward. Changing or adding a view means keeping its
        // slot unique and below 110, and adding the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_title, 9);
        sViewsWithIds.put(ViewIds.iv_back, 10);
        sViewsWithIds.put(ViewIds.tv_sport_type, 11);
        sViewsWithIds.put(ViewIds.iv_strava, 12);
        sViewsWithIds.put(ViewIds.iv_share, 13);
        sViewsWithIds.put(ViewIds.nts_date, 14);
        sViewsWithIds.put(ViewIds.scrollView, 15);
        sViewsWithIds.put(ViewIds.rl_detail, 16);
        sViewsWithIds.put(ViewIds.fl_map_container, 17);
        sViewsWithIds.put(ViewIds.iv_imageView, 18);
        sViewsWithIds.put(ViewIds.rl_map, 19);
        sViewsWithIds.put(ViewIds.iv_play_back, 20);
        sViewsWithIds.put(ViewIds.ll_detail, 21);
        sViewsWithIds.put(ViewIds.ll_distance_user, 22);
        sViewsWithIds.put(ViewIds.rl_distance, 23);
        sViewsWithIds.put(ViewIds.tv_distance, 24);
        sViewsWithIds.put(ViewIds.tv_str_km, 25);
        sViewsWithIds.put(ViewIds.rl_calories, 26);
        sViewsWithIds.put(ViewIds.tv_calories, 27);
        sViewsWithIds.put(ViewIds.tv_str_kcal, 28);
        sViewsWithIds.put(ViewIds.rl_time, 29);
        sViewsWithIds.put(ViewIds.tv_time, 30);
        sViewsWithIds.put(ViewIds.tv_str_time, 31);
        sViewsWithIds.put(ViewIds.sport_user_image, 32);
        sViewsWithIds.put(ViewIds.iv_profile_image_sport, 33);
        sViewsWithIds.put(ViewIds.tv_user_name, 34);
        sViewsWithIds.put(ViewIds.tv_sport_time, 35);
        sViewsWithIds.put(ViewIds.rl_rl_total_Time, 36);
        sViewsWithIds.put(ViewIds.iv_time, 37);
        sViewsWithIds.put(ViewIds.tv_sport_details_time, 38);
        sViewsWithIds.put(ViewIds.tv_total, 39);
        sViewsWithIds.put(ViewIds.rl_rl_total_pause_time, 40);
        sViewsWithIds.put(ViewIds.iv_pause_time, 41);
        sViewsWithIds.put(ViewIds.tv_sport_details_pause_time, 42);
        sViewsWithIds.put(ViewIds.tv_pause_total, 43);
        sViewsWithIds.put(ViewIds.rl_kcal, 44);
        sViewsWithIds.put(ViewIds.iv_kcal, 45);
        sViewsWithIds.put(ViewIds.tv_sport_details_calories, 46);
        sViewsWithIds.put(ViewIds.tv_kcal, 47);
        sViewsWithIds.put(ViewIds.tv_sport_details_distance_suffix, 48);
        sViewsWithIds.put(ViewIds.rl_step, 49);
        sViewsWithIds.put(ViewIds.iv_step, 50);
        sViewsWithIds.put(ViewIds.tv_sport_details_distance, 51);
        sViewsWithIds.put(ViewIds.tv_steps2, 52);
        sViewsWithIds.put(ViewIds.tv_total2, 53);
        sViewsWithIds.put(ViewIds.rl_pace, 54);
        sViewsWithIds.put(ViewIds.iv_pace, 55);
        sViewsWithIds.put(ViewIds.tv_sport_details_pace, 56);
        sViewsWithIds.put(ViewIds.tv_unit, 57);
        sViewsWithIds.put(ViewIds.tv_pace_str, 58);
        sViewsWithIds.put(ViewIds.rl_heart, 59);
        sViewsWithIds.put(ViewIds.iv_sport_hr, 60);
        sViewsWithIds.put(ViewIds.tv_sport_hr, 61);
        sViewsWithIds.put(ViewIds.tv_heart_str, 62);
        sViewsWithIds.put(ViewIds.rl_sport_hr_max, 63);
        sViewsWithIds.put(ViewIds.iv_sport_hr_max, 64);
        sViewsWithIds.put(ViewIds.tv_sport_hr_max, 65);
        sViewsWithIds.put(ViewIds.iv_sport_hr_max_suffix, 66);
        sViewsWithIds.put(ViewIds.rl_sport_hr_min, 67);
        sViewsWithIds.put(ViewIds.iv_sport_hr_min, 68);
        sViewsWithIds.put(ViewIds.tv_sport_hr_min, 69);
        sViewsWithIds.put(ViewIds.rl_sport_hr_min2, 70);
        sViewsWithIds.put(ViewIds.iv_step_lenth, 71);
        sViewsWithIds.put(ViewIds.tv_sport_details_step_lenth, 72);
        sViewsWithIds.put(ViewIds.iv_step_min, 73);
        sViewsWithIds.put(ViewIds.tv_sport_details_step_min, 74);
        sViewsWithIds.put(ViewIds.rl_sport_max_altitude, 75);
        sViewsWithIds.put(ViewIds.iv_sport_max_altitude, 76);
        sViewsWithIds.put(ViewIds.tv_sport_max_altitude_value, 77);
        sViewsWithIds.put(ViewIds.tv_sport_max_altitude, 78);
        sViewsWithIds.put(ViewIds.rl_low_altitude, 79);
        sViewsWithIds.put(ViewIds.iv_sport_min_altitude, 80);
        sViewsWithIds.put(ViewIds.tv_sport_min_altitude_value, 81);
        sViewsWithIds.put(ViewIds.tv_min_altitude_str, 82);
        sViewsWithIds.put(ViewIds.ttv_done, 83);
        sViewsWithIds.put(ViewIds.rl_training_effect, 84);
        sViewsWithIds.put(ViewIds.tv_sport_evaluation, 85);
        sViewsWithIds.put(ViewIds.iv_sportsevaluation, 86);
        sViewsWithIds.put(ViewIds.ll_aerboic_anaerobic, 87);
        sViewsWithIds.put(ViewIds.tv_sport_aerobic_effect, 88);
        sViewsWithIds.put(ViewIds.tv_aerboic, 89);
        sViewsWithIds.put(ViewIds.tv_aerboic_level, 90);
        sViewsWithIds.put(ViewIds.lp_aerboic, 91);
        sViewsWithIds.put(ViewIds.tv_sport_aerobic_desc, 92);
        sViewsWithIds.put(ViewIds.tv_sport_anaerobic_effect, 93);
        sViewsWithIds.put(ViewIds.tv_anaerobic, 94);
        sViewsWithIds.put(ViewIds.tv_anaerobic_level, 95);
        sViewsWithIds.put(ViewIds.lp_anaerobic, 96);
        sViewsWithIds.put(ViewIds.tv_sport_anaerobic_desc, 97);
        sViewsWithIds.put(ViewIds.ll_vo2_max, 98);
        sViewsWithIds.put(ViewIds.tv_sport_vo2_max, 99);
        sViewsWithIds.put(ViewIds.tv_vo2_max, 100);
        sViewsWithIds.put(ViewIds.tv_vo2_max_level, 101);
        sViewsWithIds.put(ViewIds.lp_vo2_max, 102);
        sViewsWithIds.put(ViewIds.tv_vo2_max_level_description, 103);
        sViewsWithIds.put(ViewIds.ll_recovery_time, 104);
        sViewsWithIds.put(ViewIds.tv_sport_recovery_time, 105);
        sViewsWithIds.put(ViewIds.tv_recovery_time, 106);
        sViewsWithIds.put(ViewIds.tv_recovery_unit, 107);
        sViewsWithIds.put(ViewIds.tv_recover_tips, 108);
        // The last slot, 109; the private constructor casts it to ProgressCircle as the second
        // superclass argument.
        sViewsWithIds.put(ViewIds.hour_pc, 109);
    }

    /**
     * The layout is already inflated here; mapBindings only collects its existing views into an
     * Object array of 110 slots, indexed as set up in the static block.
     */
    public ActivitySportDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast below must match the real view class at that slot,
     * or a ClassCastException is thrown during construction.
     */
    private ActivitySportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 0 (the root LinearLayout) appears near the middle, and slot 109 comes
        // second.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.MapContainer) bindings[17]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[109]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[66]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[87]
            , (com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding) bindings[7]
            , (com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding) bindings[5]
            , (com.dradanor.orunningplus.databinding.FragmentChartPaceBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (com.dradanor.orunningplus.databinding.FragmentChartHeartBinding) bindings[4]
            , (com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.FragmentChartStrideBinding) bindings[6]
            , (com.dradanor.orunningplus.databinding.FragmentChartTriathlonBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[98]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[91]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[102]
            , (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[67]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[70]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.ScrollView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[83]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[89]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[90]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[94]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[95]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[82]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[58]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[108]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[106]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[107]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[92]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[88]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[97]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[93]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[56]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[85]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[61]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[65]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[69]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[78]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[77]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[81]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[105]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[99]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[57]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[100]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[101]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[103]
            );
        // Links each included chart binding to this one as its containing binding. All seven are
        // linked, in an order unrelated to the include order.
        setContainedBinding(this.chartAltitude);
        setContainedBinding(this.chartCadence);
        setContainedBinding(this.chartPace);
        setContainedBinding(this.chartHeart);
        setContainedBinding(this.chartNumberOneLap);
        // Slots 0 and 1 have no id in sViewsWithIds and were located through view tags, which are
        // cleared once the views are captured.
        this.llCharts.setTag(null);
        this.llRoot.setTag(null);
        setContainedBinding(this.chartStride);
        setContainedBinding(this.chartTriathlon);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // Runs last so that every field and child link is in place before the first rebind is
        // scheduled. It also replaces the all-ones initial value of mDirtyFlags with bit 7 alone.
        invalidateAll();
    }

    /**
     * Marks this binding fully stale, marks every chart binding the same way, and then requests a
     * rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR: bit 7 alone stands for "rebind everything", and
                // any per-child bits set earlier are discarded.
                mDirtyFlags = 0x80L;
        }
        chartTriathlon.invalidateAll();
        chartPace.invalidateAll();
        chartHeart.invalidateAll();
        chartCadence.invalidateAll();
        chartStride.invalidateAll();
        chartAltitude.invalidateAll();
        chartNumberOneLap.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags or any child still has work. The checks stop at the
     * first child that does, in include order.
     */
    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the child checks run outside it, so this
        // binding's monitor is not held while calling into the children.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bit set here, a child that was invalidated on its own still makes the whole
        // screen report pending work.
        if (chartTriathlon.hasPendingBindings()) {
            return true;
        }
        if (chartPace.hasPendingBindings()) {
            return true;
        }
        if (chartHeart.hasPendingBindings()) {
            return true;
        }
        if (chartCadence.hasPendingBindings()) {
            return true;
        }
        if (chartStride.hasPendingBindings()) {
            return true;
        }
        if (chartAltitude.hasPendingBindings()) {
            return true;
        }
        if (chartNumberOneLap.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to each chart binding, so the children bind against the same lifecycle
     * as the parent.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chartTriathlon.setLifecycleOwner(lifecycleOwner);
        chartPace.setLifecycleOwner(lifecycleOwner);
        chartHeart.setLifecycleOwner(lifecycleOwner);
        chartCadence.setLifecycleOwner(lifecycleOwner);
        chartStride.setLifecycleOwner(lifecycleOwner);
        chartAltitude.setLifecycleOwner(lifecycleOwner);
        chartNumberOneLap.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local field id. Ids 0 to 6 run in the order Cadence,
     * Triathlon, Pace, Heart, Altitude, Stride, NumberOneLap, which differs from the include
     * order, and id n sets bit 1 << n. Any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChartCadence((com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding) object, fieldId);
            case 1 :
                return onChangeChartTriathlon((com.dradanor.orunningplus.databinding.FragmentChartTriathlonBinding) object, fieldId);
            case 2 :
                return onChangeChartPace((com.dradanor.orunningplus.databinding.FragmentChartPaceBinding) object, fieldId);
            case 3 :
                return onChangeChartHeart((com.dradanor.orunningplus.databinding.FragmentChartHeartBinding) object, fieldId);
            case 4 :
                return onChangeChartAltitude((com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding) object, fieldId);
            case 5 :
                return onChangeChartStride((com.dradanor.orunningplus.databinding.FragmentChartStrideBinding) object, fieldId);
            case 6 :
                return onChangeChartNumberOneLap((com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is 0, which the data-binding library uses for a change to the whole
     * object; other field ids leave the flags alone and return false.
     */
    private boolean onChangeChartCadence(com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding ChartCadence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 matches local id 0. For example, a whole-object change on the cadence
                    // chart turns mDirtyFlags from 0x0 into 0x1, which makes hasPendingBindings
                    // return true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the cadence handler, setting bit 1 (0x2) for local id 1.
     */
    private boolean onChangeChartTriathlon(com.dradanor.orunningplus.databinding.FragmentChartTriathlonBinding ChartTriathlon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4) for local id 2.
     */
    private boolean onChangeChartPace(com.dradanor.orunningplus.databinding.FragmentChartPaceBinding ChartPace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8). For example, if cadence was already pending at 0x1, the flags become 0x9.
     */
    private boolean onChangeChartHeart(com.dradanor.orunningplus.databinding.FragmentChartHeartBinding ChartHeart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10) for local id 4.
     */
    private boolean onChangeChartAltitude(com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding ChartAltitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20) for local id 5.
     */
    private boolean onChangeChartStride(com.dradanor.orunningplus.databinding.FragmentChartStrideBinding ChartStride, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40). With all seven child bits set the value is 0x7F, just below the bit 7
     * used by invalidateAll.
     */
    private boolean onChangeChartNumberOneLap(com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding ChartNumberOneLap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the children, so a change reported while they execute sets a
     * bit that survives for the next pass instead of being wiped. The individual bits are not read
     * here; every child is simply asked to run its own pending work, in include order.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(chartTriathlon);
        executeBindingsOn(chartPace);
        executeBindingsOn(chartHeart);
        executeBindingsOn(chartCadence);
        executeBindingsOn(chartStride);
        executeBindingsOn(chartAltitude);
        executeBindingsOn(chartNumberOneLap);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chartCadence
        flag 1 (0x2L): chartTriathlon
        flag 2 (0x4L): chartPace
        flag 3 (0x8L): chartHeart
        flag 4 (0x10L): chartAltitude
        flag 5 (0x20L): chartStride
        flag 6 (0x40L): chartNumberOneLap
        flag 7 (0x80L): null
    flag mapping end*/
}
