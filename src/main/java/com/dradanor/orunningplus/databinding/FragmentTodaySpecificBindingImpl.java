/*
 * Builds the binding for a large layout by walking the inflated tree once. The static table gives
 * 225 view ids fixed slot numbers, and mapBindings fills a 226-slot array with the root
 * LinearLayout at slot 0 and each id-tagged view at its slot. The private constructor casts slots
 * 1 to 225 to their widget classes and passes them positionally to the superclass. Once built, the
 * object keeps only a dirty-flag cycle: invalidateAll sets a bit and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayTitleBar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dradanor.orunningplus.view.bp.BpChartView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.traView.TrajectoryView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Adds only the slot table and mDirtyFlags; every view it finds leaves through the superclass
 * constructor call.
 */
public class FragmentTodaySpecificBindingImpl extends FragmentTodaySpecificBinding  {

    /**
     * Keyed by view id with slot index values; one table is built when the class loads and reused
     * by every instance, so it must not be changed at runtime.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 sit ahead of the lexical run that starts at slot 3, so their order here,
        // not their ids, fixes their place in the constructor call: slot 1 is cast to RecyclerView
        // and slot 2 to ThemeTextView.
        sViewsWithIds.put(R.id.rv_manuai_model, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        // Slots 3 and 57 are both cast to DateSelectView, so the view holding id banner_view must
        // be a DateSelectView or construction throws ClassCastException.
        sViewsWithIds.put(R.id.banner_view, 3);
        // Slots 4, 6 to 11, 13 and 173 are cast to BarChart, so each view with those ids must be
        // that chart class or a subclass of it.
        sViewsWithIds.put(R.id.bar_chart, 4);
        sViewsWithIds.put(R.id.battery_text, 5);
        sViewsWithIds.put(R.id.bc_blood_oxygen, 6);
        sViewsWithIds.put(R.id.bc_specific_first, 7);
        sViewsWithIds.put(R.id.bc_specific_main, 8);
        sViewsWithIds.put(R.id.bc_specific_second, 9);
        sViewsWithIds.put(R.id.bc_specific_stress, 10);
        sViewsWithIds.put(R.id.bc_specific_third, 11);
        // Ids ending in _card, such as blood_glucose_card at slot 12 and ecg_card at slot 75, are
        // cast to plain TextView, unlike the card_layout ids, which are CardView.
        sViewsWithIds.put(R.id.blood_glucose_card, 12);
        sViewsWithIds.put(R.id.blood_oxygen_chart, 13);
        sViewsWithIds.put(R.id.blood_pressure_chart_footer, 14);
        // Slots 15 and 124 are the two BpChartView casts.
        sViewsWithIds.put(R.id.blood_pressure_view, 15);
        // Slot 16 is cast to TextView while slots 17 and 18 are FrameLayout, even though all three
        // share the bottom_layout prefix.
        sViewsWithIds.put(R.id.bottom_layout_heart_value, 16);
        sViewsWithIds.put(R.id.bottom_layout_moderate_value, 17);
        sViewsWithIds.put(R.id.bottom_layout_rate, 18);
        sViewsWithIds.put(R.id.breath_tv_state, 19);
        // The sixteen card_layout ids take slots 20 to 35 in lexical order, so card_layout10 lands
        // at slot 22 before card_layout2 at slot 29. All are cast to CardView, and numbers absent
        // from the run, such as 5, 12 and 13, have no slot.
        sViewsWithIds.put(R.id.card_layout0, 20);
        sViewsWithIds.put(R.id.card_layout1, 21);
        sViewsWithIds.put(R.id.card_layout10, 22);
        sViewsWithIds.put(R.id.card_layout11, 23);
        sViewsWithIds.put(R.id.card_layout14, 24);
        sViewsWithIds.put(R.id.card_layout15, 25);
        sViewsWithIds.put(R.id.card_layout16, 26);
        sViewsWithIds.put(R.id.card_layout17, 27);
        sViewsWithIds.put(R.id.card_layout18, 28);
        sViewsWithIds.put(R.id.card_layout2, 29);
        sViewsWithIds.put(R.id.card_layout3, 30);
        sViewsWithIds.put(R.id.card_layout4, 31);
        sViewsWithIds.put(R.id.card_layout6, 32);
        sViewsWithIds.put(R.id.card_layout7, 33);
        sViewsWithIds.put(R.id.card_layout8, 34);
        sViewsWithIds.put(R.id.card_layout9, 35);
        // Slots 36 to 53 are all cast to ConstraintLayout, eighteen in all, from
        // cl_specific_blood_oxygen to cl_specific_weight.
        sViewsWithIds.put(R.id.cl_specific_blood_oxygen, 36);
        sViewsWithIds.put(R.id.cl_specific_blood_pressure, 37);
        sViewsWithIds.put(R.id.cl_specific_fatigue, 38);
        sViewsWithIds.put(R.id.cl_specific_heart, 39);
        sViewsWithIds.put(R.id.cl_specific_hrv, 40);
        sViewsWithIds.put(R.id.cl_specific_item10, 41);
        sViewsWithIds.put(R.id.cl_specific_item11, 42);
        sViewsWithIds.put(R.id.cl_specific_item12, 43);
        sViewsWithIds.put(R.id.cl_specific_item13, 44);
        sViewsWithIds.put(R.id.cl_specific_item16, 45);
        sViewsWithIds.put(R.id.cl_specific_item18, 46);
        sViewsWithIds.put(R.id.cl_specific_item2, 47);
        sViewsWithIds.put(R.id.cl_specific_item9, 48);
        sViewsWithIds.put(R.id.cl_specific_pai, 49);
        sViewsWithIds.put(R.id.cl_specific_stress, 50);
        sViewsWithIds.put(R.id.cl_specific_temp, 51);
        sViewsWithIds.put(R.id.cl_specific_today_quote, 52);
        sViewsWithIds.put(R.id.cl_specific_weight, 53);
        sViewsWithIds.put(R.id.connected_action_view, 54);
        sViewsWithIds.put(R.id.crp_ring_entry, 55);
        sViewsWithIds.put(R.id.custom_device_layout, 56);
        sViewsWithIds.put(R.id.date_select_view, 57);
        // detail_entry2 to detail_entry16 take slots 58 to 72 in lexical order, with
        // detail_entry10 to detail_entry16 first; the table has no detail_entry1.
        sViewsWithIds.put(R.id.detail_entry10, 58);
        sViewsWithIds.put(R.id.detail_entry11, 59);
        sViewsWithIds.put(R.id.detail_entry12, 60);
        sViewsWithIds.put(R.id.detail_entry13, 61);
        sViewsWithIds.put(R.id.detail_entry14, 62);
        sViewsWithIds.put(R.id.detail_entry15, 63);
        sViewsWithIds.put(R.id.detail_entry16, 64);
        sViewsWithIds.put(R.id.detail_entry2, 65);
        sViewsWithIds.put(R.id.detail_entry3, 66);
        sViewsWithIds.put(R.id.detail_entry4, 67);
        sViewsWithIds.put(R.id.detail_entry5, 68);
        sViewsWithIds.put(R.id.detail_entry6, 69);
        sViewsWithIds.put(R.id.detail_entry7, 70);
        sViewsWithIds.put(R.id.detail_entry8, 71);
        sViewsWithIds.put(R.id.detail_entry9, 72);
        // Slots 17, 18, 56, 73, 74, 76, 91, 125 and 160 are the FrameLayout casts.
        sViewsWithIds.put(R.id.device_data_layout, 73);
        sViewsWithIds.put(R.id.device_status_layout, 74);
        // Slot 77 is the only EcgShowView cast, and slot 76 next to it is cast to FrameLayout.
        sViewsWithIds.put(R.id.ecg_card, 75);
        sViewsWithIds.put(R.id.ecg_container, 76);
        sViewsWithIds.put(R.id.ecg_view, 77);
        sViewsWithIds.put(R.id.emotion_tv_state, 78);
        sViewsWithIds.put(R.id.extra_entry1, 79);
        sViewsWithIds.put(R.id.extra_entry2, 80);
        sViewsWithIds.put(R.id.extra_entry3, 81);
        sViewsWithIds.put(R.id.flash_view, 82);
        sViewsWithIds.put(R.id.header_background, 83);
        sViewsWithIds.put(R.id.header_entry1, 84);
        sViewsWithIds.put(R.id.header_entry2, 85);
        sViewsWithIds.put(R.id.header_entry3, 86);
        sViewsWithIds.put(R.id.header_entry4, 87);
        sViewsWithIds.put(R.id.header_entry5, 88);
        sViewsWithIds.put(R.id.heart_rate_card, 89);
        sViewsWithIds.put(R.id.heart_rate_chart_footer, 90);
        sViewsWithIds.put(R.id.heart_rate_layout, 91);
        sViewsWithIds.put(R.id.history_date, 92);
        sViewsWithIds.put(R.id.history_kcal, 93);
        // The thirty home_cell ids occupy slots 94 to 123 in lexical order, so home_cell1 is slot
        // 94, home_cell10 slot 95 and home_cell2 slot 105; each is cast to TextView.
        sViewsWithIds.put(R.id.home_cell1, 94);
        sViewsWithIds.put(R.id.home_cell10, 95);
        sViewsWithIds.put(R.id.home_cell11, 96);
        sViewsWithIds.put(R.id.home_cell12, 97);
        sViewsWithIds.put(R.id.home_cell13, 98);
        sViewsWithIds.put(R.id.home_cell14, 99);
        sViewsWithIds.put(R.id.home_cell15, 100);
        sViewsWithIds.put(R.id.home_cell16, 101);
        sViewsWithIds.put(R.id.home_cell17, 102);
        sViewsWithIds.put(R.id.home_cell18, 103);
        sViewsWithIds.put(R.id.home_cell19, 104);
        sViewsWithIds.put(R.id.home_cell2, 105);
        sViewsWithIds.put(R.id.home_cell20, 106);
        sViewsWithIds.put(R.id.home_cell21, 107);
        sViewsWithIds.put(R.id.home_cell22, 108);
        sViewsWithIds.put(R.id.home_cell23, 109);
        sViewsWithIds.put(R.id.home_cell24, 110);
        sViewsWithIds.put(R.id.home_cell25, 111);
        sViewsWithIds.put(R.id.home_cell26, 112);
        sViewsWithIds.put(R.id.home_cell27, 113);
        sViewsWithIds.put(R.id.home_cell28, 114);
        sViewsWithIds.put(R.id.home_cell29, 115);
        sViewsWithIds.put(R.id.home_cell3, 116);
        sViewsWithIds.put(R.id.home_cell30, 117);
        sViewsWithIds.put(R.id.home_cell4, 118);
        sViewsWithIds.put(R.id.home_cell5, 119);
        sViewsWithIds.put(R.id.home_cell6, 120);
        sViewsWithIds.put(R.id.home_cell7, 121);
        sViewsWithIds.put(R.id.home_cell8, 122);
        sViewsWithIds.put(R.id.home_cell9, 123);
        sViewsWithIds.put(R.id.home_page_bp_view, 124);
        sViewsWithIds.put(R.id.hrv_layout, 125);
        // Slots 126 to 129 and 147 to 148 are the ImageView casts.
        sViewsWithIds.put(R.id.icon_sport, 126);
        sViewsWithIds.put(R.id.iv_connect_state, 127);
        sViewsWithIds.put(R.id.iv_sport_type, 128);
        sViewsWithIds.put(R.id.iv_toolbar_icon, 129);
        // Slots 130 to 140 are the eleven LineChart casts, covering the lc_specific ids plus
        // line_chart_heart_rate and m_line_chart_breath.
        sViewsWithIds.put(R.id.lc_specific_blood_glucose, 130);
        sViewsWithIds.put(R.id.lc_specific_blood_oxygen, 131);
        sViewsWithIds.put(R.id.lc_specific_blood_pressure, 132);
        sViewsWithIds.put(R.id.lc_specific_heart, 133);
        sViewsWithIds.put(R.id.lc_specific_heart_rate, 134);
        sViewsWithIds.put(R.id.lc_specific_hrv, 135);
        sViewsWithIds.put(R.id.lc_specific_stress, 136);
        sViewsWithIds.put(R.id.lc_specific_temp, 137);
        sViewsWithIds.put(R.id.lc_specific_weight, 138);
        sViewsWithIds.put(R.id.line_chart_heart_rate, 139);
        sViewsWithIds.put(R.id.m_line_chart_breath, 140);
        // Slot 141 is cast to TrajectoryView, the only one in the table.
        sViewsWithIds.put(R.id.mapview, 141);
        sViewsWithIds.put(R.id.measure_entry1, 142);
        sViewsWithIds.put(R.id.measure_entry2, 143);
        sViewsWithIds.put(R.id.measure_entry3, 144);
        sViewsWithIds.put(R.id.measure_entry4, 145);
        sViewsWithIds.put(R.id.measure_entry5, 146);
        sViewsWithIds.put(R.id.nav_icon, 147);
        sViewsWithIds.put(R.id.nav_icon_secondary, 148);
        sViewsWithIds.put(R.id.nosports, 149);
        // Slots 150 to 153 are ProgressCircle casts; slots 154 and 155 are the ClassicsHeader and
        // SmartRefreshLayout of the refresh area.
        sViewsWithIds.put(R.id.progress_calories, 150);
        sViewsWithIds.put(R.id.progress_distance, 151);
        sViewsWithIds.put(R.id.progress_distance_detail, 152);
        sViewsWithIds.put(R.id.progress_steps, 153);
        sViewsWithIds.put(R.id.refresh_header, 154);
        sViewsWithIds.put(R.id.refresh_layout, 155);
        sViewsWithIds.put(R.id.sleep_card_end, 156);
        sViewsWithIds.put(R.id.sleep_card_placeholder, 157);
        sViewsWithIds.put(R.id.sleep_card_start, 158);
        // Slot 159 is cast to HomeLinChartLayout and slot 165 to TodayTitleBar, both app classes
        // from the function.main packages.
        sViewsWithIds.put(R.id.sleep_chart_layout, 159);
        sViewsWithIds.put(R.id.specific_layout, 160);
        sViewsWithIds.put(R.id.sport_type, 161);
        sViewsWithIds.put(R.id.stress_chart_footer, 162);
        sViewsWithIds.put(R.id.temp_card, 163);
        sViewsWithIds.put(R.id.temp_chart_footer, 164);
        sViewsWithIds.put(R.id.title_bar, 165);
        sViewsWithIds.put(R.id.title_text, 166);
        sViewsWithIds.put(R.id.today_card, 167);
        sViewsWithIds.put(R.id.today_item1, 168);
        sViewsWithIds.put(R.id.today_item2, 169);
        sViewsWithIds.put(R.id.today_item50, 170);
        sViewsWithIds.put(R.id.today_item7, 171);
        sViewsWithIds.put(R.id.toolbar_background, 172);
        // tr12 sorts after toolbar_background and before the tv_ ids, so it sits at slot 173 and
        // is cast to BarChart.
        sViewsWithIds.put(R.id.tr12, 173);
        sViewsWithIds.put(R.id.tv_avspeed_value, 174);
        sViewsWithIds.put(R.id.tv_battery, 175);
        sViewsWithIds.put(R.id.tv_bed_time, 176);
        sViewsWithIds.put(R.id.tv_blood_glucose_time, 177);
        sViewsWithIds.put(R.id.tv_blood_glucose_value, 178);
        sViewsWithIds.put(R.id.tv_blood_oxygen_time, 179);
        sViewsWithIds.put(R.id.tv_blood_oxygen_value, 180);
        sViewsWithIds.put(R.id.tv_blood_pressure_time, 181);
        sViewsWithIds.put(R.id.tv_blood_pressure_value, 182);
        sViewsWithIds.put(R.id.tv_breath_average, 183);
        sViewsWithIds.put(R.id.tv_device_name, 184);
        sViewsWithIds.put(R.id.tv_diastolic, 185);
        sViewsWithIds.put(R.id.tv_distance_unit, 186);
        sViewsWithIds.put(R.id.tv_distance_value, 187);
        sViewsWithIds.put(R.id.tv_ebs_emo, 188);
        sViewsWithIds.put(R.id.tv_ecg_time, 189);
        sViewsWithIds.put(R.id.tv_emotion_average, 190);
        sViewsWithIds.put(R.id.tv_emotion_time, 191);
        sViewsWithIds.put(R.id.tv_female_detection_time, 192);
        sViewsWithIds.put(R.id.tv_heart_rate, 193);
        sViewsWithIds.put(R.id.tv_heart_rate_time, 194);
        sViewsWithIds.put(R.id.tv_heart_rate_value, 195);
        sViewsWithIds.put(R.id.tv_home_female_detect, 196);
        sViewsWithIds.put(R.id.tv_hrv_level, 197);
        sViewsWithIds.put(R.id.tv_hrv_time, 198);
        sViewsWithIds.put(R.id.tv_hrv_value, 199);
        sViewsWithIds.put(R.id.tv_mrf_emo, 200);
        sViewsWithIds.put(R.id.tv_mrfwith_mid, 201);
        sViewsWithIds.put(R.id.tv_mrfwith_state, 202);
        sViewsWithIds.put(R.id.tv_pace_value, 203);
        sViewsWithIds.put(R.id.tv_pai_level, 204);
        sViewsWithIds.put(R.id.tv_pai_time, 205);
        sViewsWithIds.put(R.id.tv_pai_value, 206);
        sViewsWithIds.put(R.id.tv_pressure_level, 207);
        sViewsWithIds.put(R.id.tv_pressure_time, 208);
        sViewsWithIds.put(R.id.tv_pressure_value, 209);
        sViewsWithIds.put(R.id.tv_rate, 210);
        sViewsWithIds.put(R.id.tv_stress_level, 211);
        sViewsWithIds.put(R.id.tv_stress_time, 212);
        sViewsWithIds.put(R.id.tv_stress_value, 213);
        sViewsWithIds.put(R.id.tv_systolic, 214);
        sViewsWithIds.put(R.id.tv_temp_time, 215);
        sViewsWithIds.put(R.id.tv_temp_unit, 216);
        sViewsWithIds.put(R.id.tv_temp_value, 217);
        // Slot 218 is the only ThemeTextView in the lexical run from slot 3 to slot 222; its
        // neighbours are cast to plain TextView.
        sViewsWithIds.put(R.id.tv_time, 218);
        sViewsWithIds.put(R.id.tv_user_summary, 219);
        sViewsWithIds.put(R.id.tv_weight_time, 220);
        sViewsWithIds.put(R.id.tv_weight_unit, 221);
        sViewsWithIds.put(R.id.tv_weight_value, 222);
        // The three fatigue text ids come after the lexical run at slots 223 to 225, so they are
        // the last three constructor arguments regardless of how their ids sort; 225 is the
        // highest slot in the table.
        sViewsWithIds.put(R.id.fatigue_state_text, 223);
        sViewsWithIds.put(R.id.fatigue_value_text, 224);
        sViewsWithIds.put(R.id.fatigue_time_text, 225);
    }

    /**
     * Public entry used when the binding is created for an inflated root; it does the tree walk
     * and leaves the casts to the private constructor.
     */
    public FragmentTodaySpecificBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 226 is one more than the highest slot, 225; an id added at slot 226 would need
        // this count raised, or the array has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 226, null, sViewsWithIds));
    }
    /**
     * Slot i of bindings becomes the i-th view argument after the local field count, so the table
     * value for an id fixes both its cast and its parameter position. For example id mapview has
     * value 141, so the view found with that id is cast to TrajectoryView and passed as the 141st
     * view argument.
     */
    private FragmentTodaySpecificBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared to the base class, which fits onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ThemeTextView) bindings[2]
            , (DateSelectView) bindings[3]
            , (BarChart) bindings[4]
            , (TextView) bindings[5]
            , (BarChart) bindings[6]
            , (BarChart) bindings[7]
            , (BarChart) bindings[8]
            , (BarChart) bindings[9]
            , (BarChart) bindings[10]
            , (BarChart) bindings[11]
            , (TextView) bindings[12]
            , (BarChart) bindings[13]
            , (TextView) bindings[14]
            , (BpChartView) bindings[15]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[17]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[19]
            , (CardView) bindings[20]
            , (CardView) bindings[21]
            , (CardView) bindings[22]
            , (CardView) bindings[23]
            , (CardView) bindings[24]
            , (CardView) bindings[25]
            , (CardView) bindings[26]
            , (CardView) bindings[27]
            , (CardView) bindings[28]
            , (CardView) bindings[29]
            , (CardView) bindings[30]
            , (CardView) bindings[31]
            , (CardView) bindings[32]
            , (CardView) bindings[33]
            , (CardView) bindings[34]
            , (CardView) bindings[35]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[42]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[44]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[46]
            , (ConstraintLayout) bindings[47]
            , (ConstraintLayout) bindings[48]
            , (ConstraintLayout) bindings[49]
            , (ConstraintLayout) bindings[50]
            , (ConstraintLayout) bindings[51]
            , (ConstraintLayout) bindings[52]
            , (ConstraintLayout) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (FrameLayout) bindings[56]
            , (DateSelectView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (FrameLayout) bindings[73]
            , (FrameLayout) bindings[74]
            , (TextView) bindings[75]
            , (FrameLayout) bindings[76]
            , (EcgShowView) bindings[77]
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
            , (FrameLayout) bindings[91]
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
            , (TextView) bindings[102]
            , (TextView) bindings[103]
            , (TextView) bindings[104]
            , (TextView) bindings[105]
            , (TextView) bindings[106]
            , (TextView) bindings[107]
            , (TextView) bindings[108]
            , (TextView) bindings[109]
            , (TextView) bindings[110]
            , (TextView) bindings[111]
            , (TextView) bindings[112]
            , (TextView) bindings[113]
            , (TextView) bindings[114]
            , (TextView) bindings[115]
            , (TextView) bindings[116]
            , (TextView) bindings[117]
            , (TextView) bindings[118]
            , (TextView) bindings[119]
            , (TextView) bindings[120]
            , (TextView) bindings[121]
            , (TextView) bindings[122]
            , (TextView) bindings[123]
            , (BpChartView) bindings[124]
            , (FrameLayout) bindings[125]
            , (ImageView) bindings[126]
            , (ImageView) bindings[127]
            , (ImageView) bindings[128]
            , (ImageView) bindings[129]
            , (LineChart) bindings[130]
            , (LineChart) bindings[131]
            , (LineChart) bindings[132]
            , (LineChart) bindings[133]
            , (LineChart) bindings[134]
            , (LineChart) bindings[135]
            , (LineChart) bindings[136]
            , (LineChart) bindings[137]
            , (LineChart) bindings[138]
            , (LineChart) bindings[139]
            , (LineChart) bindings[140]
            , (TrajectoryView) bindings[141]
            , (TextView) bindings[142]
            , (TextView) bindings[143]
            , (TextView) bindings[144]
            , (TextView) bindings[145]
            , (TextView) bindings[146]
            , (ImageView) bindings[147]
            , (ImageView) bindings[148]
            , (TextView) bindings[149]
            , (ProgressCircle) bindings[150]
            , (ProgressCircle) bindings[151]
            , (ProgressCircle) bindings[152]
            , (ProgressCircle) bindings[153]
            , (ClassicsHeader) bindings[154]
            , (SmartRefreshLayout) bindings[155]
            , (TextView) bindings[156]
            , (TextView) bindings[157]
            , (TextView) bindings[158]
            , (HomeLinChartLayout) bindings[159]
            , (FrameLayout) bindings[160]
            , (TextView) bindings[161]
            , (TextView) bindings[162]
            , (TextView) bindings[163]
            , (TextView) bindings[164]
            , (TodayTitleBar) bindings[165]
            , (TextView) bindings[166]
            , (TextView) bindings[167]
            , (TextView) bindings[168]
            , (TextView) bindings[169]
            , (TextView) bindings[170]
            , (TextView) bindings[171]
            , (TextView) bindings[172]
            , (BarChart) bindings[173]
            , (TextView) bindings[174]
            , (TextView) bindings[175]
            , (TextView) bindings[176]
            , (TextView) bindings[177]
            , (TextView) bindings[178]
            , (TextView) bindings[179]
            , (TextView) bindings[180]
            , (TextView) bindings[181]
            , (TextView) bindings[182]
            , (TextView) bindings[183]
            , (TextView) bindings[184]
            , (TextView) bindings[185]
            , (TextView) bindings[186]
            , (TextView) bindings[187]
            , (TextView) bindings[188]
            , (TextView) bindings[189]
            , (TextView) bindings[190]
            , (TextView) bindings[191]
            , (TextView) bindings[192]
            , (TextView) bindings[193]
            , (TextView) bindings[194]
            , (TextView) bindings[195]
            , (TextView) bindings[196]
            , (TextView) bindings[197]
            , (TextView) bindings[198]
            , (TextView) bindings[199]
            , (TextView) bindings[200]
            , (TextView) bindings[201]
            , (TextView) bindings[202]
            , (TextView) bindings[203]
            , (TextView) bindings[204]
            , (TextView) bindings[205]
            , (TextView) bindings[206]
            , (TextView) bindings[207]
            , (TextView) bindings[208]
            , (TextView) bindings[209]
            , (TextView) bindings[210]
            , (TextView) bindings[211]
            , (TextView) bindings[212]
            , (TextView) bindings[213]
            , (TextView) bindings[214]
            , (TextView) bindings[215]
            , (TextView) bindings[216]
            , (TextView) bindings[217]
            , (ThemeTextView) bindings[218]
            , (TextView) bindings[219]
            , (TextView) bindings[220]
            , (TextView) bindings[221]
            , (TextView) bindings[222]
            , (TextView) bindings[223]
            , (TextView) bindings[224]
            , (TextView) bindings[225]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root returns this
        // instance; this happens after the superclass has received all 225 views.
        setRootTag(root);
        // Runs last so the first requested rebind sees a fully built object; the flag it sets
        // replaces the all-ones value the field initializer stored right after the superclass
        // constructor returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; a later call overwrites rather than ORs the value,
                // which gives the same result while there is a single flag.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for a later frame rather than running
        // executeBindings at once, so hasPendingBindings stays true in the meantime.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // caller on another thread never sees a half-written long.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true for any id and any value, null included, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this callback has nothing to match and never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole rebind is clearing the flags: no view text, chart data or visibility is set,
        // so view content comes only from the layout and from code outside this class.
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
