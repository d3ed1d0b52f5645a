package com.dradanor.orunningplus;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.navigation.NavigationView;
import com.dradanor.orunningplus.databinding.FragmentFatigueDetailsWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGenderBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsSleepBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsStepBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHealthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIxvaVioBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIxvaVioDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIxvaVioMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIxvaVioWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeightBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitAccumulationDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitAccumulationMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitAccumulationWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitColumnarBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitPunctateBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitRemindBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitSettingsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIxbeBexBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitStartSportBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitWaveBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMenstruationBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMonthNewBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPatriarchBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologicalCycleNoticeBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualDaysBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualLongBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentProfileBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentRemindBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentRemindersNullBinding;
import com.dradanor.orunningplus.databinding.FragmentRemindersNullBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSettingPatriarchBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSettingsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayOslBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthOslBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekOslBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSortTodayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSportBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStartContainerBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStartSportBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBinding;
import com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodWeekBinding;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepOslBinding;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding;
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.ColorCircleView;
import com.dradanor.orunningplus.view.RulerView;
import com.dradanor.orunningplus.view.SimpleRatingBar;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids and root-view tags to the binding classes of this module. collectDependencies
 * supplies the mappers of the two library modules whose bindings are looked up through the same
 * mechanism.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
  public static ViewDataBinding createFragmentBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case accepts exactly one tag string, "layout/<layout name>_0". Any other tag throws
    // IllegalArgumentException, including null, because "literal".equals(null) is false. This
    // keeps a view tree inflated from a different layout from being cast to this layout's view
    // types.
    switch (layoutId) {
        // Cases that only call the two-argument constructor leave view lookup and initial state to
        // the binding class. Only the cases below that build the binding inline show those steps
        // here.
        case 251: {
          if ("layout/fragment_fatigue_details_week_0".equals(tag)) {
            return new FragmentFatigueDetailsWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_fatigue_details_week is invalid. Received: "));
        }
        case 252: {
          if ("layout/fragment_gender_0".equals(tag)) {
            return new FragmentGenderBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_gender is invalid. Received: "));
        }
        case 253: {
          if ("layout/fragment_goal_0".equals(tag)) {
            return new FragmentGoalBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_goal is invalid. Received: "));
        }
        case 254: {
          if ("layout/fragment_goals_0".equals(tag)) {
            return new FragmentGoalsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_goals is invalid. Received: "));
        }
        case 255: {
          if ("layout/fragment_goals_sleep_0".equals(tag)) {
            return new FragmentGoalsSleepBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_goals_sleep is invalid. Received: "));
        }
        case 256: {
          if ("layout/fragment_goals_step_0".equals(tag)) {
            return new FragmentGoalsStepBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_goals_step is invalid. Received: "));
        }
        case 257: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_health is invalid. Received: "));
        }
        case 258: {
          if ("layout/fragment_heart_details_0".equals(tag)) {
            return new FragmentIxvaVioBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_heart_details is invalid. Received: "));
        }
        case 259: {
          if ("layout/fragment_heart_details_day_0".equals(tag)) {
            return new FragmentIxvaVioDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_heart_details_day is invalid. Received: "));
        }
        case 260: {
          if ("layout/fragment_heart_details_month_0".equals(tag)) {
            return new FragmentIxvaVioMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_heart_details_month is invalid. Received: "));
        }
        case 261: {
          if ("layout/fragment_heart_details_week_0".equals(tag)) {
            return new FragmentIxvaVioWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_heart_details_week is invalid. Received: "));
        }
        case 262: {
          if ("layout/fragment_height_0".equals(tag)) {
            return new FragmentHeightBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_height is invalid. Received: "));
        }
        case 263: {
          if ("layout/fragment_hrv_details_day_0".equals(tag)) {
            return new FragmentHrvDetailsDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_hrv_details_day is invalid. Received: "));
        }
        case 264: {
          if ("layout/fragment_hrv_details_month_0".equals(tag)) {
            return new FragmentHrvDetailsMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_hrv_details_month is invalid. Received: "));
        }
        case 265: {
          if ("layout/fragment_hrv_details_week_0".equals(tag)) {
            return new FragmentHrvDetailsWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_hrv_details_week is invalid. Received: "));
        }
        case 266: {
          if ("layout/fragment_ic_today_specific_0".equals(tag)) {
            return new FragmentIcTodaySpecificBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_ic_today_specific is invalid. Received: "));
        }
        case 267: {
          if ("layout/fragment_limit_accumulation_day_0".equals(tag)) {
            return new FragmentLimitAccumulationDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_limit_accumulation_day is invalid. Received: "));
        }
        case 268: {
          if ("layout/fragment_limit_accumulation_month_0".equals(tag)) {
            return new FragmentLimitAccumulationMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_limit_accumulation_month is invalid. Received: "));
        }
        case 269: {
          if ("layout/fragment_limit_accumulation_week_0".equals(tag)) {
            return new FragmentLimitAccumulationWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_limit_accumulation_week is invalid. Received: "));
        }
        case 270: {
          if ("layout/fragment_limit_columnar_0".equals(tag)) {
            return new FragmentLimitColumnarBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_limit_columnar is invalid. Received: "));
        }
        case 271: {
          if ("layout/fragment_limit_punctate_0".equals(tag)) {
            return new FragmentLimitPunctateBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_limit_punctate is invalid. Received: "));
        }
        case 272: {
          if ("layout/fragment_limit_remind_0".equals(tag)) {
            return new FragmentLimitRemindBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_limit_remind is invalid. Received: "));
        }
        case 273: {
          if ("layout/fragment_limit_settings_0".equals(tag)) {
            return new FragmentLimitSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_limit_settings is invalid. Received: "));
        }
        case 274: {
          if ("layout/fragment_limit_sport_0".equals(tag)) {
            return new FragmentIxbeBexBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_limit_sport is invalid. Received: "));
        }
        case 275: {
          if ("layout/fragment_limit_start_sport_0".equals(tag)) {
            return new FragmentLimitStartSportBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_limit_start_sport is invalid. Received: "));
        }
        case 276: {
          if ("layout/fragment_limit_wave_0".equals(tag)) {
            return new FragmentLimitWaveBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_limit_wave is invalid. Received: "));
        }
        case 277: {
          if ("layout/fragment_menstruation_0".equals(tag)) {
            return new FragmentMenstruationBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_menstruation is invalid. Received: "));
        }
        case 278: {
          // The negated check throws first, so everything after it can assume the tree was
          // inflated from fragment_month_new.
          if (!"layout/fragment_month_new_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_month_new is invalid. Received: "));
          }
          Object viewsWithIds = FragmentMonthNewBindingImpl.sViewsWithIds;
          // mapBindings returns exactly 5 slots, one per tagged or id'd view, and index 0 is the
          // root. The casts below depend on each view keeping its index and type in the layout. If
          // a layout edit moves a view, the matching cast fails with ClassCastException.
          Object[] os = ViewDataBinding.mapBindings(component, view, 5, null, FragmentMonthNewBindingImpl.sViewsWithIds);
          TextView view1 = (TextView) os[3];
          TextView view2 = (TextView) os[2];
          LinearLayout layout = (LinearLayout) os[0];
          RecyclerView view3 = (RecyclerView) os[1];
          ThemeTextView view4 = (ThemeTextView) os[4];
          FragmentMonthNewBindingImpl impl = new FragmentMonthNewBindingImpl(component, view, view1, view2,
              layout, view3, view4);
          // -1L has all 64 bits set, so every binding expression counts as changed until the first
          // rebind runs.
          impl.mDirtyFlags = -1L;
          // Clears the tag that inflation wrote on the root, now that mapBindings has read it.
          impl.rootLayout.setTag(null);
          // Stores this binding on the root view so it can later be fetched from that view.
          impl.setRootTag(view);
          // Forces a full rebind. Without it, the views show only their layout defaults until some
          // variable changes.
          impl.invalidateAll();
          return impl;
        }
        case 279: {
          if ("layout/fragment_patriarch_0".equals(tag)) {
            return new FragmentPatriarchBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_patriarch is invalid. Received: "));
        }
        case 280: {
          if ("layout/fragment_physiological_cycle_notice_0".equals(tag)) {
            return new FragmentPhysiologicalCycleNoticeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_physiological_cycle_notice is invalid. Received: "));
        }
        case 281: {
          if ("layout/fragment_physiology_menstrual_days_0".equals(tag)) {
            return new FragmentPhysiologyMenstrualDaysBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_physiology_menstrual_days is invalid. Received: "));
        }
        case 282: {
          // Throws before mapping, as in the other inline cases.
          if (!"layout/fragment_physiology_menstrual_long_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_physiology_menstrual_long is invalid. Received: "));
          }
          Object viewsWithIds = FragmentPhysiologyMenstrualLongBindingImpl.sViewsWithIds;
          // 15 slots, indices 0 to 14. The RelativeLayout at index 0 is the root.
          Object[] os = ViewDataBinding.mapBindings(component, view, 15, null,
              FragmentPhysiologyMenstrualLongBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) os[2];
          ImageView view2 = (ImageView) os[13];
          ImageView view3 = (ImageView) os[9];
          ImageView view4 = (ImageView) os[12];
          ImageView view5 = (ImageView) os[5];
          RelativeLayout layout = (RelativeLayout) os[0];
          RelativeLayout layout1 = (RelativeLayout) os[1];
          RelativeLayout layout2 = (RelativeLayout) os[6];
          ToolbarTextView view6 = (ToolbarTextView) os[3];
          ThemeTextView view7 = (ThemeTextView) os[14];
          ThemeTextView view8 = (ThemeTextView) os[7];
          ThemeTextView view9 = (ThemeTextView) os[8];
          ThemeTextView view10 = (ThemeTextView) os[10];
          ThemeTextView view11 = (ThemeTextView) os[11];
          View view12 = (View) os[4];
          FragmentPhysiologyMenstrualLongBindingImpl impl = new FragmentPhysiologyMenstrualLongBindingImpl(component,
              view, view1, view2, view3, view4, layout, layout1, view6, view7, view8, view9, view10,
              view11);
          // The same four-step setup as fragment_month_new: mark all dirty, clear the root tag,
          // attach to the root, then rebind.
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 283: {
          if ("layout/fragment_pressure_day_0".equals(tag)) {
            return new FragmentPressureDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_pressure_day is invalid. Received: "));
        }
        case 284: {
          if ("layout/fragment_pressure_month_0".equals(tag)) {
            return new FragmentPressureMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_pressure_month is invalid. Received: "));
        }
        case 285: {
          if ("layout/fragment_pressure_week_0".equals(tag)) {
            return new FragmentPressureWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_pressure_week is invalid. Received: "));
        }
        case 286: {
          if (!"layout/fragment_profile_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_profile is invalid. Received: "));
          }
          Object viewsWithIds = FragmentProfileBindingImpl.sViewsWithIds;
          // 12 slots. The FrameLayout at index 0 is the root.
          Object[] os = ViewDataBinding.mapBindings(component, view, 12, null, FragmentProfileBindingImpl.sViewsWithIds);
          FrameLayout layout = (FrameLayout) os[0];
          FrameLayout layout1 = (FrameLayout) os[11];
          FrameLayout layout2 = (FrameLayout) os[10];
          RulerView view1 = (RulerView) os[3];
          RulerView view2 = (RulerView) os[9];
          RulerView view3 = (RulerView) os[7];
          RulerView view4 = (RulerView) os[5];
          ThemeTextView view5 = (ThemeTextView) os[1];
          ThemeTextView view6 = (ThemeTextView) os[2];
          ThemeTextView view7 = (ThemeTextView) os[8];
          ThemeTextView view8 = (ThemeTextView) os[6];
          ThemeTextView view9 = (ThemeTextView) os[4];
          FragmentProfileBindingImpl impl = new FragmentProfileBindingImpl(component, view, layout, layout1,
              layout2, view1, view2, view3, view4, view5, view6, view7, view8, view9);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 287: {
          if (!"layout/fragment_remind_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_remind is invalid. Received: "));
          }
          Object includes = FragmentRemindBindingImpl.sIncludes;
          // sIncludes is passed here instead of null, so mapBindings also creates the binding of
          // the included layout. Slot 3 therefore holds a binding object, not a View.
          Object[] os = ViewDataBinding.mapBindings(component, view, 9, FragmentRemindBindingImpl.sIncludes,
              FragmentRemindBindingImpl.sViewsWithIds);
          ThemeTextView view1 = (ThemeTextView) os[8];
          ImageView view2 = (ImageView) os[4];
          // This is the included layout's binding. Its cast depends on the include staying at slot
          // 3.
          FragmentRemindersNullBinding binding = (FragmentRemindersNullBinding) os[3];
          RelativeLayout layout = (RelativeLayout) os[2];
          RecyclerView view3 = (RecyclerView) os[7];
          ScrollView view4 = (ScrollView) os[0];
          ToolbarTextView view5 = (ToolbarTextView) os[5];
          ThemeTextView view6 = (ThemeTextView) os[6];
          FragmentRemindBindingImpl impl = new FragmentRemindBindingImpl(component, view, view1, view2,
              binding, layout, view3, view4, view5, view6);
          // The LinearLayout at slot 1 is not passed to the constructor. Its inflation tag is
          // therefore cleared through the array.
          impl.mDirtyFlags = -1L;
          ((LinearLayout) os[1]).setTag(null);
          // Registers the included binding as a child of this one, so later rebinds of this
          // binding also reach it. This runs before the root is attached and before invalidateAll,
          // so the first full rebind covers the include as well.
          impl.setContainedBinding(impl.remindersNullBinding);
          impl.relativeLayout.setTag(null);
          // In this layout the root at index 0 is a ScrollView, not a layout container.
          impl.rootScrollView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 288: {
          if (!"layout/fragment_reminders_null_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_reminders_null is invalid. Received: "));
          }
          Object viewsWithIds = FragmentRemindersNullBindingImpl.sViewsWithIds;
          // 9 slots. Slot 0 is the root RelativeLayout.
          Object[] os = ViewDataBinding.mapBindings(component, view, 9, null,
              FragmentRemindersNullBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) os[1];
          ImageView view2 = (ImageView) os[3];
          ImageView view3 = (ImageView) os[5];
          ImageView view4 = (ImageView) os[7];
          RelativeLayout layout = (RelativeLayout) os[0];
          ThemeTextView view5 = (ThemeTextView) os[2];
          ThemeTextView view6 = (ThemeTextView) os[4];
          ThemeTextView view7 = (ThemeTextView) os[6];
          ThemeTextView view8 = (ThemeTextView) os[8];
          // The constructor takes only some of the mapped views. The others are still cast above,
          // so a type change at any of those indices fails here as well.
          FragmentRemindersNullBindingImpl impl = new FragmentRemindersNullBindingImpl(component, view,
              layout, view6, view7, view8);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 289: {
          if ("layout/fragment_setting_patriarch_0".equals(tag)) {
            return new FragmentSettingPatriarchBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_setting_patriarch is invalid. Received: "));
        }
        case 290: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_settings is invalid. Received: "));
        }
        case 291: {
          if ("layout/fragment_sleep_deatail_day_0".equals(tag)) {
            return new FragmentSleepDeatailDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_sleep_deatail_day is invalid. Received: "));
        }
        case 292: {
          if (!"layout/fragment_sleep_deatail_day_osl_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_sleep_deatail_day_osl is invalid. Received: "));
          }
          Object includes = FragmentSleepDeatailDayOslBindingImpl.sIncludes;
          // 54 slots, indices 0 to 53. Slots 2 and 3 hold the bindings of two included layouts,
          // not views.
          Object[] os = ViewDataBinding.mapBindings(component, view, 54,
              FragmentSleepDeatailDayOslBindingImpl.sIncludes, FragmentSleepDeatailDayOslBindingImpl.sViewsWithIds);
          DateSelectView view1 = (DateSelectView) os[4];
          ItemSelectSleepStateMoodBinding binding = (ItemSelectSleepStateMoodBinding) os[3];
          ItemSleepPresleepOslBinding binding1 = (ItemSleepPresleepOslBinding) os[2];
          ImageView view2 = (ImageView) os[20];
          ImageView view3 = (ImageView) os[19];
          LineChart chart = (LineChart) os[43];
          LineChart chart1 = (LineChart) os[31];
          LineChart chart2 = (LineChart) os[37];
          HomeLinChartLayout layout = (HomeLinChartLayout) os[11];
          View view4 = (View) os[12];
          View view5 = (View) os[16];
          View view6 = (View) os[26];
          View view7 = (View) os[32];
          View view8 = (View) os[38];
          View view9 = (View) os[44];
          View view10 = (View) os[50];
          View view11 = (View) os[53];
          LinearLayout layout1 = (LinearLayout) os[39];
          LinearLayout layout2 = (LinearLayout) os[27];
          LinearLayout layout3 = (LinearLayout) os[33];
          LinearLayout layout4 = (LinearLayout) os[17];
          LinearLayout layout5 = (LinearLayout) os[0];
          LinearLayout layout6 = (LinearLayout) os[45];
          LevelProgressRoundBar bar = (LevelProgressRoundBar) os[24];
          SimpleRatingBar bar1 = (SimpleRatingBar) os[14];
          RecyclerView view12 = (RecyclerView) os[52];
          RecyclerView view13 = (RecyclerView) os[47];
          RecyclerView view14 = (RecyclerView) os[49];
          ScrollView view15 = (ScrollView) os[5];
          ThemeTextView view16 = (ThemeTextView) os[41];
          ThemeTextView view17 = (ThemeTextView) os[29];
          ThemeTextView view18 = (ThemeTextView) os[35];
          ThemeTextView view19 = (ThemeTextView) os[40];
          ThemeTextView view20 = (ThemeTextView) os[42];
          ThemeTextView view21 = (ThemeTextView) os[22];
          ThemeTextView view22 = (ThemeTextView) os[21];
          ThemeTextView view23 = (ThemeTextView) os[23];
          ThemeTextView view24 = (ThemeTextView) os[25];
          ThemeTextView view25 = (ThemeTextView) os[28];
          ThemeTextView view26 = (ThemeTextView) os[30];
          ThemeTextView view27 = (ThemeTextView) os[34];
          ThemeTextView view28 = (ThemeTextView) os[36];
          ThemeTextView view29 = (ThemeTextView) os[18];
          ThemeTextView view30 = (ThemeTextView) os[48];
          ThemeTextView view31 = (ThemeTextView) os[46];
          ThemeTextView view32 = (ThemeTextView) os[51];
          ThemeTextView view33 = (ThemeTextView) os[7];
          ThemeTextView view34 = (ThemeTextView) os[6];
          ThemeTextView view35 = (ThemeTextView) os[9];
          ThemeTextView view36 = (ThemeTextView) os[8];
          ThemeTextView view37 = (ThemeTextView) os[10];
          ThemeTextView view38 = (ThemeTextView) os[15];
          ThemeTextView view39 = (ThemeTextView) os[13];
          FragmentSleepDeatailDayOslBindingImpl impl = new FragmentSleepDeatailDayOslBindingImpl(component,
              view, view1, binding, binding1, view3, chart, chart1, chart2, layout, layout1, layout2,
              layout3, layout4, layout5, layout6, bar, bar1, view12, view13, view14, view16, view17,
              view18, view19, view20, view21, view22, view23, view24, view25, view26, view27, view28,
              view29, view30, view31, view32, view33, view34, view35, view36, view37, view38, view39);
          impl.mDirtyFlags = -1L;
          // Both included bindings are attached before setRootTag and invalidateAll. That way the
          // first full rebind also reaches them.
          impl.setContainedBinding(impl.stateMoodBinding);
          impl.setContainedBinding(impl.presleepBinding);
          impl.rootLayout.setTag(null);
          ((LinearLayout) os[1]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 293: {
          if (!"layout/fragment_sleep_deatail_month_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_sleep_deatail_month is invalid. Received: "));
          }
          Object includes = FragmentSleepDeatailMonthBindingImpl.sIncludes;
          // 29 slots. Slots 2 and 3 are included bindings, and the LinearLayout at slot 0 is the
          // root.
          Object[] os = ViewDataBinding.mapBindings(component, view, 29,
              FragmentSleepDeatailMonthBindingImpl.sIncludes, FragmentSleepDeatailMonthBindingImpl.sViewsWithIds);
          BarChart chart = (BarChart) os[18];
          DateSelectView view1 = (DateSelectView) os[4];
          ItemSleepPresleepBinding binding = (ItemSleepPresleepBinding) os[2];
          ItemSleepPresleepStateWakingBinding binding1 = (ItemSleepPresleepStateWakingBinding) os[3];
          ColorCircleView view2 = (ColorCircleView) os[23];
          ColorCircleView view3 = (ColorCircleView) os[19];
          ColorCircleView view4 = (ColorCircleView) os[21];
          ImageView view5 = (ImageView) os[5];
          View view6 = (View) os[28];
          LinearLayout layout = (LinearLayout) os[1];
          LinearLayout layout1 = (LinearLayout) os[0];
          LinearLayout layout2 = (LinearLayout) os[25];
          RecyclerView view7 = (RecyclerView) os[27];
          ThemeTextView view8 = (ThemeTextView) os[14];
          ThemeTextView view9 = (ThemeTextView) os[8];
          ThemeTextView view10 = (ThemeTextView) os[10];
          ThemeTextView view11 = (ThemeTextView) os[12];
          ThemeTextView view12 = (ThemeTextView) os[11];
          ThemeTextView view13 = (ThemeTextView) os[13];
          ThemeTextView view14 = (ThemeTextView) os[6];
          ThemeTextView view15 = (ThemeTextView) os[7];
          ThemeTextView view16 = (ThemeTextView) os[15];
          ThemeTextView view17 = (ThemeTextView) os[17];
          ThemeTextView view18 = (ThemeTextView) os[20];
          ThemeTextView view19 = (ThemeTextView) os[22];
          ThemeTextView view20 = (ThemeTextView) os[24];
          ThemeTextView view21 = (ThemeTextView) os[26];
          ThemeTextView view22 = (ThemeTextView) os[9];
          ThemeTextView view23 = (ThemeTextView) os[16];
          FragmentSleepDeatailMonthBindingImpl impl = new FragmentSleepDeatailMonthBindingImpl(component,
              view, chart, view1, binding, binding1, layout, layout1, layout2, view7, view8, view9,
              view10, view11, view12, view13, view14, view15, view16, view17, view18, view19, view20,
              view21, view23);
          impl.mDirtyFlags = -1L;
          // Both includes are registered before the root is attached, in the same order as the
          // other sleep detail layouts.
          impl.setContainedBinding(impl.presleepBinding);
          impl.setContainedBinding(impl.stateWakingBinding);
          impl.contentLayout.setTag(null);
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 294: {
          if (!"layout/fragment_sleep_deatail_month_osl_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_sleep_deatail_month_osl is invalid. Received: "));
          }
          Object includes = FragmentSleepDeatailMonthOslBindingImpl.sIncludes;
          // 18 slots. Slots 2 and 3 are included bindings, and the LinearLayout at slot 0 is the
          // root.
          Object[] os = ViewDataBinding.mapBindings(component, view, 18,
              FragmentSleepDeatailMonthOslBindingImpl.sIncludes, FragmentSleepDeatailMonthOslBindingImpl.sViewsWithIds);
          BarChart chart = (BarChart) os[12];
          DateSelectView view1 = (DateSelectView) os[4];
          ItemSleepPresleepOslBinding binding = (ItemSleepPresleepOslBinding) os[2];
          ItemSleepPresleepStateWakingBinding binding1 = (ItemSleepPresleepStateWakingBinding) os[3];
          View view2 = (View) os[13];
          View view3 = (View) os[17];
          LinearLayout layout = (LinearLayout) os[1];
          LinearLayout layout1 = (LinearLayout) os[0];
          LinearLayout layout2 = (LinearLayout) os[14];
          RelativeLayout layout3 = (RelativeLayout) os[10];
          RelativeLayout layout4 = (RelativeLayout) os[11];
          RecyclerView view4 = (RecyclerView) os[16];
          ThemeTextView view5 = (ThemeTextView) os[6];
          ThemeTextView view6 = (ThemeTextView) os[5];
          ThemeTextView view7 = (ThemeTextView) os[8];
          ThemeTextView view8 = (ThemeTextView) os[7];
          ThemeTextView view9 = (ThemeTextView) os[9];
          ThemeTextView view10 = (ThemeTextView) os[15];
          FragmentSleepDeatailMonthOslBindingImpl impl = new FragmentSleepDeatailMonthOslBindingImpl(component,
              view, chart, view1, binding, binding1, layout, layout1, layout4, view4, view5, view6, view7,
              view8, view9, view10);
          impl.mDirtyFlags = -1L;
          impl.setContainedBinding(impl.presleepBinding);
          impl.setContainedBinding(impl.stateWakingBinding);
          impl.contentLayout.setTag(null);
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 295: {
          if (!"layout/fragment_sleep_deatail_week_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_sleep_deatail_week is invalid. Received: "));
          }
          Object includes = FragmentSleepDeatailWeekBindingImpl.sIncludes;
          // 29 slots, with the same include positions as the month layout. Here slot 3 holds the
          // week mood binding instead of the waking-state binding.
          Object[] os = ViewDataBinding.mapBindings(component, view, 29,
              FragmentSleepDeatailWeekBindingImpl.sIncludes, FragmentSleepDeatailWeekBindingImpl.sViewsWithIds);
          BarChart chart = (BarChart) os[18];
          DateSelectView view1 = (DateSelectView) os[4];
          ItemSelectSleepStateMoodWeekBinding binding = (ItemSelectSleepStateMoodWeekBinding) os[3];
          ItemSleepPresleepBinding binding1 = (ItemSleepPresleepBinding) os[2];
          ColorCircleView view2 = (ColorCircleView) os[23];
          ColorCircleView view3 = (ColorCircleView) os[19];
          ColorCircleView view4 = (ColorCircleView) os[21];
          ImageView view5 = (ImageView) os[5];
          View view6 = (View) os[28];
          LinearLayout layout = (LinearLayout) os[1];
          LinearLayout layout1 = (LinearLayout) os[0];
          LinearLayout layout2 = (LinearLayout) os[25];
          RecyclerView view7 = (RecyclerView) os[27];
          ThemeTextView view8 = (ThemeTextView) os[14];
          ThemeTextView view9 = (ThemeTextView) os[6];
          ThemeTextView view10 = (ThemeTextView) os[8];
          ThemeTextView view11 = (ThemeTextView) os[10];
          ThemeTextView view12 = (ThemeTextView) os[12];
          ThemeTextView view13 = (ThemeTextView) os[11];
          ThemeTextView view14 = (ThemeTextView) os[13];
          ThemeTextView view15 = (ThemeTextView) os[15];
          ThemeTextView view16 = (ThemeTextView) os[17];
          ThemeTextView view17 = (ThemeTextView) os[20];
          ThemeTextView view18 = (ThemeTextView) os[22];
          ThemeTextView view19 = (ThemeTextView) os[24];
          ThemeTextView view20 = (ThemeTextView) os[26];
          ThemeTextView view21 = (ThemeTextView) os[7];
          ThemeTextView view22 = (ThemeTextView) os[9];
          ThemeTextView view23 = (ThemeTextView) os[16];
          FragmentSleepDeatailWeekBindingImpl impl = new FragmentSleepDeatailWeekBindingImpl(component, view,
              chart, view1, binding, binding1, layout, layout1, layout2, view7, view8, view9, view10,
              view11, view12, view13, view14, view15, view16, view17, view18, view19, view20, view21,
              view23);
          impl.mDirtyFlags = -1L;
          impl.setContainedBinding(impl.stateMoodBinding);
          impl.setContainedBinding(impl.presleepBinding);
          impl.contentLayout.setTag(null);
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 296: {
          if (!"layout/fragment_sleep_deatail_week_osl_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_sleep_deatail_week_osl is invalid. Received: "));
          }
          Object includes = FragmentSleepDeatailWeekOslBindingImpl.sIncludes;
          // 18 slots. Slots 2 and 3 are included bindings.
          Object[] os = ViewDataBinding.mapBindings(component, view, 18,
              FragmentSleepDeatailWeekOslBindingImpl.sIncludes, FragmentSleepDeatailWeekOslBindingImpl.sViewsWithIds);
          BarChart chart = (BarChart) os[12];
          DateSelectView view1 = (DateSelectView) os[4];
          ItemSelectSleepStateMoodWeekBinding binding = (ItemSelectSleepStateMoodWeekBinding) os[3];
          ItemSleepPresleepOslBinding binding1 = (ItemSleepPresleepOslBinding) os[2];
          View view2 = (View) os[13];
          View view3 = (View) os[17];
          LinearLayout layout = (LinearLayout) os[1];
          LinearLayout layout1 = (LinearLayout) os[0];
          LinearLayout layout2 = (LinearLayout) os[14];
          RecyclerView view4 = (RecyclerView) os[16];
          RelativeLayout layout3 = (RelativeLayout) os[10];
          RelativeLayout layout4 = (RelativeLayout) os[11];
          ThemeTextView view5 = (ThemeTextView) os[6];
          ThemeTextView view6 = (ThemeTextView) os[5];
          ThemeTextView view7 = (ThemeTextView) os[8];
          ThemeTextView view8 = (ThemeTextView) os[7];
          ThemeTextView view9 = (ThemeTextView) os[9];
          ThemeTextView view10 = (ThemeTextView) os[15];
          FragmentSleepDeatailWeekOslBindingImpl impl = new FragmentSleepDeatailWeekOslBindingImpl(component,
              view, chart, view1, binding, binding1, layout, layout1, view4, layout4, view5, view6, view7,
              view8, view9, view10);
          impl.mDirtyFlags = -1L;
          impl.setContainedBinding(impl.stateMoodBinding);
          impl.setContainedBinding(impl.presleepBinding);
          impl.contentLayout.setTag(null);
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 297: {
          if (!"layout/fragment_sort_today_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_sort_today is invalid. Received: "));
          }
          Object viewsWithIds = FragmentSortTodayBindingImpl.sViewsWithIds;
          // 45 slots, indices 0 to 44. The root at index 0 is a LinearLayout that reaches the
          // binding only through this array.
          Object[] os = ViewDataBinding.mapBindings(component, view, 45, null, FragmentSortTodayBindingImpl.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) os[44];
          ThemeCardView view2 = (ThemeCardView) os[17];
          ThemeCardView view3 = (ThemeCardView) os[34];
          ThemeCardView view4 = (ThemeCardView) os[37];
          ToolbarTextView view5 = (ToolbarTextView) os[28];
          DateSelectTodayView view6 = (DateSelectTodayView) os[26];
          DateSelectTodayView view7 = (DateSelectTodayView) os[7];
          FrameLayout layout = (FrameLayout) os[2];
          ImageView view8 = (ImageView) os[8];
          ImageView view9 = (ImageView) os[22];
          LinearLayout layout1 = (LinearLayout) os[36];
          ImageView view10 = (ImageView) os[41];
          ImageView view11 = (ImageView) os[15];
          ImageView view12 = (ImageView) os[3];
          ImageView view13 = (ImageView) os[29];
          ImageView view14 = (ImageView) os[9];
          ImageView view15 = (ImageView) os[5];
          ImageView view16 = (ImageView) os[23];
          ImageView view17 = (ImageView) os[31];
          ImageView view18 = (ImageView) os[39];
          ImageView view19 = (ImageView) os[19];
          ImageView view20 = (ImageView) os[11];
          ImageView view21 = (ImageView) os[21];
          CircleImageView view22 = (CircleImageView) os[18];
          RelativeLayout layout2 = (RelativeLayout) os[38];
          RelativeLayout layout3 = (RelativeLayout) os[6];
          RelativeLayout layout4 = (RelativeLayout) os[12];
          RelativeLayout layout5 = (RelativeLayout) os[1];
          RelativeLayout layout6 = (RelativeLayout) os[14];
          RelativeLayout layout7 = (RelativeLayout) os[27];
          SuperBanner banner = (SuperBanner) os[35];
          ClassicsHeader header = (ClassicsHeader) os[43];
          SmartRefreshLayout layout8 = (SmartRefreshLayout) os[42];
          ThemeTextView view23 = (ThemeTextView) os[4];
          ToolbarTextView view24 = (ToolbarTextView) os[16];
          ToolbarTextView view25 = (ToolbarTextView) os[30];
          ToolbarTextView view26 = (ToolbarTextView) os[10];
          ThemeTextView view27 = (ThemeTextView) os[24];
          ToolbarTextView view28 = (ToolbarTextView) os[32];
          ThemeTextView view29 = (ThemeTextView) os[20];
          ThemeTextView view30 = (ThemeTextView) os[40];
          View view31 = (View) os[13];
          View view32 = (View) os[25];
          View view33 = (View) os[33];
          FragmentSortTodayBindingImpl impl = new FragmentSortTodayBindingImpl(component, view, view1, view3,
              view4, view5, view6, view7, view9, layout1, view11, view12, view13, view14, view15, view16,
              view17, view19, view21, view22, layout2, layout5, layout6, layout7, banner, header, layout8,
              view23, view24, view25, view26, view27, view28, view29);
          impl.mDirtyFlags = -1L;
          ((LinearLayout) os[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 298: {
          if (!"layout/fragment_sport_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_sport is invalid. Received: "));
          }
          Object viewsWithIds = FragmentSportBindingImpl.sViewsWithIds;
          // 31 slots. The LinearLayout at slot 0 is the root.
          Object[] os = ViewDataBinding.mapBindings(component, view, 31, null, FragmentSportBindingImpl.sViewsWithIds);
          ThemeCardView view1 = (ThemeCardView) os[7];
          RecyclerView view2 = (RecyclerView) os[25];
          ImageView view3 = (ImageView) os[6];
          ImageView view4 = (ImageView) os[29];
          ImageView view5 = (ImageView) os[3];
          ImageView view6 = (ImageView) os[11];
          ImageView view7 = (ImageView) os[9];
          ImageView view8 = (ImageView) os[4];
          CircleImageView view9 = (CircleImageView) os[8];
          LinearLayout layout = (LinearLayout) os[0];
          LinearLayout layout1 = (LinearLayout) os[24];
          LinearLayout layout2 = (LinearLayout) os[21];
          LinearLayout layout3 = (LinearLayout) os[13];
          RecyclerView view10 = (RecyclerView) os[30];
          RelativeLayout layout4 = (RelativeLayout) os[1];
          RelativeLayout layout5 = (RelativeLayout) os[5];
          ThemeTextView view11 = (ThemeTextView) os[22];
          ThemeTextView view12 = (ThemeTextView) os[26];
          LinearLayout layout6 = (LinearLayout) os[28];
          ThemeTextView view13 = (ThemeTextView) os[20];
          ToolbarTextView view14 = (ToolbarTextView) os[2];
          ToolbarTextView view15 = (ToolbarTextView) os[10];
          ThemeTextView view16 = (ThemeTextView) os[17];
          ThemeTextView view17 = (ThemeTextView) os[27];
          ThemeTextView view18 = (ThemeTextView) os[16];
          ThemeTextView view19 = (ThemeTextView) os[14];
          ThemeTextView view20 = (ThemeTextView) os[18];
          ThemeTextView view21 = (ThemeTextView) os[23];
          ThemeTextView view22 = (ThemeTextView) os[15];
          ThemeTextView view23 = (ThemeTextView) os[19];
          View view24 = (View) os[12];
          FragmentSportBindingImpl impl = new FragmentSportBindingImpl(component, view, view2, view3, view4,
              view5, view7, view8, view9, layout, layout1, layout2, view10, layout4, layout5, view11,
              view12, view13, view14, view15, view16, view17, view18, view19, view20, view21, view22,
              view23);
          impl.mDirtyFlags = -1L;
          // Two views have their inflation tags cleared: the root and the RelativeLayout field.
          impl.rootLayout.setTag(null);
          impl.relativeLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 299: {
          if (!"layout/fragment_start_container_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_start_container is invalid. Received: "));
          }
          Object viewsWithIds = FragmentStartContainerBindingImpl.sViewsWithIds;
          // 2 slots: the root LinearLayout at 0 and a single FrameLayout at 1.
          Object[] os = ViewDataBinding.mapBindings(component, view, 2, null,
              FragmentStartContainerBindingImpl.sViewsWithIds);
          LinearLayout layout = (LinearLayout) os[0];
          FrameLayout layout1 = (FrameLayout) os[1];
          FragmentStartContainerBindingImpl impl = new FragmentStartContainerBindingImpl(component, view,
              layout, layout1);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        case 300: {
          if (!"layout/fragment_start_sport_0".equals(tag)) {
            throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag, "The tag for fragment_start_sport is invalid. Received: "));
          }
          Object viewsWithIds = FragmentStartSportBindingImpl.sViewsWithIds;
          // 63 slots, indices 0 to 62. The NavigationView sits at the last index, 62, and the
          // LinearLayout at slot 0 is the root.
          Object[] os = ViewDataBinding.mapBindings(component, view, 63, null,
              FragmentStartSportBindingImpl.sViewsWithIds);
          NavigationView view1 = (NavigationView) os[62];
          ThemeCardView view2 = (ThemeCardView) os[16];
          ImageView view3 = (ImageView) os[20];
          ThemeCardView view4 = (ThemeCardView) os[60];
          ThemeCardView view5 = (ThemeCardView) os[40];
          ThemeCardView view6 = (ThemeCardView) os[57];
          RelativeLayout layout = (RelativeLayout) os[58];
          ThemeCardView view7 = (ThemeCardView) os[5];
          ThemeCardView view8 = (ThemeCardView) os[10];
          LinearLayout layout1 = (LinearLayout) os[7];
          ImageView view9 = (ImageView) os[3];
          ImageView view10 = (ImageView) os[4];
          ImageView view11 = (ImageView) os[9];
          ImageView view12 = (ImageView) os[36];
          ImageView view13 = (ImageView) os[19];
          ImageView view14 = (ImageView) os[12];
          ImageView view15 = (ImageView) os[44];
          ImageView view16 = (ImageView) os[21];
          LinearLayout layout2 = (LinearLayout) os[0];
          OneCalendarNewView view17 = (OneCalendarNewView) os[59];
          RelativeLayout layout3 = (RelativeLayout) os[24];
          RelativeLayout layout4 = (RelativeLayout) os[26];
          RelativeLayout layout5 = (RelativeLayout) os[28];
          RelativeLayout layout6 = (RelativeLayout) os[30];
          RelativeLayout layout7 = (RelativeLayout) os[32];
          RelativeLayout layout8 = (RelativeLayout) os[35];
          RelativeLayout layout9 = (RelativeLayout) os[8];
          RelativeLayout layout10 = (RelativeLayout) os[23];
          RelativeLayout layout11 = (RelativeLayout) os[61];
          RelativeLayout layout12 = (RelativeLayout) os[34];
          RelativeLayout layout13 = (RelativeLayout) os[42];
          RelativeLayout layout14 = (RelativeLayout) os[41];
          RelativeLayout layout15 = (RelativeLayout) os[45];
          RelativeLayout layout16 = (RelativeLayout) os[22];
          RecyclerView view18 = (RecyclerView) os[2];
          RelativeLayout layout17 = (RelativeLayout) os[1];
          SuperBanner banner = (SuperBanner) os[6];
          ThemeTextView view19 = (ThemeTextView) os[17];
          ThemeTextView view20 = (ThemeTextView) os[14];
          ThemeTextView view21 = (ThemeTextView) os[18];
          ThemeTextView view22 = (ThemeTextView) os[11];
          ThemeTextView view23 = (ThemeTextView) os[15];
          TextView view24 = (TextView) os[27];
          TextView view25 = (TextView) os[29];
          TextView view26 = (TextView) os[33];
          ThemeTextView view27 = (ThemeTextView) os[56];
          ThemeTextView view28 = (ThemeTextView) os[55];
          ThemeTextView view29 = (ThemeTextView) os[13];
          ThemeTextView view30 = (ThemeTextView) os[54];
          ThemeTextView view31 = (ThemeTextView) os[48];
          ThemeTextView view32 = (ThemeTextView) os[43];
          ThemeTextView view33 = (ThemeTextView) os[25];
          ThemeTextView view34 = (ThemeTextView) os[31];
          ThemeTextView view35 = (ThemeTextView) os[46];
          TextView view36 = (TextView) os[37];
          TextView view37 = (TextView) os[39];
          TextView view38 = (TextView) os[38];
          ThemeTextView view39 = (ThemeTextView) os[51];
          ThemeTextView view40 = (ThemeTextView) os[50];
          ThemeTextView view41 = (ThemeTextView) os[53];
          ThemeTextView view42 = (ThemeTextView) os[49];
          ThemeTextView view43 = (ThemeTextView) os[52];
          ProgressBar bar = (ProgressBar) os[47];
          FragmentStartSportBindingImpl impl = new FragmentStartSportBindingImpl(component, view, view1,
              view2, view3, view5, layout, view7, view8, layout1, view9, view10, view11, view13, view14,
              view16, layout2, view17, layout4, layout5, layout7, layout8, layout9, layout10, layout12,
              layout14, view18, layout17, banner, view19, view20, view21, view22, view23, view27, view28,
              view29, view30, view31, view32, view33, view34, view35, view36, view37, view38, view39,
              view40, view41, view42, view43, bar);
          // Only the root's tag is cleared here. All other mapped views keep whatever tags the
          // layout gave them.
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
    }
    // Layout ids outside 251 to 300 return null instead of throwing, which marks the id as not
    // handled by this method.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag. 0 means no layout is
    // known.
    if (tag == null) {
      return 0;
    }
    // The lookup is keyed by the full tag string, for example "layout/fragment_goal_0", not by the
    // bare layout name.
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    // Checks for null before unboxing, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null when the id has no entry, instead of a placeholder string.
    String tmpVal = (String) BrIdLookup.keys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper for the binding adapters that ship with the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper for layouts bound inside the grouped adapter library module.
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

}
