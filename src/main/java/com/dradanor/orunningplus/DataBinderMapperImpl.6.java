package com.dradanor.orunningplus;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.TextClock;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.dradanor.orunningplus.databinding.ActivityShowMoreDataBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySpecialPermissionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportLimitDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportPlayBackBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportPushBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportPushSeatBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportSelectModeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportShareBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityStartSportLimitBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityStravaBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityStravaResponeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySyncLoadingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySystemSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTaskNameEditBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTaskSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTaskWeekBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTempDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTimeFormatBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteBackgroundBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityUnitSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityUnitversalSettingsNewBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityUserInfoBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWatchOrientationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeatherSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWebViewBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWechatBusinessCardBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeeklyNewspaperBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightUnitBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWelcomeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityXMapTestBindingImpl;
import com.dradanor.orunningplus.databinding.CheckDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.CommonDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.DialogWeightSeekbarBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBirthdayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.databinding.ToolbarTextviewBinding;
import com.dradanor.orunningplus.databinding.WelcomeProgressBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Maps a layout index, together with the tag found on that layout's inflated root, to the
 * generated binding class for that layout. Each case accepts exactly one tag string. A mismatch is
 * always an exception and never falls back to a different binding, so a view inflated from one
 * layout cannot be bound with another layout's class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the layout tag for layouts 151 to 200 and builds the matching binding.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Each index belongs to one layout. If a case is renumbered without changing whatever produces
    // layoutIndex, views reach the wrong case, and that case's tag check then throws rather than
    // binding silently.
    switch (layoutIndex) {
      // Simple cases leave all view lookup to the binding's own (view, component) constructor. The
      // literal is the receiver of equals, so a null tag counts as a mismatch and throws
      // IllegalArgumentException instead of a NullPointerException.
      case 151: {
        if ("layout/activity_show_more_data_0".equals(tag)) {
          return new ActivityShowMoreDataBindingImpl(view, component);
        }
        // The message includes the received tag, so the exception alone shows whether the view
        // came from another layout or carried no tag at all.
        throw new IllegalArgumentException("The tag for activity_show_more_data is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/activity_special_permission_0".equals(tag)) {
          return new ActivitySpecialPermissionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_special_permission is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/activity_sport_details_0".equals(tag)) {
          return new ActivitySportDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_details is invalid. Received: " + tag);
      }
      case 154: {
        // From here on, some cases build the binding inline instead of through the two-argument
        // constructor. The guard is inverted so that the construction steps below run only after
        // the tag has matched.
        if (!"layout/activity_sport_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_sport_history is invalid. Received: " + tag);
        }
        // With a count of 1 and no include or id tables, only the root is tracked. The returned
        // array has one slot, and slot 0 is the root itself, cast here to FragmentContainerView.
        // If the root's type changes in the layout, this cast throws ClassCastException.
        FragmentContainerView container0 = (FragmentContainerView) ViewDataBinding.mapBindings(component, view,
            1, null, null)[0];
        ActivitySportHistoryBindingImpl impl = new ActivitySportHistoryBindingImpl(component, view, container0);
        // -1L sets all 64 bits of the flag word. This marks every binding expression dirty, so the
        // first pass evaluates all of them and not just the ones changed after construction.
        impl.mDirtyFlags = -1L;
        // The root still carries the layout tag matched above. It is cleared once consumed, so a
        // later scan of the hierarchy does not treat this view as an unbound layout root.
        impl.fragmentContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        impl.setRootTag(view);
        // Comes last so the rebind it schedules sees a fully wired binding: fields assigned, dirty
        // flags set, tags cleared and the root tag recorded.
        impl.invalidateAll();
        return impl;
      }
      case 155: {
        if ("layout/activity_sport_limit_details_0".equals(tag)) {
          return new ActivitySportLimitDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_limit_details is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/activity_sport_play_back_0".equals(tag)) {
          return new ActivitySportPlayBackBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_play_back is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/activity_sport_push_0".equals(tag)) {
          return new ActivitySportPushBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_push is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/activity_sport_push_seat_0".equals(tag)) {
          return new ActivitySportPushSeatBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_push_seat is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/activity_sport_select_mode_0".equals(tag)) {
          return new ActivitySportSelectModeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_select_mode is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/activity_sport_share_0".equals(tag)) {
          return new ActivitySportShareBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_share is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/activity_sport_statistics_0".equals(tag)) {
          return new ActivitySportStatisticsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_statistics is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/activity_start_sport_limit_0".equals(tag)) {
          return new ActivityStartSportLimitBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_start_sport_limit is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/activity_strava_0".equals(tag)) {
          return new ActivityStravaBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_strava is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/activity_strava_respone_0".equals(tag)) {
          return new ActivityStravaResponeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_strava_respone is invalid. Received: " + tag);
      }
      case 165: {
        if (!"layout/activity_sync_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_sync_loading is invalid. Received: " + tag);
        }
        // Same one-slot pattern as case 154. Here the root must be a LinearLayout, otherwise the
        // cast throws ClassCastException.
        LinearLayout linearLayout0 = (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ActivitySyncLoadingBindingImpl impl = new ActivitySyncLoadingBindingImpl(component, view, linearLayout0);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 166: {
        if ("layout/activity_system_set_0".equals(tag)) {
          return new ActivitySystemSetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_system_set is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/activity_task_name_edit_0".equals(tag)) {
          return new ActivityTaskNameEditBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_task_name_edit is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/activity_task_setting_0".equals(tag)) {
          return new ActivityTaskSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_task_setting is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/activity_task_week_0".equals(tag)) {
          return new ActivityTaskWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_task_week is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/activity_temp_details_0".equals(tag)) {
          return new ActivityTempDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_temp_details is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/activity_time_format_0".equals(tag)) {
          return new ActivityTimeFormatBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_time_format is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/activity_today_quote_0".equals(tag)) {
          return new ActivityTodayQuoteBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_today_quote is invalid. Received: " + tag);
      }
      case 173: {
        if (!"layout/activity_today_quote_background_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_today_quote_background is invalid. Received: " + tag);
        }
        Object includes = ActivityTodayQuoteBackgroundBindingImpl.sIncludes;
        // The count is the length of the returned array, 3 here, and every index read below must
        // be lower than it. Because the include table is passed, slot 1 holds the included
        // toolbar's binding object rather than a View.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
            ActivityTodayQuoteBackgroundBindingImpl.sIncludes, ActivityTodayQuoteBackgroundBindingImpl.sViewsWithIds);
        // An include slot holds a ViewDataBinding, so the cast target must be that include's
        // binding class. Several cases use ToolbarCommonBinding and others ToolbarTextviewBinding,
        // and the two are not interchangeable.
        ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        // This constructor takes the view first and the component third, unlike most inline cases.
        // Each binding's own signature fixes the argument order.
        ActivityTodayQuoteBackgroundBindingImpl impl = new ActivityTodayQuoteBackgroundBindingImpl(view,
            relativeLayout0, component, recyclerView2, toolbar);
        impl.mDirtyFlags = -1L;
        // Registers the included toolbar as a contained binding of this one, so it is invalidated
        // and executed together with its parent. This must come after construction, because
        // impl.toolbar is only assigned by the constructor.
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 174: {
        if ("layout/activity_today_quote_setting_0".equals(tag)) {
          return new ActivityTodayQuoteSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_today_quote_setting is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/activity_trajectory_manual_planning_0".equals(tag)) {
          return new ActivityTrajectoryManualPlanningBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_trajectory_manual_planning is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/activity_trajectory_planning_0".equals(tag)) {
          return new ActivityTrajectoryPlanningBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_trajectory_planning is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/activity_trajectory_planning_details_0".equals(tag)) {
          return new ActivityTrajectoryPlanningDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_trajectory_planning_details is invalid. Received: " + tag);
      }
      case 178: {
        if (!"layout/activity_unit_set_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_unit_set is invalid. Received: " + tag);
        }
        Object includes = ActivityUnitSetBindingImpl.sIncludes;
        // 22 slots, indices 0 to 21. Slot 1 is the include, and slot 0 is the root LinearLayout
        // that becomes rootLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 22, ActivityUnitSetBindingImpl.sIncludes,
            ActivityUnitSetBindingImpl.sViewsWithIds);
        // Slot indices come from the layout, not from any naming rule; the number in a local's
        // name is simply its slot. If a view moves in the layout and these reads are not updated,
        // the result is a failed cast or, worse, the wrong view of the right type.
        ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
        ImageView imageView6 = (ImageView) bindings[6];
        ImageView imageView7 = (ImageView) bindings[7];
        ImageView imageView10 = (ImageView) bindings[10];
        ImageView imageView11 = (ImageView) bindings[11];
        ImageView imageView16 = (ImageView) bindings[16];
        ImageView imageView17 = (ImageView) bindings[17];
        ImageView imageView20 = (ImageView) bindings[20];
        ImageView imageView21 = (ImageView) bindings[21];
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
        RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
        RelativeLayout relativeLayout14 = (RelativeLayout) bindings[14];
        RelativeLayout relativeLayout18 = (RelativeLayout) bindings[18];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
        RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
        ThemeTextView textView3 = (ThemeTextView) bindings[3];
        ThemeTextView textView5 = (ThemeTextView) bindings[5];
        ThemeTextView textView9 = (ThemeTextView) bindings[9];
        ThemeTextView textView13 = (ThemeTextView) bindings[13];
        ThemeTextView textView15 = (ThemeTextView) bindings[15];
        ThemeTextView textView19 = (ThemeTextView) bindings[19];
        ActivityUnitSetBindingImpl impl = new ActivityUnitSetBindingImpl(component, view, toolbar, imageView6,
            imageView7, imageView10, imageView11, imageView16, imageView17, imageView20, imageView21, linearLayout0,
            relativeLayout4, relativeLayout8, relativeLayout14, relativeLayout18, relativeLayout2, relativeLayout12,
            textView3, textView5, textView9, textView13, textView15, textView19);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 179: {
        if (!"layout/activity_unitversal_settings_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_unitversal_settings_new is invalid. Received: " + tag);
        }
        Object includes = ActivityUnitversalSettingsNewBindingImpl.sIncludes;
        // 3 slots. The include in slot 1 here is a ToolbarTextviewBinding, not the common toolbar
        // used in the case above.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
            ActivityUnitversalSettingsNewBindingImpl.sIncludes, ActivityUnitversalSettingsNewBindingImpl.sViewsWithIds);
        ToolbarTextviewBinding toolbar = (ToolbarTextviewBinding) bindings[1];
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        // Like case 173, this constructor takes the view, then the root, then the component.
        ActivityUnitversalSettingsNewBindingImpl impl = new ActivityUnitversalSettingsNewBindingImpl(view,
            linearLayout0, component, recyclerView2, toolbar);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 180: {
        if (!"layout/activity_user_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        Object includes = ActivityUserInfoBindingImpl.sIncludes;
        // 47 slots, so the highest valid index is 46, which is read below. Every slot read here is
        // cast, so a change of view type at any of these positions in the layout throws
        // ClassCastException before the binding exists.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 47, ActivityUserInfoBindingImpl.sIncludes,
            ActivityUserInfoBindingImpl.sViewsWithIds);
        ThemeCardView cardView4 = (ThemeCardView) bindings[4];
        ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
        ImageView imageView13 = (ImageView) bindings[13];
        ImageView imageView36 = (ImageView) bindings[36];
        ImageView imageView9 = (ImageView) bindings[9];
        ImageView imageView23 = (ImageView) bindings[23];
        ThemeTextView textView46 = (ThemeTextView) bindings[46];
        ImageView imageView3 = (ImageView) bindings[3];
        ImageView imageView43 = (ImageView) bindings[43];
        ImageView imageView41 = (ImageView) bindings[41];
        ImageView imageView31 = (ImageView) bindings[31];
        ImageView imageView27 = (ImageView) bindings[27];
        ImageView imageView18 = (ImageView) bindings[18];
        LinearLayout linearLayout34 = (LinearLayout) bindings[34];
        LinearLayout linearLayout45 = (LinearLayout) bindings[45];
        LinearLayout linearLayout21 = (LinearLayout) bindings[21];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        LinearLayout linearLayout39 = (LinearLayout) bindings[39];
        LinearLayout linearLayout16 = (LinearLayout) bindings[16];
        CircleImageView circleImage5 = (CircleImageView) bindings[5];
        ImageView imageView6 = (ImageView) bindings[6];
        RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
        RelativeLayout relativeLayout35 = (RelativeLayout) bindings[35];
        RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
        RelativeLayout relativeLayout22 = (RelativeLayout) bindings[22];
        RelativeLayout relativeLayout40 = (RelativeLayout) bindings[40];
        RelativeLayout relativeLayout30 = (RelativeLayout) bindings[30];
        RelativeLayout relativeLayout26 = (RelativeLayout) bindings[26];
        RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
        ThemeTextView textView15 = (ThemeTextView) bindings[15];
        ThemeTextView textView38 = (ThemeTextView) bindings[38];
        ThemeTextView textView37 = (ThemeTextView) bindings[37];
        ThemeTextView textView11 = (ThemeTextView) bindings[11];
        ThemeTextView textView25 = (ThemeTextView) bindings[25];
        ThemeTextView textView7 = (ThemeTextView) bindings[7];
        ThemeTextView textView10 = (ThemeTextView) bindings[10];
        ThemeTextView textView14 = (ThemeTextView) bindings[14];
        ThemeTextView textView19 = (ThemeTextView) bindings[19];
        ThemeTextView textView24 = (ThemeTextView) bindings[24];
        ThemeTextView textView28 = (ThemeTextView) bindings[28];
        ThemeTextView textView32 = (ThemeTextView) bindings[32];
        ThemeTextView textView42 = (ThemeTextView) bindings[42];
        ThemeTextView textView44 = (ThemeTextView) bindings[44];
        ThemeTextView textView33 = (ThemeTextView) bindings[33];
        ThemeTextView textView29 = (ThemeTextView) bindings[29];
        ThemeTextView textView20 = (ThemeTextView) bindings[20];
        // The constructor takes a subset of the slots in its own order. Many arguments share
        // ThemeTextView or ImageView, so swapping two of them would still compile and would bind
        // data to the wrong view.
        ActivityUserInfoBindingImpl impl = new ActivityUserInfoBindingImpl(component, view, toolbar, textView46,
            imageView3, imageView43, imageView18, linearLayout34, linearLayout45, linearLayout21, linearLayout0,
            linearLayout39, linearLayout16, circleImage5, imageView6, textView15, textView38, textView37, textView11,
            textView25, textView7, textView10, textView14, textView19, textView24, textView28, textView32, textView42,
            textView44, textView33, textView29, textView20);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 181: {
        if (!"layout/activity_watch_orientation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_watch_orientation is invalid. Received: " + tag);
        }
        Object includes = ActivityWatchOrientationBindingImpl.sIncludes;
        // 11 slots, indices 0 to 10. The include is slot 1 and the root LinearLayout is slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11,
            ActivityWatchOrientationBindingImpl.sIncludes, ActivityWatchOrientationBindingImpl.sViewsWithIds);
        ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
        ImageView imageView5 = (ImageView) bindings[5];
        ImageView imageView6 = (ImageView) bindings[6];
        ImageView imageView9 = (ImageView) bindings[9];
        ImageView imageView10 = (ImageView) bindings[10];
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
        RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
        ThemeTextView textView2 = (ThemeTextView) bindings[2];
        ThemeTextView textView4 = (ThemeTextView) bindings[4];
        ThemeTextView textView8 = (ThemeTextView) bindings[8];
        ActivityWatchOrientationBindingImpl impl = new ActivityWatchOrientationBindingImpl(component, view,
            toolbar, imageView5, imageView6, imageView9, imageView10, linearLayout0, relativeLayout3,
            relativeLayout7, textView2, textView4, textView8);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 182: {
        if (!"layout/activity_weather_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_weather_select is invalid. Received: " + tag);
        }
        Object includes = ActivityWeatherSelectBindingImpl.sIncludes;
        // 5 slots. Slot 3 is the loading indicator, slot 2 the SearchView and slot 4 the
        // RecyclerView.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ActivityWeatherSelectBindingImpl.sIncludes,
            ActivityWeatherSelectBindingImpl.sViewsWithIds);
        AVLoadingIndicatorView loadingView3 = (AVLoadingIndicatorView) bindings[3];
        ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        RecyclerView recyclerView4 = (RecyclerView) bindings[4];
        SearchView searchView2 = (SearchView) bindings[2];
        ActivityWeatherSelectBindingImpl impl = new ActivityWeatherSelectBindingImpl(component, view,
            toolbar, linearLayout0, recyclerView4, searchView2);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 183: {
        if (!"layout/activity_web_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        Object includes = ActivityWebViewBindingImpl.sIncludes;
        // 8 slots. The root here is a RelativeLayout in slot 0; the include is again slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, ActivityWebViewBindingImpl.sIncludes,
            ActivityWebViewBindingImpl.sViewsWithIds);
        FrameLayout frameLayout2 = (FrameLayout) bindings[2];
        ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
        ThemeTextView textView7 = (ThemeTextView) bindings[7];
        ThemeTextView textView5 = (ThemeTextView) bindings[5];
        ActivityWebViewBindingImpl impl = new ActivityWebViewBindingImpl(component, view, frameLayout2, toolbar,
            relativeLayout0, linearLayout3, linearLayout6, linearLayout4);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 184: {
        if (!"layout/activity_wechat_business_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wechat_business_card is invalid. Received: " + tag);
        }
        Object includes = ActivityWechatBusinessCardBindingImpl.sIncludes;
        // 12 slots. ToolbarTextView slots hold plain views, while slot 1 holds the included
        // binding. The similar names do not mean the same kind of object.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12,
            ActivityWechatBusinessCardBindingImpl.sIncludes, ActivityWechatBusinessCardBindingImpl.sViewsWithIds);
        ThemeCardView cardView3 = (ThemeCardView) bindings[3];
        ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
        ImageView imageView4 = (ImageView) bindings[4];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
        ThemeTextView textView11 = (ThemeTextView) bindings[11];
        ThemeTextView textView8 = (ThemeTextView) bindings[8];
        ThemeTextView textView9 = (ThemeTextView) bindings[9];
        ToolbarTextView toolbarText6 = (ToolbarTextView) bindings[6];
        ToolbarTextView toolbarText10 = (ToolbarTextView) bindings[10];
        ThemeTextView textView7 = (ThemeTextView) bindings[7];
        // Arguments again follow this binding's constructor order, not slot order. For example,
        // textView11 comes before textView8 and the two toolbar text views follow.
        ActivityWechatBusinessCardBindingImpl impl = new ActivityWechatBusinessCardBindingImpl(component,
            view, toolbar, imageView4, relativeLayout0, textView11, textView8, toolbarText6, toolbarText10, textView7);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 185: {
        if (!"layout/activity_weekly_newspaper_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_weekly_newspaper is invalid. Received: " + tag);
        }
        Object includes = ActivityWeeklyNewspaperBindingImpl.sIncludes;
        // 45 slots, so the highest valid index is 44. The root is a LinearLayout in slot 0 and the
        // include is slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 45,
            ActivityWeeklyNewspaperBindingImpl.sIncludes, ActivityWeeklyNewspaperBindingImpl.sViewsWithIds);
        LinearLayout linearLayout16 = (LinearLayout) bindings[16];
        ViewPager viewPager29 = (ViewPager) bindings[29];
        ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
        CircleImageView circleImage5 = (CircleImageView) bindings[5];
        ImageView imageView13 = (ImageView) bindings[13];
        ImageView imageView19 = (ImageView) bindings[19];
        ImageView imageView31 = (ImageView) bindings[31];
        ImageView imageView38 = (ImageView) bindings[38];
        ImageView imageView25 = (ImageView) bindings[25];
        LinearLayout linearLayout10 = (LinearLayout) bindings[10];
        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
        LinearLayout linearLayout39 = (LinearLayout) bindings[39];
        LinearLayout linearLayout35 = (LinearLayout) bindings[35];
        LinearLayout linearLayout42 = (LinearLayout) bindings[42];
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
        LinearLayout linearLayout32 = (LinearLayout) bindings[32];
        LinearLayout linearLayout22 = (LinearLayout) bindings[22];
        ScrollView scrollView2 = (ScrollView) bindings[2];
        TabLayout tabLayout28 = (TabLayout) bindings[28];
        ToolbarTextView toolbarText18 = (ToolbarTextView) bindings[18];
        ToolbarTextView toolbarText21 = (ToolbarTextView) bindings[21];
        ToolbarTextView toolbarText12 = (ToolbarTextView) bindings[12];
        ToolbarTextView toolbarText15 = (ToolbarTextView) bindings[15];
        ToolbarTextView toolbarText30 = (ToolbarTextView) bindings[30];
        ToolbarTextView toolbarText33 = (ToolbarTextView) bindings[33];
        ToolbarTextView toolbarText36 = (ToolbarTextView) bindings[36];
        ToolbarTextView toolbarText40 = (ToolbarTextView) bindings[40];
        ToolbarTextView toolbarText43 = (ToolbarTextView) bindings[43];
        ToolbarTextView toolbarText44 = (ToolbarTextView) bindings[44];
        ToolbarTextView toolbarText24 = (ToolbarTextView) bindings[24];
        ToolbarTextView toolbarText27 = (ToolbarTextView) bindings[27];
        ToolbarTextView toolbarText37 = (ToolbarTextView) bindings[37];
        ToolbarTextView toolbarText41 = (ToolbarTextView) bindings[41];
        ToolbarTextView toolbarText17 = (ToolbarTextView) bindings[17];
        ToolbarTextView toolbarText20 = (ToolbarTextView) bindings[20];
        ToolbarTextView toolbarText11 = (ToolbarTextView) bindings[11];
        ToolbarTextView toolbarText14 = (ToolbarTextView) bindings[14];
        ToolbarTextView toolbarText34 = (ToolbarTextView) bindings[34];
        ToolbarTextView toolbarText23 = (ToolbarTextView) bindings[23];
        ToolbarTextView toolbarText26 = (ToolbarTextView) bindings[26];
        ToolbarTextView toolbarText8 = (ToolbarTextView) bindings[8];
        // Slot order and argument order differ throughout this list. Most arguments are
        // ToolbarTextView, so a reordering mistake compiles and only shows up as text landing in
        // the wrong view.
        ActivityWeeklyNewspaperBindingImpl impl = new ActivityWeeklyNewspaperBindingImpl(component, view,
            toolbar, circleImage5, imageView13, imageView19, imageView38, imageView25, linearLayout4, linearLayout9,
            linearLayout0, linearLayout6, scrollView2, toolbarText18, toolbarText21, toolbarText12, toolbarText15,
            toolbarText30, toolbarText33, toolbarText36, toolbarText40, toolbarText43, toolbarText44, toolbarText24,
            toolbarText27, toolbarText37, toolbarText41, toolbarText17, toolbarText20, toolbarText11, toolbarText14,
            toolbarText34, toolbarText23, toolbarText26, toolbarText8);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 186: {
        if (!"layout/activity_weight_add_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_weight_add is invalid. Received: " + tag);
        }
        Object includes = ActivityWeightAddBindingImpl.sIncludes;
        // Here the included toolbar sits in slot 3, not slot 1, and slots 1 and 2 are plain Views.
        // Slot numbers follow each layout's own order and cannot be copied between cases.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, ActivityWeightAddBindingImpl.sIncludes,
            ActivityWeightAddBindingImpl.sViewsWithIds);
        ToolbarTextviewBinding toolbar = (ToolbarTextviewBinding) bindings[3];
        View childView1 = (View) bindings[1];
        View childView2 = (View) bindings[2];
        RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
        RelativeLayout relativeLayout9 = (RelativeLayout) bindings[9];
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        ThemeTextView textView11 = (ThemeTextView) bindings[11];
        ThemeTextView textView8 = (ThemeTextView) bindings[8];
        ThemeTextView textView7 = (ThemeTextView) bindings[7];
        ThemeTextView textView10 = (ThemeTextView) bindings[10];
        ThemeTextView textView5 = (ThemeTextView) bindings[5];
        ThemeTextView textView6 = (ThemeTextView) bindings[6];
        // The included toolbar binding is the third argument here, directly after component and
        // view.
        ActivityWeightAddBindingImpl impl = new ActivityWeightAddBindingImpl(component, view, toolbar,
            linearLayout0, textView11, textView8, textView7, textView10, textView5, textView6);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 187: {
        if (!"layout/activity_weight_show_all_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_weight_show_all is invalid. Received: " + tag);
        }
        Object includes = ActivityWeightShowAllBindingImpl.sIncludes;
        // 6 slots. The toolbar include is slot 3 again, and the root in slot 0 is a ScrollView
        // held as rootScrollView rather than rootLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, ActivityWeightShowAllBindingImpl.sIncludes,
            ActivityWeightShowAllBindingImpl.sViewsWithIds);
        ToolbarTextviewBinding toolbar = (ToolbarTextviewBinding) bindings[3];
        View childView2 = (View) bindings[2];
        RecyclerView recyclerView5 = (RecyclerView) bindings[5];
        ScrollView scrollView0 = (ScrollView) bindings[0];
        ThemeTextView textView4 = (ThemeTextView) bindings[4];
        ActivityWeightShowAllBindingImpl impl = new ActivityWeightShowAllBindingImpl(component, view,
            toolbar, recyclerView5, scrollView0, textView4);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        ((LinearLayout) bindings[1]).setTag(null);
        // The LinearLayout in slot 1 has no field in this binding, so its tag is cleared through
        // the array. The root ScrollView's tag is then cleared through its field.
        impl.rootScrollView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 188: {
        if (!"layout/activity_weight_unit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_weight_unit is invalid. Received: " + tag);
        }
        Object includes = ActivityWeightUnitBindingImpl.sIncludes;
        // 14 slots, indices 0 to 13. The root LinearLayout is slot 0 and the toolbar include is
        // slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, ActivityWeightUnitBindingImpl.sIncludes,
            ActivityWeightUnitBindingImpl.sViewsWithIds);
        ToolbarTextviewBinding toolbar = (ToolbarTextviewBinding) bindings[1];
        ImageView imageView4 = (ImageView) bindings[4];
        ImageView imageView5 = (ImageView) bindings[5];
        ImageView imageView8 = (ImageView) bindings[8];
        ImageView imageView9 = (ImageView) bindings[9];
        ImageView imageView12 = (ImageView) bindings[12];
        ImageView imageView13 = (ImageView) bindings[13];
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
        RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
        RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
        ThemeTextView textView3 = (ThemeTextView) bindings[3];
        ThemeTextView textView7 = (ThemeTextView) bindings[7];
        ThemeTextView textView11 = (ThemeTextView) bindings[11];
        ActivityWeightUnitBindingImpl impl = new ActivityWeightUnitBindingImpl(component, view, toolbar,
            imageView4, imageView5, imageView8, imageView9, imageView12, imageView13, linearLayout0,
            relativeLayout2, relativeLayout6, relativeLayout10, textView3, textView7, textView11);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 189: {
        if (!"layout/activity_welcome_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityWelcomeBindingImpl.sViewsWithIds;
        // No include table is passed because this layout has no included binding. For the same
        // reason no setContainedBinding call follows.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
            ActivityWelcomeBindingImpl.sViewsWithIds);
        ImageView imageView1 = (ImageView) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        // 3 slots: the root RelativeLayout in slot 0 and two image views in slots 1 and 2.
        ActivityWelcomeBindingImpl impl = new ActivityWelcomeBindingImpl(component, view, imageView1, imageView2,
            relativeLayout0);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 190: {
        if (!"layout/activity_world_clock_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_world_clock is invalid. Received: " + tag);
        }
        Object includes = ActivityWorldClockBindingImpl.sIncludes;
        // 9 slots. Slot 4 is a TextClock, and slot 6 is a plain View.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, ActivityWorldClockBindingImpl.sIncludes,
            ActivityWorldClockBindingImpl.sViewsWithIds);
        ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
        RecyclerView recyclerView7 = (RecyclerView) bindings[7];
        RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
        ThemeTextView textView2 = (ThemeTextView) bindings[2];
        ThemeTextView textView5 = (ThemeTextView) bindings[5];
        TextClock textClock4 = (TextClock) bindings[4];
        View childView6 = (View) bindings[6];
        ActivityWorldClockBindingImpl impl = new ActivityWorldClockBindingImpl(component, view, toolbar,
            recyclerView7, relativeLayout8, relativeLayout0, textView2, textView5, textClock4);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 191: {
        if (!"layout/activity_world_clock_abbreviation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_world_clock_abbreviation is invalid. Received: " + tag);
        }
        Object includes = ActivityWorldClockAbbreviationBindingImpl.sIncludes;
        // 6 slots. The EditText in slot 3 comes before the toolbar in the constructor's argument
        // list.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6,
            ActivityWorldClockAbbreviationBindingImpl.sIncludes, ActivityWorldClockAbbreviationBindingImpl.sViewsWithIds);
        EditText editText3 = (EditText) bindings[3];
        ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        ThemeTextView textView2 = (ThemeTextView) bindings[2];
        ThemeTextView textView4 = (ThemeTextView) bindings[4];
        ThemeTextView textView5 = (ThemeTextView) bindings[5];
        ActivityWorldClockAbbreviationBindingImpl impl = new ActivityWorldClockAbbreviationBindingImpl(component,
            view, editText3, toolbar, relativeLayout0, textView2, textView4, textView5);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 192: {
        if (!"layout/activity_world_clock_add_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_world_clock_add is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityWorldClockAddBindingImpl.sViewsWithIds;
        // 9 slots and no includes. The toolbar here is an ordinary RelativeLayout in slot 1, not
        // an included binding, so nothing is registered as contained.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
            ActivityWorldClockAddBindingImpl.sViewsWithIds);
        AVLoadingIndicatorView loadingView6 = (AVLoadingIndicatorView) bindings[6];
        ImageView imageView2 = (ImageView) bindings[2];
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        RecyclerView recyclerView8 = (RecyclerView) bindings[8];
        SearchView searchView5 = (SearchView) bindings[5];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        ToolbarTextView toolbarText3 = (ToolbarTextView) bindings[3];
        ThemeTextView textView4 = (ThemeTextView) bindings[4];
        ThemeTextView textView7 = (ThemeTextView) bindings[7];
        ActivityWorldClockAddBindingImpl impl = new ActivityWorldClockAddBindingImpl(component, view, imageView2,
            linearLayout0, recyclerView8, searchView5, relativeLayout1, toolbarText3, textView4, textView7);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        // toolbarLayout also carried a binding tag from the layout, so it is cleared just like the
        // root.
        impl.toolbarLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 193: {
        if (!"layout/activity_x_map_test_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_x_map_test is invalid. Received: " + tag);
        }
        Object includes = ActivityXMapTestBindingImpl.sIncludes;
        // 3 slots. The root LinearLayout in slot 0 has no field in this binding.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ActivityXMapTestBindingImpl.sIncludes,
            ActivityXMapTestBindingImpl.sViewsWithIds);
        ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
        FrameLayout frameLayout2 = (FrameLayout) bindings[2];
        ActivityXMapTestBindingImpl impl = new ActivityXMapTestBindingImpl(component, view, toolbar);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout is cleared through the array just above, because the binding holds
        // no field for it.
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 194: {
        if (!"layout/check_dialog_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for check_dialog_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = CheckDialogLayoutBindingImpl.sViewsWithIds;
        // 11 slots and no includes. The root is slot 0, a RelativeLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
            CheckDialogLayoutBindingImpl.sViewsWithIds);
        View childView9 = (View) bindings[9];
        ImageView imageView6 = (ImageView) bindings[6];
        ImageView imageView4 = (ImageView) bindings[4];
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        ThemeTextView textView8 = (ThemeTextView) bindings[8];
        ThemeTextView textView10 = (ThemeTextView) bindings[10];
        ThemeTextView textView2 = (ThemeTextView) bindings[2];
        ThemeTextView textView3 = (ThemeTextView) bindings[3];
        ThemeTextView textView5 = (ThemeTextView) bindings[5];
        ThemeTextView textView7 = (ThemeTextView) bindings[7];
        // This constructor takes only the component, the view and 0. It receives none of the slots
        // read above.
        CheckDialogLayoutBindingImpl impl = new CheckDialogLayoutBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root RelativeLayout in slot 0 has no field, so its tag is cleared through the array
        // just above.
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 195: {
        if (!"layout/common_dialog_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = CommonDialogLayoutBindingImpl.sViewsWithIds;
        // 12 slots and no includes. Slot 6 is a CheckBox and slot 7 an EditText; the root is again
        // the RelativeLayout in slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
            CommonDialogLayoutBindingImpl.sViewsWithIds);
        CheckBox checkBox6 = (CheckBox) bindings[6];
        View childView10 = (View) bindings[10];
        EditText editText7 = (EditText) bindings[7];
        ImageView imageView3 = (ImageView) bindings[3];
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        ThemeTextView textView5 = (ThemeTextView) bindings[5];
        ThemeTextView textView4 = (ThemeTextView) bindings[4];
        ThemeTextView textView9 = (ThemeTextView) bindings[9];
        ThemeTextView textView11 = (ThemeTextView) bindings[11];
        ThemeTextView textView2 = (ThemeTextView) bindings[2];
        View childView8 = (View) bindings[8];
        CommonDialogLayoutBindingImpl impl = new CommonDialogLayoutBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // As in case 194, the root tag is cleared through the array because the binding keeps no
        // field for the root.
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 196: {
        if (!"layout/dialog_weight_seekbar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_weight_seekbar is invalid. Received: " + tag);
        }
        Object viewsWithIds = DialogWeightSeekbarBindingImpl.sViewsWithIds;
        // 9 slots and no includes. Slot 5 is a SeekBar.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
            DialogWeightSeekbarBindingImpl.sViewsWithIds);
        View childView7 = (View) bindings[7];
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        ThemeTextView textView6 = (ThemeTextView) bindings[6];
        ThemeTextView textView8 = (ThemeTextView) bindings[8];
        SeekBar seekBar5 = (SeekBar) bindings[5];
        ThemeTextView textView2 = (ThemeTextView) bindings[2];
        ThemeTextView textView4 = (ThemeTextView) bindings[4];
        ThemeTextView textView3 = (ThemeTextView) bindings[3];
        DialogWeightSeekbarBindingImpl impl = new DialogWeightSeekbarBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((ThemeCardView) bindings[0]).setTag(null);
        // Here the root in slot 0 is a ThemeCardView. Its tag is cleared through the array just
        // above, so the cast there must match the root's type.
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 197: {
        if (!"layout/fragment_about_physiological_cycle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_about_physiological_cycle is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentAboutPhysiologicalCycleBindingImpl.sViewsWithIds;
        // 9 slots and no includes. Slot 1 is a second RelativeLayout inside the root, and slot 3
        // is a ToolbarTextView.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
            FragmentAboutPhysiologicalCycleBindingImpl.sViewsWithIds);
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView8 = (ImageView) bindings[8];
        ImageView imageView5 = (ImageView) bindings[5];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        ToolbarTextView toolbarText3 = (ToolbarTextView) bindings[3];
        ThemeTextView textView6 = (ThemeTextView) bindings[6];
        ThemeTextView textView7 = (ThemeTextView) bindings[7];
        View childView4 = (View) bindings[4];
        FragmentAboutPhysiologicalCycleBindingImpl impl = new FragmentAboutPhysiologicalCycleBindingImpl(component,
            view, imageView2, imageView8, relativeLayout0, relativeLayout1, toolbarText3, textView6, textView7);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 198: {
        if (!"layout/fragment_about_physiological_cycle_last_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_about_physiological_cycle_last is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentAboutPhysiologicalCycleLastBindingImpl.sViewsWithIds;
        // 15 slots, highest index 14. Slots 11, 12 and 13 are wheel views, passed to the
        // constructor in the order 11, 13, 12.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null,
            FragmentAboutPhysiologicalCycleLastBindingImpl.sViewsWithIds);
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView14 = (ImageView) bindings[14];
        ImageView imageView6 = (ImageView) bindings[6];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
        RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
        ScrollView scrollView5 = (ScrollView) bindings[5];
        ToolbarTextView toolbarText3 = (ToolbarTextView) bindings[3];
        ThemeTextView textView8 = (ThemeTextView) bindings[8];
        ThemeTextView textView9 = (ThemeTextView) bindings[9];
        View childView4 = (View) bindings[4];
        MyWheelView wheelView11 = (MyWheelView) bindings[11];
        MyWheelView wheelView13 = (MyWheelView) bindings[13];
        MyWheelView wheelView12 = (MyWheelView) bindings[12];
        FragmentAboutPhysiologicalCycleLastBindingImpl impl = new FragmentAboutPhysiologicalCycleLastBindingImpl(component,
            view, imageView2, imageView14, relativeLayout0, relativeLayout1, scrollView5, toolbarText3, textView8,
            textView9, wheelView11, wheelView13, wheelView12);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 199: {
        if (!"layout/fragment_birthday_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
        }
        Object includes = FragmentBirthdayBindingImpl.sIncludes;
        // 10 slots with includes. The include in slot 2 is a WelcomeProgressBinding, not a
        // toolbar, and the root in slot 0 is a FrameLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, FragmentBirthdayBindingImpl.sIncludes,
            FragmentBirthdayBindingImpl.sViewsWithIds);
        FrameLayout frameLayout0 = (FrameLayout) bindings[0];
        ImageView imageView3 = (ImageView) bindings[3];
        FrameLayout frameLayout9 = (FrameLayout) bindings[9];
        FrameLayout frameLayout8 = (FrameLayout) bindings[8];
        ThemeTextView textView4 = (ThemeTextView) bindings[4];
        WelcomeProgressBinding progressBinding = (WelcomeProgressBinding) bindings[2];
        MyWheelView wheelView5 = (MyWheelView) bindings[5];
        MyWheelView wheelView7 = (MyWheelView) bindings[7];
        MyWheelView wheelView6 = (MyWheelView) bindings[6];
        FragmentBirthdayBindingImpl impl = new FragmentBirthdayBindingImpl(component, view, frameLayout0,
            frameLayout9, frameLayout8, textView4, progressBinding, wheelView5, wheelView7, wheelView6);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The contained binding here is welcomeProgress. It is registered after both tags are
        // cleared rather than before, but still ahead of setRootTag and invalidateAll.
        impl.setContainedBinding(impl.welcomeProgress);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 200: {
        if (!"layout/fragment_blood_glucose_deatail_day_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_day is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentBloodGlucoseDeatailDayBindingImpl.sViewsWithIds;
        // 29 slots, highest index 28. There are no includes, so every slot is a View, including
        // the chart in slot 2 and the custom date selector in slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 29, null,
            FragmentBloodGlucoseDeatailDayBindingImpl.sViewsWithIds);
        Button button3 = (Button) bindings[3];
        ThemeCardView cardView6 = (ThemeCardView) bindings[6];
        DateSelectView dateSelect1 = (DateSelectView) bindings[1];
        LineChart lineChart2 = (LineChart) bindings[2];
        View childView5 = (View) bindings[5];
        View childView13 = (View) bindings[13];
        View childView17 = (View) bindings[17];
        View childView23 = (View) bindings[23];
        LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
        LevelProgressRoundBar progressBar22 = (LevelProgressRoundBar) bindings[22];
        RecyclerView recyclerView28 = (RecyclerView) bindings[28];
        ThemeTextView textView10 = (ThemeTextView) bindings[10];
        ThemeTextView textView20 = (ThemeTextView) bindings[20];
        ThemeTextView textView24 = (ThemeTextView) bindings[24];
        ThemeTextView textView25 = (ThemeTextView) bindings[25];
        ThemeTextView textView15 = (ThemeTextView) bindings[15];
        ThemeTextView textView14 = (ThemeTextView) bindings[14];
        ThemeTextView textView12 = (ThemeTextView) bindings[12];
        ThemeTextView textView16 = (ThemeTextView) bindings[16];
        ThemeTextView textView19 = (ThemeTextView) bindings[19];
        ThemeTextView textView11 = (ThemeTextView) bindings[11];
        ThemeTextView textView21 = (ThemeTextView) bindings[21];
        ThemeTextView textView9 = (ThemeTextView) bindings[9];
        ThemeTextView textView26 = (ThemeTextView) bindings[26];
        ThemeTextView textView8 = (ThemeTextView) bindings[8];
        ThemeTextView textView27 = (ThemeTextView) bindings[27];
        ThemeTextView textView18 = (ThemeTextView) bindings[18];
        ThemeTextView textView4 = (ThemeTextView) bindings[4];
        // Most arguments are ThemeTextView, and they follow the constructor's order rather than
        // slot order. Swapping two of them compiles and only misplaces text.
        FragmentBloodGlucoseDeatailDayBindingImpl impl = new FragmentBloodGlucoseDeatailDayBindingImpl(component,
            view, button3, dateSelect1, lineChart2, linearLayout0, progressBar22, recyclerView28, textView20,
            textView24, textView25, textView15, textView14, textView12, textView16, textView19, textView11,
            textView21, textView9, textView26, textView8, textView27, textView18, textView4);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
    }
    // Indices outside 151 to 200 fall through to null instead of throwing. Only a known index with
    // a wrong tag raises an exception, so a caller has to treat null as "no binding from this
    // range".
    return null;
  }
}
