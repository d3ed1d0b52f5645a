package com.dradanor.orunningplus;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dradanor.orunningplus.databinding.ActivityDialBgBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialCustomBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialDesignBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDisplaySetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDisplaySetThemeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDisplayThemeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgMeasurBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgReplayBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgReportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFeedBackBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFirstPointerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGestureBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoalBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGpsSportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHeadPortraitPatriarchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectCompleteBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHearthealthClassifyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHelpBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHrvBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIceAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLanguageSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLimitAddRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLimitDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLimitPaiVitalityIndexBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIxbeBexBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLimitUserInfoBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMainBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificMoveBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManagerSportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntPregnancyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntroducedBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMessageRemindCycleBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.databinding.ToolbarTextviewBinding;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsGoalBinding;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsVoiceBinding;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.ManualHeartRateView;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.SelectBar;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Maps layout ids 51 to 100 to their binding classes. Each case checks the root tag, builds the
 * binding and marks it fully dirty, so the first pass fills in every expression.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the layouts 51 to 100 after checking the view's tag.
  public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // In each case the id, the expected tag string and the binding class must agree. If they do
    // not, the result is the IllegalArgumentException below, or a ClassCastException on a mapped
    // view.
    switch (layoutId) {
      case 51:
        // The literal comes first, so a null tag gives false instead of a NullPointerException.
        // The message then ends with "Received: null".
        if (!"layout/activity_dial_bg_0".equals(tag)) {
          String message = "The tag for activity_dial_bg is invalid. Received: " + tag;
          // The message carries the tag that was actually found, so it shows which layout the view
          // really came from.
          throw new IllegalArgumentException(message);
        }
        // In this simple form the constructor gets only the root view and the component, and this
        // method maps no views itself.
        return new ActivityDialBgBindingImpl(view, component);
      case 52:
        if (!"layout/activity_dial_custom_0".equals(tag)) {
          String message = "The tag for activity_dial_custom is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityDialCustomBindingImpl(view, component);
      case 53:
        if (!"layout/activity_dial_design_0".equals(tag)) {
          String message = "The tag for activity_dial_design is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityDialDesignBindingImpl(view, component);
      case 54:
        if (!"layout/activity_dial_select_0".equals(tag)) {
          String message = "The tag for activity_dial_select is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityDialSelectBindingImpl(view, component);
      case 55:
        if (!"layout/activity_display_set_0".equals(tag)) {
          String message = "The tag for activity_display_set is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityDisplaySetBindingImpl(view, component);
      case 56:
        if (!"layout/activity_display_set_theme_0".equals(tag)) {
          String message = "The tag for activity_display_set_theme is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityDisplaySetThemeBindingImpl(view, component);
      case 57:
        if (!"layout/activity_display_theme_0".equals(tag)) {
          String message = "The tag for activity_display_theme is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityDisplayThemeBindingImpl(view, component);
      case 58:
        if (!"layout/activity_ecg_details_0".equals(tag)) {
          String message = "The tag for activity_ecg_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityEcgDetailsBindingImpl(view, component);
      case 59:
        if (!"layout/activity_ecg_measur_0".equals(tag)) {
          String message = "The tag for activity_ecg_measur is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityEcgMeasurBindingImpl(view, component);
      case 60:
        if (!"layout/activity_ecg_replay_0".equals(tag)) {
          String message = "The tag for activity_ecg_replay is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityEcgReplayBindingImpl(view, component);
      case 61:
        if (!"layout/activity_ecg_report_0".equals(tag)) {
          String message = "The tag for activity_ecg_report is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityEcgReportBindingImpl(view, component);
      case 62:
        if (!"layout/activity_feed_back_0".equals(tag)) {
          String message = "The tag for activity_feed_back is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityFeedBackBindingImpl(view, component);
      case 63:
        if (!"layout/activity_firmware_update_0".equals(tag)) {
          String message = "The tag for activity_firmware_update is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityFirmwareUpdateBindingImpl(view, component);
      case 64:
        if (!"layout/activity_first_pointer_0".equals(tag)) {
          String message = "The tag for activity_first_pointer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityFirstPointerBindingImpl(view, component);
      case 65:
        if (!"layout/activity_gesture_0".equals(tag)) {
          String message = "The tag for activity_gesture is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityGestureBindingImpl(view, component);
      case 66:
        if (!"layout/activity_give_suggestion_0".equals(tag)) {
          String message = "The tag for activity_give_suggestion is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityGiveSuggestionBindingImpl(view, component);
      case 67:
        if (!"layout/activity_goal_0".equals(tag)) {
          String message = "The tag for activity_goal is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityGoalBindingImpl(view, component);
      case 68:
        if (!"layout/activity_google_dirve_0".equals(tag)) {
          String message = "The tag for activity_google_dirve is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityGoogleDirveBindingImpl(view, component);
      case 69:
        if (!"layout/activity_google_fit_0".equals(tag)) {
          String message = "The tag for activity_google_fit is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityGoogleFitBindingImpl(view, component);
      case 70: {
        if (!"layout/activity_google_map_test_0".equals(tag)) {
          String message = "The tag for activity_google_map_test is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityGoogleMapTestBindingImpl.sIncludes;
        // mapBindings fills a 2-slot array. Slot 0 is the root LinearLayout and slot 1 is the
        // included toolbar binding. No id table is passed, so only tagged views and includes are
        // found.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, ActivityGoogleMapTestBindingImpl.sIncludes,
            null);
        // Included layouts come back as their binding objects, not views, so this slot is cast to
        // the include's binding type.
        ToolbarCommonBinding binding = (ToolbarCommonBinding) bindings[1];
        ActivityGoogleMapTestBindingImpl impl = new ActivityGoogleMapTestBindingImpl(component, view, binding);
        // -1L sets all 64 flag bits, so no field counts as already bound before the first pass.
        impl.mDirtyFlags = -1L;
        // Registers the included toolbar binding as contained in this one, tying it to this
        // parent's rebinding.
        impl.setContainedBinding(impl.toolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // The check and mapBindings both read the root's plain tag, and it is cleared just before
        // this line. setRootTag then records this binding on the root view so it can be looked up
        // from the view later.
        impl.setRootTag(view);
        // Schedules the first evaluation of all binding expressions. Without it, the views keep
        // their layout defaults until a variable changes.
        impl.invalidateAll();
        return impl;
      }
      case 71:
        if (!"layout/activity_gps_sport_0".equals(tag)) {
          String message = "The tag for activity_gps_sport is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityGpsSportBindingImpl(view, component);
      case 72:
        if (!"layout/activity_head_portrait_patriarch_0".equals(tag)) {
          String message = "The tag for activity_head_portrait_patriarch is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityHeadPortraitPatriarchBindingImpl(view, component);
      case 73:
        if (!"layout/activity_health_0".equals(tag)) {
          String message = "The tag for activity_health is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityHealthBindingImpl(view, component);
      case 74:
        if (!"layout/activity_health_connect_0".equals(tag)) {
          String message = "The tag for activity_health_connect is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityHealthConnectBindingImpl(view, component);
      case 75:
        if (!"layout/activity_health_connect_complete_0".equals(tag)) {
          String message = "The tag for activity_health_connect_complete is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityHealthConnectCompleteBindingImpl(view, component);
      case 76:
        if (!"layout/activity_health_connect_setting_0".equals(tag)) {
          String message = "The tag for activity_health_connect_setting is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityHealthConnectSettingBindingImpl(view, component);
      case 77:
        if (!"layout/activity_hearthealth_classify_0".equals(tag)) {
          String message = "The tag for activity_hearthealth_classify is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityHearthealthClassifyBindingImpl(view, component);
      case 78:
        if (!"layout/activity_help_0".equals(tag)) {
          String message = "The tag for activity_help is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityHelpBindingImpl(view, component);
      case 79:
        if (!"layout/activity_hrv_0".equals(tag)) {
          String message = "The tag for activity_hrv is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityHrvBindingImpl(view, component);
      case 80:
        if (!"layout/activity_ice_0".equals(tag)) {
          String message = "The tag for activity_ice is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityIceBindingImpl(view, component);
      case 81: {
        if (!"layout/activity_ice_add_0".equals(tag)) {
          String message = "The tag for activity_ice_add is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityIceAddBindingImpl.sViewsWithIds;
        // 11 slots, indices 0 to 10. Only the id table is passed because this layout's mapping
        // uses no include table.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ActivityIceAddBindingImpl.sViewsWithIds);
        // Slot numbers follow the layout's own order, not the order of these locals. Editing the
        // layout shifts them, and every cast here must follow.
        EditText text = (EditText) bindings[7];
        EditText text1 = (EditText) bindings[9];
        ImageView view1 = (ImageView) bindings[2];
        ImageView view2 = (ImageView) bindings[4];
        LinearLayout layout = (LinearLayout) bindings[0];
        RelativeLayout layout1 = (RelativeLayout) bindings[1];
        ThemeTextView view3 = (ThemeTextView) bindings[10];
        ThemeTextView view4 = (ThemeTextView) bindings[6];
        ThemeTextView view5 = (ThemeTextView) bindings[8];
        ThemeTextView view6 = (ThemeTextView) bindings[3];
        View view7 = (View) bindings[5];
        // Arguments follow the constructor's parameter list, not slot order. Slot 7 goes in first,
        // ahead of slot 0.
        ActivityIceAddBindingImpl impl = new ActivityIceAddBindingImpl(component, view, text, text1, view1,
            view2, layout, layout1, view3, view4, view5, view6);
        impl.mDirtyFlags = -1L;
        // Once mapping is done, the plain tag on rootLayout is no longer needed and is cleared.
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 82: {
        if (!"layout/activity_init_user_info_0".equals(tag)) {
          String message = "The tag for activity_init_user_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityInitUserInfoBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
            ActivityInitUserInfoBindingImpl.sViewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[0];
        ImageView view1 = (ImageView) bindings[2];
        ToolbarTextView view2 = (ToolbarTextView) bindings[3];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        NoScrollViewPager pager = (NoScrollViewPager) bindings[4];
        // Unlike most cases, this constructor takes the view before the component. Argument order
        // must follow this class, not its neighbours.
        ActivityInitUserInfoBindingImpl impl = new ActivityInitUserInfoBindingImpl(view, view1, layout,
            component, pager, view2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 83: {
        if (!"layout/activity_initialize_running_0".equals(tag)) {
          String message = "The tag for activity_initialize_running is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityInitializeRunningBindingImpl.sIncludes;
        // 36 slots, indices 0 to 35. Both tables are passed: the toolbar include sits at slot 1
        // and id-matched views fill the rest.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 36,
            ActivityInitializeRunningBindingImpl.sIncludes, ActivityInitializeRunningBindingImpl.sViewsWithIds);
        ThemeCardView view1 = (ThemeCardView) bindings[22];
        ToolbarCommonBinding binding = (ToolbarCommonBinding) bindings[1];
        ImageView view2 = (ImageView) bindings[34];
        LinearLayout layout = (LinearLayout) bindings[20];
        LinearLayout layout1 = (LinearLayout) bindings[2];
        LinearLayout layout2 = (LinearLayout) bindings[0];
        LinearLayout layout3 = (LinearLayout) bindings[31];
        LinearLayout layout4 = (LinearLayout) bindings[23];
        com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView view3 = (com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView) bindings[19];
        RelativeLayout layout5 = (RelativeLayout) bindings[8];
        RelativeLayout layout6 = (RelativeLayout) bindings[6];
        RelativeLayout layout7 = (RelativeLayout) bindings[17];
        RelativeLayout layout8 = (RelativeLayout) bindings[4];
        RelativeLayout layout9 = (RelativeLayout) bindings[33];
        ThemeTextView view4 = (ThemeTextView) bindings[21];
        ThemeTextView view5 = (ThemeTextView) bindings[15];
        ThemeTextView view6 = (ThemeTextView) bindings[11];
        ThemeTextView view7 = (ThemeTextView) bindings[16];
        ThemeTextView view8 = (ThemeTextView) bindings[10];
        ThemeTextView view9 = (ThemeTextView) bindings[14];
        ThemeTextView view10 = (ThemeTextView) bindings[12];
        ThemeTextView view11 = (ThemeTextView) bindings[13];
        ThemeTextView view12 = (ThemeTextView) bindings[35];
        ThemeTextView view13 = (ThemeTextView) bindings[32];
        ThemeTextView view14 = (ThemeTextView) bindings[9];
        ThemeTextView view15 = (ThemeTextView) bindings[7];
        ThemeTextView view16 = (ThemeTextView) bindings[18];
        ThemeTextView view17 = (ThemeTextView) bindings[29];
        ThemeTextView view18 = (ThemeTextView) bindings[25];
        ThemeTextView view19 = (ThemeTextView) bindings[30];
        ThemeTextView view20 = (ThemeTextView) bindings[24];
        ThemeTextView view21 = (ThemeTextView) bindings[28];
        ThemeTextView view22 = (ThemeTextView) bindings[26];
        ThemeTextView view23 = (ThemeTextView) bindings[27];
        ThemeTextView view24 = (ThemeTextView) bindings[3];
        ThemeTextView view25 = (ThemeTextView) bindings[5];
        // Parameter order here is the constructor's, which differs from the order the slots were
        // read above.
        ActivityInitializeRunningBindingImpl impl = new ActivityInitializeRunningBindingImpl(component,
            view, binding, layout, layout1, layout2, layout3, layout4, view3, layout5, layout6, layout7,
            layout8, layout9, view4, view5, view6, view7, view8, view9, view10, view11, view12, view14,
            view16, view17, view18, view19, view20, view21, view22, view23, view25);
        impl.mDirtyFlags = -1L;
        // The toolbar include has to be registered after construction, because it is reached
        // through a field of impl.
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 84: {
        if (!"layout/activity_introductory_running_plan_0".equals(tag)) {
          String message = "The tag for activity_introductory_running_plan is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityIntroductoryRunningPlanBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 57, null,
            ActivityIntroductoryRunningPlanBindingImpl.sViewsWithIds);
        ThemeCardView view1 = (ThemeCardView) bindings[7];
        ThemeCardView view2 = (ThemeCardView) bindings[43];
        ImageView view3 = (ImageView) bindings[2];
        ImageView view4 = (ImageView) bindings[4];
        LinearLayout layout = (LinearLayout) bindings[0];
        LinearLayout layout1 = (LinearLayout) bindings[26];
        LinearLayout layout2 = (LinearLayout) bindings[14];
        ProgressBar bar = (ProgressBar) bindings[28];
        ProgressBar bar1 = (ProgressBar) bindings[32];
        ProgressBar bar2 = (ProgressBar) bindings[36];
        ProgressBar bar3 = (ProgressBar) bindings[40];
        RelativeLayout layout3 = (RelativeLayout) bindings[44];
        RelativeLayout layout4 = (RelativeLayout) bindings[9];
        RelativeLayout layout5 = (RelativeLayout) bindings[45];
        RelativeLayout layout6 = (RelativeLayout) bindings[12];
        RelativeLayout layout7 = (RelativeLayout) bindings[47];
        RelativeLayout layout8 = (RelativeLayout) bindings[8];
        RelativeLayout layout9 = (RelativeLayout) bindings[24];
        RelativeLayout layout10 = (RelativeLayout) bindings[1];
        ToolbarTextView view5 = (ToolbarTextView) bindings[3];
        ThemeTextView view6 = (ThemeTextView) bindings[23];
        ThemeTextView view7 = (ThemeTextView) bindings[56];
        ThemeTextView view8 = (ThemeTextView) bindings[22];
        ThemeTextView view9 = (ThemeTextView) bindings[55];
        ThemeTextView view10 = (ThemeTextView) bindings[38];
        ThemeTextView view11 = (ThemeTextView) bindings[42];
        ThemeTextView view12 = (ThemeTextView) bindings[37];
        ThemeTextView view13 = (ThemeTextView) bindings[41];
        ThemeTextView view14 = (ThemeTextView) bindings[35];
        ThemeTextView view15 = (ThemeTextView) bindings[39];
        ThemeTextView view16 = (ThemeTextView) bindings[31];
        ThemeTextView view17 = (ThemeTextView) bindings[30];
        ThemeTextView view18 = (ThemeTextView) bindings[34];
        ThemeTextView view19 = (ThemeTextView) bindings[29];
        ThemeTextView view20 = (ThemeTextView) bindings[33];
        ThemeTextView view21 = (ThemeTextView) bindings[21];
        ThemeTextView view22 = (ThemeTextView) bindings[54];
        ThemeTextView view23 = (ThemeTextView) bindings[27];
        ThemeTextView view24 = (ThemeTextView) bindings[15];
        ThemeTextView view25 = (ThemeTextView) bindings[48];
        ThemeTextView view26 = (ThemeTextView) bindings[11];
        ThemeTextView view27 = (ThemeTextView) bindings[46];
        ThemeTextView view28 = (ThemeTextView) bindings[10];
        ThemeTextView view29 = (ThemeTextView) bindings[25];
        ThemeTextView view30 = (ThemeTextView) bindings[6];
        ThemeTextView view31 = (ThemeTextView) bindings[5];
        ThemeTextView view32 = (ThemeTextView) bindings[18];
        ThemeTextView view33 = (ThemeTextView) bindings[51];
        ThemeTextView view34 = (ThemeTextView) bindings[17];
        ThemeTextView view35 = (ThemeTextView) bindings[20];
        ThemeTextView view36 = (ThemeTextView) bindings[53];
        ThemeTextView view37 = (ThemeTextView) bindings[50];
        ThemeTextView view38 = (ThemeTextView) bindings[16];
        ThemeTextView view39 = (ThemeTextView) bindings[49];
        ThemeTextView view40 = (ThemeTextView) bindings[19];
        ThemeTextView view41 = (ThemeTextView) bindings[52];
        ProgressBar bar4 = (ProgressBar) bindings[13];
        // With this many same-typed parameters, a swap still compiles and only shows as wrong text
        // in the wrong view. Check the order against the constructor.
        ActivityIntroductoryRunningPlanBindingImpl impl = new ActivityIntroductoryRunningPlanBindingImpl(component,
            view, view3, view4, layout, bar, bar1, bar2, bar3, layout3, layout8, layout10, view5, view6,
            view7, view8, view9, view10, view11, view12, view13, view14, view15, view16, view17, view18,
            view19, view20, view21, view22, view23, view24, view25, view26, view27, view28, view29,
            view30, view31, view32, view33, view34, view35, view36, view37, view38, view39, view40,
            view41, bar4);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        // Like the root, toolbarLayout is cleared of its plain tag after mapping.
        impl.toolbarLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 85: {
        if (!"layout/activity_key_check_0".equals(tag)) {
          String message = "The tag for activity_key_check is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityKeyCheckBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ActivityKeyCheckBindingImpl.sIncludes,
            ActivityKeyCheckBindingImpl.sViewsWithIds);
        Button button = (Button) bindings[3];
        Button button1 = (Button) bindings[4];
        EditText text = (EditText) bindings[2];
        ToolbarCommonBinding binding = (ToolbarCommonBinding) bindings[1];
        LinearLayout layout = (LinearLayout) bindings[0];
        ActivityKeyCheckBindingImpl impl = new ActivityKeyCheckBindingImpl(component, view, button, button1,
            text, binding, layout);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 86: {
        if (!"layout/activity_language_set_0".equals(tag)) {
          String message = "The tag for activity_language_set is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityLanguageSetBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, ActivityLanguageSetBindingImpl.sIncludes,
            ActivityLanguageSetBindingImpl.sViewsWithIds);
        ToolbarCommonBinding binding = (ToolbarCommonBinding) bindings[2];
        ImageView view1 = (ImageView) bindings[4];
        LinearLayout layout = (LinearLayout) bindings[0];
        RelativeLayout layout1 = (RelativeLayout) bindings[1];
        RecyclerView view2 = (RecyclerView) bindings[5];
        ThemeTextView view3 = (ThemeTextView) bindings[3];
        ActivityLanguageSetBindingImpl impl = new ActivityLanguageSetBindingImpl(component, view, binding,
            view1, layout, layout1, view2, view3);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        // relativeLayout, at slot 1, is cleared as well as the root.
        impl.relativeLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 87: {
        if (!"layout/activity_limit_add_remind_0".equals(tag)) {
          String message = "The tag for activity_limit_add_remind is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityLimitAddRemindBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
            ActivityLimitAddRemindBindingImpl.sViewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[0];
        RelativeLayout layout1 = (RelativeLayout) bindings[11];
        RelativeLayout layout2 = (RelativeLayout) bindings[5];
        RelativeLayout layout3 = (RelativeLayout) bindings[8];
        RelativeLayout layout4 = (RelativeLayout) bindings[1];
        ThemeTextView view1 = (ThemeTextView) bindings[9];
        ToolbarTextView view2 = (ToolbarTextView) bindings[3];
        ThemeTextView view3 = (ThemeTextView) bindings[6];
        ThemeTextView view4 = (ThemeTextView) bindings[12];
        ToolbarTextView view5 = (ToolbarTextView) bindings[2];
        ThemeTextView view6 = (ThemeTextView) bindings[13];
        ThemeTextView view7 = (ThemeTextView) bindings[10];
        ThemeTextView view8 = (ThemeTextView) bindings[7];
        ToolbarTextView view9 = (ToolbarTextView) bindings[4];
        ActivityLimitAddRemindBindingImpl impl = new ActivityLimitAddRemindBindingImpl(component, view,
            layout, layout1, layout2, layout3, layout4, view1, view2, view3, view4, view5, view6, view7,
            view8, view9);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 88: {
        if (!"layout/activity_limit_details_0".equals(tag)) {
          String message = "The tag for activity_limit_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityLimitDetailsBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ActivityLimitDetailsBindingImpl.sIncludes,
            ActivityLimitDetailsBindingImpl.sViewsWithIds);
        ToolbarCommonBinding binding = (ToolbarCommonBinding) bindings[1];
        LinearLayout layout = (LinearLayout) bindings[0];
        NoScrollViewPager pager = (NoScrollViewPager) bindings[3];
        SelectBar bar = (SelectBar) bindings[2];
        ActivityLimitDetailsBindingImpl impl = new ActivityLimitDetailsBindingImpl(component, view, binding,
            layout, pager, bar);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 89: {
        if (!"layout/activity_limit_pai_vitality_index_0".equals(tag)) {
          String message = "The tag for activity_limit_pai_vitality_index is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityLimitPaiVitalityIndexBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 23,
            ActivityLimitPaiVitalityIndexBindingImpl.sIncludes, ActivityLimitPaiVitalityIndexBindingImpl.sViewsWithIds);
        // A plain CardView sits at slot 13 next to the ThemeCardView types used elsewhere, so the
        // cast must stay the plain type.
        CardView view1 = (CardView) bindings[13];
        DateSelectView view2 = (DateSelectView) bindings[2];
        ToolbarCommonBinding binding = (ToolbarCommonBinding) bindings[1];
        LinearLayout layout = (LinearLayout) bindings[0];
        LinearLayout layout1 = (LinearLayout) bindings[7];
        LinearLayout layout2 = (LinearLayout) bindings[3];
        ColumnarChatView view3 = (ColumnarChatView) bindings[12];
        RelativeLayout layout3 = (RelativeLayout) bindings[10];
        RelativeLayout layout4 = (RelativeLayout) bindings[11];
        ThemeTextView view4 = (ThemeTextView) bindings[18];
        ThemeTextView view5 = (ThemeTextView) bindings[9];
        ThemeTextView view6 = (ThemeTextView) bindings[8];
        ThemeTextView view7 = (ThemeTextView) bindings[22];
        ThemeTextView view8 = (ThemeTextView) bindings[6];
        ThemeTextView view9 = (ThemeTextView) bindings[5];
        ThemeTextView view10 = (ThemeTextView) bindings[14];
        ThemeTextView view11 = (ThemeTextView) bindings[16];
        ThemeTextView view12 = (ThemeTextView) bindings[20];
        ThemeTextView view13 = (ThemeTextView) bindings[21];
        ThemeTextView view14 = (ThemeTextView) bindings[19];
        ThemeTextView view15 = (ThemeTextView) bindings[17];
        ThemeTextView view16 = (ThemeTextView) bindings[15];
        ThemeTextView view17 = (ThemeTextView) bindings[4];
        ActivityLimitPaiVitalityIndexBindingImpl impl = new ActivityLimitPaiVitalityIndexBindingImpl(component,
            view, view2, binding, layout, layout1, layout2, view3, layout4, view4, view5, view6, view7,
            view8, view9, view10, view11, view12, view13, view14, view15, view16, view17);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 90: {
        if (!"layout/activity_limit_sport_0".equals(tag)) {
          String message = "The tag for activity_limit_sport is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityIxbeBexBindingImpl.sViewsWithIds;
        // 2 slots, matched by id only: the root RelativeLayout at 0 and the pager at 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActivityIxbeBexBindingImpl.sViewsWithIds);
        NoScrollViewPager pager = (NoScrollViewPager) bindings[1];
        ActivityIxbeBexBindingImpl impl = new ActivityIxbeBexBindingImpl(component, view, pager);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Here the root was cleared through slot 0 of the array rather than through a field of
        // impl.
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 91: {
        if (!"layout/activity_limit_user_info_0".equals(tag)) {
          String message = "The tag for activity_limit_user_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityLimitUserInfoBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 64, null,
            ActivityLimitUserInfoBindingImpl.sViewsWithIds);
        ThemeCardView view1 = (ThemeCardView) bindings[8];
        ThemeCardView view2 = (ThemeCardView) bindings[11];
        ThemeCardView view3 = (ThemeCardView) bindings[5];
        ImageView view4 = (ImageView) bindings[2];
        ImageView view5 = (ImageView) bindings[17];
        ImageView view6 = (ImageView) bindings[38];
        ImageView view7 = (ImageView) bindings[53];
        ImageView view8 = (ImageView) bindings[48];
        ImageView view9 = (ImageView) bindings[13];
        ImageView view10 = (ImageView) bindings[25];
        ImageView view11 = (ImageView) bindings[4];
        ImageView view12 = (ImageView) bindings[58];
        // Slot 62 is a ThemeTextView in the middle of the ImageView run. Casts go by the slot's
        // real type, not by position in this list.
        ThemeTextView view13 = (ThemeTextView) bindings[62];
        ImageView view14 = (ImageView) bindings[7];
        ImageView view15 = (ImageView) bindings[43];
        ImageView view16 = (ImageView) bindings[33];
        ImageView view17 = (ImageView) bindings[29];
        ImageView view18 = (ImageView) bindings[21];
        LinearLayout layout = (LinearLayout) bindings[36];
        LinearLayout layout1 = (LinearLayout) bindings[51];
        LinearLayout layout2 = (LinearLayout) bindings[61];
        LinearLayout layout3 = (LinearLayout) bindings[46];
        LinearLayout layout4 = (LinearLayout) bindings[6];
        LinearLayout layout5 = (LinearLayout) bindings[56];
        LinearLayout layout6 = (LinearLayout) bindings[41];
        LinearLayout layout7 = (LinearLayout) bindings[0];
        // The circular image view at slot 9 is cast to the CircleImageView type from the
        // third-party circleimageview library.
        CircleImageView view19 = (CircleImageView) bindings[9];
        RelativeLayout layout8 = (RelativeLayout) bindings[16];
        RelativeLayout layout9 = (RelativeLayout) bindings[37];
        RelativeLayout layout10 = (RelativeLayout) bindings[52];
        RelativeLayout layout11 = (RelativeLayout) bindings[47];
        RelativeLayout layout12 = (RelativeLayout) bindings[12];
        RelativeLayout layout13 = (RelativeLayout) bindings[24];
        RelativeLayout layout14 = (RelativeLayout) bindings[57];
        RelativeLayout layout15 = (RelativeLayout) bindings[42];
        RelativeLayout layout16 = (RelativeLayout) bindings[32];
        RelativeLayout layout17 = (RelativeLayout) bindings[28];
        RelativeLayout layout18 = (RelativeLayout) bindings[20];
        RelativeLayout layout19 = (RelativeLayout) bindings[1];
        ToolbarTextView view20 = (ToolbarTextView) bindings[3];
        ThemeTextView view21 = (ThemeTextView) bindings[19];
        ThemeTextView view22 = (ThemeTextView) bindings[40];
        ThemeTextView view23 = (ThemeTextView) bindings[39];
        ThemeTextView view24 = (ThemeTextView) bindings[55];
        ThemeTextView view25 = (ThemeTextView) bindings[54];
        ThemeTextView view26 = (ThemeTextView) bindings[50];
        ThemeTextView view27 = (ThemeTextView) bindings[49];
        ThemeTextView view28 = (ThemeTextView) bindings[15];
        ThemeTextView view29 = (ThemeTextView) bindings[27];
        ThemeTextView view30 = (ThemeTextView) bindings[10];
        ThemeTextView view31 = (ThemeTextView) bindings[63];
        ThemeTextView view32 = (ThemeTextView) bindings[60];
        ThemeTextView view33 = (ThemeTextView) bindings[59];
        ThemeTextView view34 = (ThemeTextView) bindings[45];
        ThemeTextView view35 = (ThemeTextView) bindings[44];
        ThemeTextView view36 = (ThemeTextView) bindings[14];
        ThemeTextView view37 = (ThemeTextView) bindings[18];
        ThemeTextView view38 = (ThemeTextView) bindings[22];
        ThemeTextView view39 = (ThemeTextView) bindings[26];
        ThemeTextView view40 = (ThemeTextView) bindings[30];
        ThemeTextView view41 = (ThemeTextView) bindings[34];
        ThemeTextView view42 = (ThemeTextView) bindings[35];
        ThemeTextView view43 = (ThemeTextView) bindings[31];
        ThemeTextView view44 = (ThemeTextView) bindings[23];
        ActivityLimitUserInfoBindingImpl impl = new ActivityLimitUserInfoBindingImpl(component, view, view4,
            view11, view13, view14, layout, layout1, layout2, layout3, layout5, layout6, layout7,
            view19, layout19, view20, view21, view22, view23, view24, view26, view28, view29, view30,
            view31, view32, view34, view36, view37, view38, view39, view40, view41, view42, view43,
            view44);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        // Both rootLayout and toolbarLayout are cleared of their plain tags.
        impl.toolbarLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 92: {
        if (!"layout/activity_main_0".equals(tag)) {
          String message = "The tag for activity_main is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityMainBindingImpl.sViewsWithIds;
        // 8 slots: the root LinearLayout at 0 and the BottomNavigationView at 7.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ActivityMainBindingImpl.sViewsWithIds);
        BottomNavigationView view1 = (BottomNavigationView) bindings[7];
        ConstraintLayout layout = (ConstraintLayout) bindings[4];
        LinearLayout layout1 = (LinearLayout) bindings[0];
        NoScrollViewPager pager = (NoScrollViewPager) bindings[5];
        ImageView view2 = (ImageView) bindings[2];
        ToolbarTextView view3 = (ToolbarTextView) bindings[3];
        LinearLayout layout2 = (LinearLayout) bindings[1];
        ThemeTextView view4 = (ThemeTextView) bindings[6];
        // Parameter order is the constructor's. The view at slot 7 goes in first, right after the
        // root.
        ActivityMainBindingImpl impl = new ActivityMainBindingImpl(component, view, view1, layout1, pager,
            view2, view3);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 93: {
        if (!"layout/activity_manager_specific_0".equals(tag)) {
          String message = "The tag for activity_manager_specific is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityManagerSpecificBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
            ActivityManagerSpecificBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[2];
        RecyclerView view2 = (RecyclerView) bindings[6];
        RecyclerView view3 = (RecyclerView) bindings[8];
        RelativeLayout layout = (RelativeLayout) bindings[1];
        ThemeTextView view4 = (ThemeTextView) bindings[4];
        ThemeTextView view5 = (ThemeTextView) bindings[3];
        ThemeTextView view6 = (ThemeTextView) bindings[5];
        ThemeTextView view7 = (ThemeTextView) bindings[7];
        LinearLayout layout1 = (LinearLayout) bindings[0];
        ActivityManagerSpecificBindingImpl impl = new ActivityManagerSpecificBindingImpl(component, view,
            view1, view2, view3, layout, view4, view5, view6, view7, layout1);
        impl.mDirtyFlags = -1L;
        // The two clears touch different views and are independent, so their order here does not
        // matter.
        impl.toolbarLayout.setTag(null);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 94: {
        if (!"layout/activity_manager_specific_move_0".equals(tag)) {
          String message = "The tag for activity_manager_specific_move is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityManagerSpecificMoveBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
            ActivityManagerSpecificMoveBindingImpl.sIncludes, ActivityManagerSpecificMoveBindingImpl.sViewsWithIds);
        ToolbarTextviewBinding binding = (ToolbarTextviewBinding) bindings[1];
        RecyclerView view1 = (RecyclerView) bindings[2];
        LinearLayout layout = (LinearLayout) bindings[0];
        ActivityManagerSpecificMoveBindingImpl impl = new ActivityManagerSpecificMoveBindingImpl(view,
            layout, component, view1, binding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 95: {
        if (!"layout/activity_manager_sport_0".equals(tag)) {
          String message = "The tag for activity_manager_sport is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityManagerSportBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, ActivityManagerSportBindingImpl.sIncludes,
            ActivityManagerSportBindingImpl.sViewsWithIds);
        ToolbarTextviewBinding binding = (ToolbarTextviewBinding) bindings[1];
        RecyclerView view1 = (RecyclerView) bindings[3];
        RecyclerView view2 = (RecyclerView) bindings[5];
        ThemeTextView view3 = (ThemeTextView) bindings[2];
        ThemeTextView view4 = (ThemeTextView) bindings[4];
        LinearLayout layout = (LinearLayout) bindings[0];
        ActivityManagerSportBindingImpl impl = new ActivityManagerSportBindingImpl(component, view, binding,
            view1, view2, view3, view4, layout);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 96: {
        if (!"layout/activity_manual_detection_0".equals(tag)) {
          String message = "The tag for activity_manual_detection is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityManualDetectionBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 27, null,
            ActivityManualDetectionBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[11];
        ImageView view2 = (ImageView) bindings[2];
        ImageView view3 = (ImageView) bindings[23];
        ImageView view4 = (ImageView) bindings[19];
        ImageView view5 = (ImageView) bindings[4];
        LinearLayout layout = (LinearLayout) bindings[24];
        LinearLayout layout1 = (LinearLayout) bindings[17];
        // Slots 22, 18 and 15 hold the package's own custom views, so a rename of those classes
        // must be reflected in these casts.
        LevelProgressBar bar = (LevelProgressBar) bindings[22];
        ManualHeartRateView view6 = (ManualHeartRateView) bindings[18];
        ProgressCircle circle = (ProgressCircle) bindings[15];
        ImageView view7 = (ImageView) bindings[16];
        RelativeLayout layout2 = (RelativeLayout) bindings[0];
        LinearLayout layout3 = (LinearLayout) bindings[6];
        LinearLayout layout4 = (LinearLayout) bindings[7];
        RelativeLayout layout5 = (RelativeLayout) bindings[1];
        ToolbarTextView view8 = (ToolbarTextView) bindings[3];
        ThemeTextView view9 = (ThemeTextView) bindings[20];
        ThemeTextView view10 = (ThemeTextView) bindings[21];
        ThemeTextView view11 = (ThemeTextView) bindings[26];
        ThemeTextView view12 = (ThemeTextView) bindings[25];
        ThemeTextView view13 = (ThemeTextView) bindings[14];
        ThemeTextView view14 = (ThemeTextView) bindings[12];
        ThemeTextView view15 = (ThemeTextView) bindings[8];
        ThemeTextView view16 = (ThemeTextView) bindings[9];
        ThemeTextView view17 = (ThemeTextView) bindings[10];
        ThemeTextView view18 = (ThemeTextView) bindings[13];
        View view19 = (View) bindings[5];
        ActivityManualDetectionBindingImpl impl = new ActivityManualDetectionBindingImpl(component, view,
            view2, view3, view4, view5, layout, layout1, bar, view6, circle, view7, layout2, layout4,
            layout5, view8, view9, view10, view11, view12, view13, view14, view15, view16, view17,
            view18);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 97: {
        if (!"layout/activity_menstruation_int_pregnancy_0".equals(tag)) {
          String message = "The tag for activity_menstruation_int_pregnancy is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityMenstruationIntPregnancyBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12,
            ActivityMenstruationIntPregnancyBindingImpl.sIncludes,
            ActivityMenstruationIntPregnancyBindingImpl.sViewsWithIds);
        ToolbarTextviewBinding binding = (ToolbarTextviewBinding) bindings[1];
        RelativeLayout layout = (RelativeLayout) bindings[0];
        RelativeLayout layout1 = (RelativeLayout) bindings[6];
        RelativeLayout layout2 = (RelativeLayout) bindings[10];
        RelativeLayout layout3 = (RelativeLayout) bindings[2];
        RelativeLayout layout4 = (RelativeLayout) bindings[4];
        RelativeLayout layout5 = (RelativeLayout) bindings[8];
        ThemeTextView view1 = (ThemeTextView) bindings[3];
        ThemeTextView view2 = (ThemeTextView) bindings[5];
        ThemeTextView view3 = (ThemeTextView) bindings[7];
        ThemeTextView view4 = (ThemeTextView) bindings[9];
        ThemeTextView view5 = (ThemeTextView) bindings[11];
        ActivityMenstruationIntPregnancyBindingImpl impl = new ActivityMenstruationIntPregnancyBindingImpl(component,
            view, binding, layout, view1, view2, view3, view4, view5);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 98: {
        if (!"layout/activity_menstruation_introduced_0".equals(tag)) {
          String message = "The tag for activity_menstruation_introduced is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityMenstruationIntroducedBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
            ActivityMenstruationIntroducedBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[3];
        View view2 = (View) bindings[2];
        RelativeLayout layout = (RelativeLayout) bindings[0];
        RelativeLayout layout1 = (RelativeLayout) bindings[5];
        RelativeLayout layout2 = (RelativeLayout) bindings[7];
        RelativeLayout layout3 = (RelativeLayout) bindings[1];
        ToolbarTextView view3 = (ToolbarTextView) bindings[4];
        ThemeTextView view4 = (ThemeTextView) bindings[6];
        ThemeTextView view5 = (ThemeTextView) bindings[8];
        ActivityMenstruationIntroducedBindingImpl impl = new ActivityMenstruationIntroducedBindingImpl(component,
            view, view1, layout, layout3, view3, view4, view5);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        // toolbarLayout is cleared of its tag along with the root.
        impl.toolbarLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 99: {
        if (!"layout/activity_message_remind_cycle_0".equals(tag)) {
          String message = "The tag for activity_message_remind_cycle is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityMessageRemindCycleBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14,
            ActivityMessageRemindCycleBindingImpl.sIncludes, ActivityMessageRemindCycleBindingImpl.sViewsWithIds);
        ToolbarCommonBinding binding = (ToolbarCommonBinding) bindings[1];
        ImageView view1 = (ImageView) bindings[4];
        ImageView view2 = (ImageView) bindings[7];
        ImageView view3 = (ImageView) bindings[10];
        ImageView view4 = (ImageView) bindings[13];
        LinearLayout layout = (LinearLayout) bindings[0];
        RelativeLayout layout1 = (RelativeLayout) bindings[2];
        RelativeLayout layout2 = (RelativeLayout) bindings[5];
        RelativeLayout layout3 = (RelativeLayout) bindings[8];
        RelativeLayout layout4 = (RelativeLayout) bindings[11];
        ThemeTextView view5 = (ThemeTextView) bindings[6];
        ThemeTextView view6 = (ThemeTextView) bindings[9];
        ThemeTextView view7 = (ThemeTextView) bindings[3];
        ThemeTextView view8 = (ThemeTextView) bindings[12];
        ActivityMessageRemindCycleBindingImpl impl = new ActivityMessageRemindCycleBindingImpl(component,
            view, binding, view1, view2, view3, view4, layout, view5, view6, view7, view8);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 100: {
        if (!"layout/activity_motion_settings_0".equals(tag)) {
          String message = "The tag for activity_motion_settings is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityMotionSettingsBindingImpl.sIncludes;
        // 4 slots, includes only: the toolbar at 1, the voice include at 2 and the goal include at
        // 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ActivityMotionSettingsBindingImpl.sIncludes,
            null);
        ToolbarCommonBinding binding = (ToolbarCommonBinding) bindings[1];
        LinearLayout layout = (LinearLayout) bindings[0];
        // The goal include is at slot 3 and the voice include at slot 2, which is the reverse of
        // the constructor's parameter order.
        ViewMotionSettingsGoalBinding binding1 = (ViewMotionSettingsGoalBinding) bindings[3];
        ViewMotionSettingsVoiceBinding binding2 = (ViewMotionSettingsVoiceBinding) bindings[2];
        ActivityMotionSettingsBindingImpl impl = new ActivityMotionSettingsBindingImpl(component, view,
            binding, layout, binding1, binding2);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        // Each of the three includes is registered separately. Leaving one out would leave that
        // include unlinked from this parent.
        impl.setContainedBinding(impl.goalSettings);
        impl.setContainedBinding(impl.voiceSettings);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Ids outside 51 to 100 return null rather than throw, so callers must check for null.
      default:
        return null;
    }
  }
}
