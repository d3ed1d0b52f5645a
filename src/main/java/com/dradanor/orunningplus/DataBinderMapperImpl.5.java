package com.dradanor.orunningplus;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.databinding.ActivityMySmartDevicesBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityNetworkRequestLogBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityNewCustomChildDialBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityNotifiManagerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageShowBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPaiVitalityIndexBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPatriarchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPermissionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanDetailBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanRemindersBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanShareBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanningSaveSportTypeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPointerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPopDisplayBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPregnancyRemindCycleBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyLimitBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityQrScannerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRegionMapBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRegionMapChooseBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityReminderDaySelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityReminderSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityReminderSetNewBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRoundDialDesignBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRunningSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingDeviceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingGeneralBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsApplicationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsBtCallBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsDisplayBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsDisplayScreenRingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsHealthBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsLawBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyEditBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsVibrationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsWatchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityShieldBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.databinding.ToolbarTextviewBinding;
import com.dradanor.orunningplus.databinding.ViewReminderSimpleBinding;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.scrollPickerView.view.ScrollPickerHorizontalView;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.suke.widget.SwitchButton;

/**
 * Maps a layout id to the binding object for that layout. Each constant below is a case label in
 * createBinding2, so the values must stay distinct; two constants with one value would make
 * duplicate case labels, which does not compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is the first id of the range. The ids run from 101 to 150 without gaps, one per layout,
   * and an id outside that range matches no case.
   */
  private static final int LAYOUT_ACTIVITYMYSMARTDEVICES = 101;

  private static final int LAYOUT_ACTIVITYNETWORKREQUESTLOG = 102;

  private static final int LAYOUT_ACTIVITYNEWCUSTOMCHILDDIAL = 103;

  private static final int LAYOUT_ACTIVITYNEWCUSTOMDIAL = 104;

  private static final int LAYOUT_ACTIVITYNOTIFIMANAGER = 105;

  private static final int LAYOUT_ACTIVITYOPENAIDIAL = 106;

  private static final int LAYOUT_ACTIVITYOPENAIIMAGEHISTORY = 107;

  private static final int LAYOUT_ACTIVITYOPENAIIMAGESHOW = 108;

  private static final int LAYOUT_ACTIVITYOPENAIKEY = 109;

  private static final int LAYOUT_ACTIVITYOPENAISELECT = 110;

  private static final int LAYOUT_ACTIVITYPAIVITALITYINDEX = 111;

  private static final int LAYOUT_ACTIVITYPATRIARCH = 112;

  private static final int LAYOUT_ACTIVITYPERMISSION = 113;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTING = 114;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGPREGNANCY = 115;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGREMIND = 116;

  private static final int LAYOUT_ACTIVITYPLANCHANGEDAYS = 117;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 118;

  private static final int LAYOUT_ACTIVITYPLANREMINDERS = 119;

  private static final int LAYOUT_ACTIVITYPLANSETTING = 120;

  private static final int LAYOUT_ACTIVITYPLANSHARE = 121;

  private static final int LAYOUT_ACTIVITYPLANNINGSAVESPORTTYPE = 122;

  private static final int LAYOUT_ACTIVITYPOINTER = 123;

  private static final int LAYOUT_ACTIVITYPOPDISPLAY = 124;

  private static final int LAYOUT_ACTIVITYPREGNANCYREMINDCYCLE = 125;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 126;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICYLIMIT = 127;

  private static final int LAYOUT_ACTIVITYQRSCANNER = 128;

  private static final int LAYOUT_ACTIVITYREGIONMAP = 129;

  private static final int LAYOUT_ACTIVITYREGIONMAPCHOOSE = 130;

  private static final int LAYOUT_ACTIVITYREMINDERDAYSELECT = 131;

  private static final int LAYOUT_ACTIVITYREMINDERSET = 132;

  private static final int LAYOUT_ACTIVITYREMINDERSETNEW = 133;

  private static final int LAYOUT_ACTIVITYROUNDDIALDESIGN = 134;

  private static final int LAYOUT_ACTIVITYROUTEPUNCTUATIONSEARCH = 135;

  private static final int LAYOUT_ACTIVITYRUNNINGSETTING = 136;

  private static final int LAYOUT_ACTIVITYSETTINGDEVICE = 137;

  private static final int LAYOUT_ACTIVITYSETTINGGENERAL = 138;

  private static final int LAYOUT_ACTIVITYSETTINGSAPPLICATION = 139;

  private static final int LAYOUT_ACTIVITYSETTINGSBTCALL = 140;

  private static final int LAYOUT_ACTIVITYSETTINGSDISPLAY = 141;

  private static final int LAYOUT_ACTIVITYSETTINGSDISPLAYSCREENRING = 142;

  private static final int LAYOUT_ACTIVITYSETTINGSHEALTH = 143;

  private static final int LAYOUT_ACTIVITYSETTINGSLAW = 144;

  private static final int LAYOUT_ACTIVITYSETTINGSQUICKREPLY = 145;

  private static final int LAYOUT_ACTIVITYSETTINGSQUICKREPLYEDIT = 146;

  private static final int LAYOUT_ACTIVITYSETTINGSREMIND = 147;

  private static final int LAYOUT_ACTIVITYSETTINGSVIBRATION = 148;

  private static final int LAYOUT_ACTIVITYSETTINGSWATCH = 149;

  /**
   * This is the last id of the range. A new layout needs its own constant, its own case and its
   * own tag literal in createBinding2.
   */
  private static final int LAYOUT_ACTIVITYSHIELD = 150;

  // Creates the data binding for the layout ids 101 to 150, from the my smart devices
  // activity through the shield activity; the tag must name the matching layout.
  public static ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Two kinds of failure are kept apart. An unknown layoutId falls past every case and yields
    // null. A known id whose tag does not match throws. A null tag never matches, because the
    // string literal is the receiver of equals, so it reaches the throw with "Received: null"
    // rather than a NullPointerException.
    switch(layoutId) {
        case  LAYOUT_ACTIVITYMYSMARTDEVICES: {
          // The root's tag must equal this literal exactly, including the "layout/" prefix and the
          // "_0" suffix. Any other value, such as the tag of another layout, goes to the throw
          // below.
          if ("layout/activity_my_smart_devices_0".equals(tag)) {
            // Layouts handled by a plain constructor call leave view lookup and the first bind to
            // that binding class's own constructor, and nothing else is done here for them.
            return new ActivityMySmartDevicesBindingImpl(view, component);
          }
          // This is reached only when the id is known but the tag is not the expected one. The
          // message carries the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_my_smart_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKREQUESTLOG: {
          if ("layout/activity_network_request_log_0".equals(tag)) {
            return new ActivityNetworkRequestLogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_network_request_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCUSTOMCHILDDIAL: {
          if ("layout/activity_new_custom_child_dial_0".equals(tag)) {
            return new ActivityNewCustomChildDialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_new_custom_child_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCUSTOMDIAL: {
          if ("layout/activity_new_custom_dial_0".equals(tag)) {
            return new ActivityNewCustomDialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_new_custom_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFIMANAGER: {
          if ("layout/activity_notifi_manager_0".equals(tag)) {
            return new ActivityNotifiManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_notifi_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAIDIAL: {
          if ("layout/activity_openai_dial_0".equals(tag)) {
            return new ActivityOpenaiDialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAIIMAGEHISTORY: {
          if ("layout/activity_openai_image_history_0".equals(tag)) {
            return new ActivityOpenaiImageHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_image_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAIIMAGESHOW: {
          if ("layout/activity_openai_image_show_0".equals(tag)) {
            return new ActivityOpenaiImageShowBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAIKEY: {
          if ("layout/activity_openai_key_0".equals(tag)) {
            return new ActivityOpenaiKeyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAISELECT: {
          if ("layout/activity_openai_select_0".equals(tag)) {
            return new ActivityOpenaiSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIVITALITYINDEX: {
          if ("layout/activity_pai_vitality_index_0".equals(tag)) {
            return new ActivityPaiVitalityIndexBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pai_vitality_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATRIARCH: {
          if ("layout/activity_patriarch_0".equals(tag)) {
            return new ActivityPatriarchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_patriarch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTING: {
          if ("layout/activity_physiology_goals_setting_0".equals(tag)) {
            return new ActivityPhysiologyGoalsSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_physiology_goals_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGPREGNANCY: {
          if ("layout/activity_physiology_goals_setting_pregnancy_0".equals(tag)) {
            return new ActivityPhysiologyGoalsSettingPregnancyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_physiology_goals_setting_pregnancy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGREMIND: {
          if ("layout/activity_physiology_goals_setting_remind_0".equals(tag)) {
            return new ActivityPhysiologyGoalsSettingRemindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_physiology_goals_setting_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANCHANGEDAYS: {
          if ("layout/activity_plan_change_days_0".equals(tag)) {
            return new ActivityPlanChangeDaysBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_change_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDETAIL: {
          if ("layout/activity_plan_detail_0".equals(tag)) {
            return new ActivityPlanDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANREMINDERS: {
          if ("layout/activity_plan_reminders_0".equals(tag)) {
            return new ActivityPlanRemindersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSETTING: {
          if ("layout/activity_plan_setting_0".equals(tag)) {
            return new ActivityPlanSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSHARE: {
          if ("layout/activity_plan_share_0".equals(tag)) {
            return new ActivityPlanShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANNINGSAVESPORTTYPE: {
          if ("layout/activity_planning_save_sport_type_0".equals(tag)) {
            return new ActivityPlanningSaveSportTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_planning_save_sport_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTER: {
          if ("layout/activity_pointer_0".equals(tag)) {
            return new ActivityPointerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pointer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPDISPLAY: {
          if ("layout/activity_pop_display_0".equals(tag)) {
            return new ActivityPopDisplayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pop_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREGNANCYREMINDCYCLE: {
          if ("layout/activity_pregnancy_remind_cycle_0".equals(tag)) {
            return new ActivityPregnancyRemindCycleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pregnancy_remind_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICYLIMIT: {
          if ("layout/activity_privacy_policy_limit_0".equals(tag)) {
            return new ActivityPrivacyPolicyLimitBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRSCANNER: {
          if ("layout/activity_qr_scanner_0".equals(tag)) {
            return new ActivityQrScannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIONMAP: {
          if ("layout/activity_region_map_0".equals(tag)) {
            return new ActivityRegionMapBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_region_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIONMAPCHOOSE: {
          if ("layout/activity_region_map_choose_0".equals(tag)) {
            return new ActivityRegionMapChooseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_region_map_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERDAYSELECT: {
          if ("layout/activity_reminder_day_select_0".equals(tag)) {
            return new ActivityReminderDaySelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_day_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERSET: {
          if ("layout/activity_reminder_set_0".equals(tag)) {
            Object includes = ActivityReminderSetBindingImpl.sIncludes;
            // mapBindings walks the view tree from the root and fills an array of 3 slots. Each
            // slot holds a bound view or an included binding. Every index read below must be less
            // than that count, and here the casts read slots 0, 1 and 2. The includes table lets
            // slots 1 and 2 come back as binding objects of included layouts rather than plain
            // views. With null for the ids table, no slot is filled by looking a view up by id.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
                ActivityReminderSetBindingImpl.sIncludes, null);
            // The layout fixes which view sits in which slot, not these lines. A cast throws
            // ClassCastException if the layout changes the type in a slot, for example if the
            // include in slot 1 became a different layout.
            ToolbarTextviewBinding toolbar = (ToolbarTextviewBinding) bindings[1];
            LinearLayout root = (LinearLayout) bindings[0];
            ViewReminderSimpleBinding reminder = (ViewReminderSimpleBinding) bindings[2];
            // Argument order differs from class to class: this constructor takes component first,
            // and the next case takes view first. Each call must follow its own class's
            // constructor.
            ActivityReminderSetBindingImpl impl = new ActivityReminderSetBindingImpl(component, view, toolbar,
                root, reminder);
            // -1L has all 64 bits set, so every dirty flag of the new binding starts marked.
            // invalidateAll at the end of this block then requests the first bind.
            impl.mDirtyFlags = -1L;
            // This ties the included toolbar binding to this one as its containing binding. A
            // layout with several includes needs one such call for each.
            impl.setContainedBinding(impl.toolbar);
            // mapBindings has already read the root's binding tag, so clearing it here leaves the
            // view with no tag. This step must stay after mapBindings, which needs the tag to find
            // the view.
            impl.rootLayout.setTag(null);
            // The reminder include in slot 2 is registered the same way as the toolbar, since both
            // are binding objects rather than views.
            impl.setContainedBinding(impl.reminderSimple);
            // This stores the binding on the root view so it can later be looked up from that
            // view. It uses the view passed in to createBinding2.
            impl.setRootTag(view);
            // This runs last, after every field is set, every include is registered and every tag
            // is cleared, so the first bind sees a fully built binding.
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_reminder_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERSETNEW: {
          if ("layout/activity_reminder_set_new_0".equals(tag)) {
            Object includes = ActivityReminderSetNewBindingImpl.sIncludes;
            // Unlike the case above, an ids table is passed, so slots may also be filled from
            // views found by id. There is one include, the toolbar in slot 1, and slot 2 is a
            // plain RecyclerView.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
                ActivityReminderSetNewBindingImpl.sIncludes, ActivityReminderSetNewBindingImpl.sViewsWithIds);
            ToolbarTextviewBinding toolbar = (ToolbarTextviewBinding) bindings[1];
            LinearLayout root = (LinearLayout) bindings[0];
            RecyclerView recycler2 = (RecyclerView) bindings[2];
            ActivityReminderSetNewBindingImpl impl = new ActivityReminderSetNewBindingImpl(view, root,
                component, recycler2, toolbar);
            impl.mDirtyFlags = -1L;
            // Only the toolbar is registered, because slot 2 holds a view rather than a binding.
            impl.setContainedBinding(impl.toolbar);
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_reminder_set_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUNDDIALDESIGN: {
          if ("layout/activity_round_dial_design_0".equals(tag)) {
            Object includes = ActivityRoundDialDesignBindingImpl.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5,
                ActivityRoundDialDesignBindingImpl.sIncludes, ActivityRoundDialDesignBindingImpl.sViewsWithIds);
            LinearLayout root = (LinearLayout) bindings[0];
            ThemeTextView text3 = (ThemeTextView) bindings[3];
            ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
            ScrollPickerHorizontalView picker2 = (ScrollPickerHorizontalView) bindings[2];
            NoScrollViewPager pager4 = (NoScrollViewPager) bindings[4];
            ActivityRoundDialDesignBindingImpl impl = new ActivityRoundDialDesignBindingImpl(view, root,
                component, toolbar);
            impl.mDirtyFlags = -1L;
            // In this case the root tag is cleared before the toolbar is registered, the reverse
            // of the other cases. The two calls touch different objects, so either order gives the
            // same result.
            impl.rootLayout.setTag(null);
            impl.setContainedBinding(impl.toolbar);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_round_dial_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTEPUNCTUATIONSEARCH: {
          if ("layout/activity_route_punctuation_search_0".equals(tag)) {
            return new ActivityRoutePunctuationSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_route_punctuation_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNNINGSETTING: {
          if ("layout/activity_running_setting_0".equals(tag)) {
            return new ActivityRunningSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_running_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGDEVICE: {
          if ("layout/activity_setting_device_0".equals(tag)) {
            return new ActivitySettingDeviceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGGENERAL: {
          if ("layout/activity_setting_general_0".equals(tag)) {
            return new ActivitySettingGeneralBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSAPPLICATION: {
          if ("layout/activity_settings_application_0".equals(tag)) {
            Object includes = ActivitySettingsApplicationBindingImpl.sIncludes;
            // There are forty slots, indices 0 to 39, and the highest read is bindings[39].
            // Reading index 40 or beyond would throw ArrayIndexOutOfBoundsException, so a new
            // bound view in this layout needs the count raised as well.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 40,
                ActivitySettingsApplicationBindingImpl.sIncludes, ActivitySettingsApplicationBindingImpl.sViewsWithIds);
            ThemeCardView card2 = (ThemeCardView) bindings[2];
            ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
            RelativeLayout row19 = (RelativeLayout) bindings[19];
            RelativeLayout row15 = (RelativeLayout) bindings[15];
            RelativeLayout row38 = (RelativeLayout) bindings[38];
            RelativeLayout row36 = (RelativeLayout) bindings[36];
            RelativeLayout row30 = (RelativeLayout) bindings[30];
            RelativeLayout row4 = (RelativeLayout) bindings[4];
            RelativeLayout row8 = (RelativeLayout) bindings[8];
            RelativeLayout row26 = (RelativeLayout) bindings[26];
            RelativeLayout row12 = (RelativeLayout) bindings[12];
            RelativeLayout row6 = (RelativeLayout) bindings[6];
            LinearLayout linear3 = (LinearLayout) bindings[3];
            LinearLayout root = (LinearLayout) bindings[0];
            RelativeLayout row28 = (RelativeLayout) bindings[28];
            RelativeLayout row24 = (RelativeLayout) bindings[24];
            RelativeLayout row21 = (RelativeLayout) bindings[21];
            RelativeLayout row32 = (RelativeLayout) bindings[32];
            RelativeLayout row34 = (RelativeLayout) bindings[34];
            RelativeLayout row10 = (RelativeLayout) bindings[10];
            RelativeLayout row17 = (RelativeLayout) bindings[17];
            SwitchButton toggle14 = (SwitchButton) bindings[14];
            SwitchButton toggle23 = (SwitchButton) bindings[23];
            ThemeTextView text25 = (ThemeTextView) bindings[25];
            ThemeTextView text16 = (ThemeTextView) bindings[16];
            ThemeTextView text20 = (ThemeTextView) bindings[20];
            ThemeTextView text22 = (ThemeTextView) bindings[22];
            ThemeTextView text37 = (ThemeTextView) bindings[37];
            ThemeTextView text5 = (ThemeTextView) bindings[5];
            ThemeTextView text29 = (ThemeTextView) bindings[29];
            ThemeTextView text31 = (ThemeTextView) bindings[31];
            ThemeTextView text7 = (ThemeTextView) bindings[7];
            ThemeTextView text9 = (ThemeTextView) bindings[9];
            ThemeTextView text13 = (ThemeTextView) bindings[13];
            ThemeTextView text39 = (ThemeTextView) bindings[39];
            ThemeTextView text27 = (ThemeTextView) bindings[27];
            ThemeTextView text11 = (ThemeTextView) bindings[11];
            ThemeTextView text33 = (ThemeTextView) bindings[33];
            ThemeTextView text35 = (ThemeTextView) bindings[35];
            ThemeTextView text18 = (ThemeTextView) bindings[18];
            // Many arguments here share a type: RelativeLayout rows, ThemeTextViews and two
            // SwitchButtons. A swapped pair of the same type still compiles but hands the binding
            // the wrong view, so the order must match the constructor's parameter list exactly.
            ActivitySettingsApplicationBindingImpl impl = new ActivitySettingsApplicationBindingImpl(component,
                view, card2, toolbar, row19, row15, row38, row36, row4, row8, row6,
                root, row24, row21, row32, row34, row10, row17, toggle14, toggle23,
                text25, text16, text20, text22, text37, text5, text7, text9, text13, text39, text11, text33,
                text35);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.toolbar);
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_settings_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSBTCALL: {
          if ("layout/activity_settings_bt_call_0".equals(tag)) {
            Object includes = ActivitySettingsBtCallBindingImpl.sIncludes;
            // There are eight slots, 0 to 7, and the two SwitchButtons are in slots 4 and 7.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
                ActivitySettingsBtCallBindingImpl.sIncludes, ActivitySettingsBtCallBindingImpl.sViewsWithIds);
            RelativeLayout row2 = (RelativeLayout) bindings[2];
            ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
            LinearLayout root = (LinearLayout) bindings[0];
            RelativeLayout row5 = (RelativeLayout) bindings[5];
            SwitchButton toggle4 = (SwitchButton) bindings[4];
            SwitchButton toggle7 = (SwitchButton) bindings[7];
            ThemeTextView text3 = (ThemeTextView) bindings[3];
            ThemeTextView text6 = (ThemeTextView) bindings[6];
            ActivitySettingsBtCallBindingImpl impl = new ActivitySettingsBtCallBindingImpl(component, view,
                toolbar, root, toggle4, toggle7, text3, text6);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.toolbar);
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_settings_bt_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSDISPLAY: {
          if ("layout/activity_settings_display_0".equals(tag)) {
            Object includes = ActivitySettingsDisplayBindingImpl.sIncludes;
            // There are twenty slots, 0 to 19. The RecyclerView in slot 19 is the highest index
            // read.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 20,
                ActivitySettingsDisplayBindingImpl.sIncludes, ActivitySettingsDisplayBindingImpl.sViewsWithIds);
            RelativeLayout row6 = (RelativeLayout) bindings[6];
            // The toolbar include is in slot 3 here, not slot 1 as in most cases. Slot numbers
            // follow each layout's own order, so no index can be carried over from another case.
            // Slots 1 and 2 are plain views cast only as View.
            ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[3];
            View divider1 = (View) bindings[1];
            View divider2 = (View) bindings[2];
            RelativeLayout row9 = (RelativeLayout) bindings[9];
            RelativeLayout row12 = (RelativeLayout) bindings[12];
            RecyclerView recycler19 = (RecyclerView) bindings[19];
            SwitchButton toggle8 = (SwitchButton) bindings[8];
            SwitchButton toggle17 = (SwitchButton) bindings[17];
            SeekBar seekBar5 = (SeekBar) bindings[5];
            ThemeTextView text14 = (ThemeTextView) bindings[14];
            ThemeTextView text10 = (ThemeTextView) bindings[10];
            ThemeTextView text13 = (ThemeTextView) bindings[13];
            ThemeTextView text11 = (ThemeTextView) bindings[11];
            ThemeTextView text7 = (ThemeTextView) bindings[7];
            ThemeTextView text4 = (ThemeTextView) bindings[4];
            ThemeTextView text18 = (ThemeTextView) bindings[18];
            ThemeTextView text16 = (ThemeTextView) bindings[16];
            LinearLayout root = (LinearLayout) bindings[0];
            RelativeLayout row15 = (RelativeLayout) bindings[15];
            ActivitySettingsDisplayBindingImpl impl = new ActivitySettingsDisplayBindingImpl(component, view,
                toolbar, divider1, divider2, row9, row12, recycler19, toggle8, toggle17, seekBar5, text14, text10,
                text13, text11, text7, text4, text18, text16, root);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.toolbar);
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_settings_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSDISPLAYSCREENRING: {
          if ("layout/activity_settings_display_screen_ring_0".equals(tag)) {
            Object includes = ActivitySettingsDisplayScreenRingBindingImpl.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 20,
                ActivitySettingsDisplayScreenRingBindingImpl.sIncludes,
                ActivitySettingsDisplayScreenRingBindingImpl.sViewsWithIds);
            RelativeLayout row7 = (RelativeLayout) bindings[7];
            // In this layout the toolbar include is in slot 4 and the two plain views are in slots
            // 2 and 3.
            ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[4];
            View divider2 = (View) bindings[2];
            View divider3 = (View) bindings[3];
            LinearLayout linear9 = (LinearLayout) bindings[9];
            RelativeLayout row12 = (RelativeLayout) bindings[12];
            RelativeLayout row15 = (RelativeLayout) bindings[15];
            RecyclerView recycler19 = (RecyclerView) bindings[19];
            SeekBar seekBar6 = (SeekBar) bindings[6];
            ThemeTextView text11 = (ThemeTextView) bindings[11];
            ThemeTextView text10 = (ThemeTextView) bindings[10];
            ThemeTextView text17 = (ThemeTextView) bindings[17];
            ThemeTextView text13 = (ThemeTextView) bindings[13];
            ThemeTextView text16 = (ThemeTextView) bindings[16];
            ThemeTextView text14 = (ThemeTextView) bindings[14];
            ThemeTextView text8 = (ThemeTextView) bindings[8];
            ThemeTextView text5 = (ThemeTextView) bindings[5];
            ThemeTextView text18 = (ThemeTextView) bindings[18];
            LinearLayout root = (LinearLayout) bindings[0];
            ActivitySettingsDisplayScreenRingBindingImpl impl = new ActivitySettingsDisplayScreenRingBindingImpl(
                component, view, toolbar, divider2, divider3, linear9, row12, row15, recycler19, seekBar6, text11,
                text10, text17, text13, text16, text14, text8, text5, text18, root);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.toolbar);
            ((LinearLayout) bindings[1]).setTag(null);
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_settings_display_screen_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSHEALTH: {
          if ("layout/activity_settings_health_0".equals(tag)) {
            Object includes = ActivitySettingsHealthBindingImpl.sIncludes;
            // There are 43 slots, indices 0 to 42, and bindings[42] is the highest read.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 43,
                ActivitySettingsHealthBindingImpl.sIncludes, ActivitySettingsHealthBindingImpl.sViewsWithIds);
            RelativeLayout row4 = (RelativeLayout) bindings[4];
            ThemeCardView card6 = (ThemeCardView) bindings[6];
            ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[5];
            ImageView image38 = (ImageView) bindings[38];
            ImageView image9 = (ImageView) bindings[9];
            ImageView image42 = (ImageView) bindings[42];
            ImageView image12 = (ImageView) bindings[12];
            ImageView image36 = (ImageView) bindings[36];
            ImageView image29 = (ImageView) bindings[29];
            ImageView image7 = (ImageView) bindings[7];
            ImageView image26 = (ImageView) bindings[26];
            ImageView image23 = (ImageView) bindings[23];
            ImageView image20 = (ImageView) bindings[20];
            ImageView image40 = (ImageView) bindings[40];
            ImageView image10 = (ImageView) bindings[10];
            ImageView image33 = (ImageView) bindings[33];
            ImageView image14 = (ImageView) bindings[14];
            ImageView image17 = (ImageView) bindings[17];
            ImageView image35 = (ImageView) bindings[35];
            ImageView image31 = (ImageView) bindings[31];
            RelativeLayout row28 = (RelativeLayout) bindings[28];
            RelativeLayout row25 = (RelativeLayout) bindings[25];
            RelativeLayout row22 = (RelativeLayout) bindings[22];
            RelativeLayout row19 = (RelativeLayout) bindings[19];
            RelativeLayout row13 = (RelativeLayout) bindings[13];
            RelativeLayout row16 = (RelativeLayout) bindings[16];
            LinearLayout root = (LinearLayout) bindings[0];
            RelativeLayout row1 = (RelativeLayout) bindings[1];
            RelativeLayout row39 = (RelativeLayout) bindings[39];
            RelativeLayout row2 = (RelativeLayout) bindings[2];
            RelativeLayout row3 = (RelativeLayout) bindings[3];
            RelativeLayout row32 = (RelativeLayout) bindings[32];
            ThemeTextView text37 = (ThemeTextView) bindings[37];
            ThemeTextView text30 = (ThemeTextView) bindings[30];
            ThemeTextView text27 = (ThemeTextView) bindings[27];
            ThemeTextView text18 = (ThemeTextView) bindings[18];
            ThemeTextView text24 = (ThemeTextView) bindings[24];
            ThemeTextView text21 = (ThemeTextView) bindings[21];
            ThemeTextView text15 = (ThemeTextView) bindings[15];
            ThemeTextView text34 = (ThemeTextView) bindings[34];
            ThemeTextView text8 = (ThemeTextView) bindings[8];
            ThemeTextView text41 = (ThemeTextView) bindings[41];
            ThemeTextView text11 = (ThemeTextView) bindings[11];
            ActivitySettingsHealthBindingImpl impl = new ActivitySettingsHealthBindingImpl(component, view,
                row4, card6, toolbar, image33, row28, row25, row22, row19, row13, row16,
                root, row1, row39, row2, row3, row32, text37, text30, text27, text18,
                text24, text21, text15, text34, text8, text41, text11);
            impl.mDirtyFlags = -1L;
            // Besides the root, four item layouts have their tags cleared. Each call clears a
            // different view, so moving these calls around the toolbar registration does not
            // change the outcome.
            impl.itemLayout4.setTag(null);
            impl.setContainedBinding(impl.toolbar);
            impl.rootLayout.setTag(null);
            impl.itemLayout1.setTag(null);
            impl.itemLayout2.setTag(null);
            impl.itemLayout3.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_settings_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSLAW: {
          if ("layout/activity_settings_law_0".equals(tag)) {
            Object includes = ActivitySettingsLawBindingImpl.sIncludes;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 15,
                ActivitySettingsLawBindingImpl.sIncludes, ActivitySettingsLawBindingImpl.sViewsWithIds);
            ThemeCardView card5 = (ThemeCardView) bindings[5];
            ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[4];
            ImageView image8 = (ImageView) bindings[8];
            ImageView image11 = (ImageView) bindings[11];
            ImageView image14 = (ImageView) bindings[14];
            ImageView image6 = (ImageView) bindings[6];
            ImageView image9 = (ImageView) bindings[9];
            ImageView image12 = (ImageView) bindings[12];
            LinearLayout root = (LinearLayout) bindings[0];
            RelativeLayout row1 = (RelativeLayout) bindings[1];
            RelativeLayout row2 = (RelativeLayout) bindings[2];
            RelativeLayout row3 = (RelativeLayout) bindings[3];
            ThemeTextView text7 = (ThemeTextView) bindings[7];
            ThemeTextView text10 = (ThemeTextView) bindings[10];
            ThemeTextView text13 = (ThemeTextView) bindings[13];
            ActivitySettingsLawBindingImpl impl = new ActivitySettingsLawBindingImpl(component, view, card5,
                toolbar, root, row1, row2, row3, text7, text10, text13);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.toolbar);
            impl.rootLayout.setTag(null);
            // The three item layouts and the root have their tags cleared after mapBindings has
            // read them.
            impl.itemLayout1.setTag(null);
            impl.itemLayout2.setTag(null);
            impl.itemLayout3.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_settings_law is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSQUICKREPLY: {
          if ("layout/activity_settings_quick_reply_0".equals(tag)) {
            Object includes = ActivitySettingsQuickReplyBindingImpl.sIncludes;
            // There are eleven slots, 0 to 10. The RecyclerView in slot 10 is the highest read.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11,
                ActivitySettingsQuickReplyBindingImpl.sIncludes, ActivitySettingsQuickReplyBindingImpl.sViewsWithIds);
            ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
            ImageView image9 = (ImageView) bindings[9];
            LinearLayout linear5 = (LinearLayout) bindings[5];
            LinearLayout root = (LinearLayout) bindings[0];
            RelativeLayout row2 = (RelativeLayout) bindings[2];
            RelativeLayout row6 = (RelativeLayout) bindings[6];
            RecyclerView recycler10 = (RecyclerView) bindings[10];
            SwitchButton toggle4 = (SwitchButton) bindings[4];
            ThemeTextView text3 = (ThemeTextView) bindings[3];
            ThemeTextView text7 = (ThemeTextView) bindings[7];
            ThemeTextView text8 = (ThemeTextView) bindings[8];
            ActivitySettingsQuickReplyBindingImpl impl = new ActivitySettingsQuickReplyBindingImpl(component,
                view, toolbar, image9, linear5, root, recycler10, toggle4, text3, text7, text8);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.toolbar);
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_settings_quick_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSQUICKREPLYEDIT: {
          if ("layout/activity_settings_quick_reply_edit_0".equals(tag)) {
            Object viewsWithIds = ActivitySettingsQuickReplyEditBindingImpl.sViewsWithIds;
            // With null for the includes table, no slot comes back as a binding, so there is no
            // include to register below. The toolbar here is a plain ToolbarTextView view in slot
            // 3, not an included binding.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                ActivitySettingsQuickReplyEditBindingImpl.sViewsWithIds);
            EditText edit6 = (EditText) bindings[6];
            ImageView image2 = (ImageView) bindings[2];
            LinearLayout linear5 = (LinearLayout) bindings[5];
            LinearLayout root = (LinearLayout) bindings[0];
            RelativeLayout row1 = (RelativeLayout) bindings[1];
            ToolbarTextView toolbarText3 = (ToolbarTextView) bindings[3];
            ThemeTextView text4 = (ThemeTextView) bindings[4];
            ActivitySettingsQuickReplyEditBindingImpl impl = new ActivitySettingsQuickReplyEditBindingImpl(component,
                view, edit6, image2, root, row1, toolbarText3, text4);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.itemLayout1.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_settings_quick_reply_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSREMIND: {
          if ("layout/activity_settings_remind_0".equals(tag)) {
            Object viewsWithIds = ActivitySettingsRemindBindingImpl.sViewsWithIds;
            // As in the quick reply edit case, no includes table is passed. Five slots, 0 to 4,
            // are filled, and setContainedBinding is not called.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ActivitySettingsRemindBindingImpl.sViewsWithIds);
            LinearLayout root = (LinearLayout) bindings[0];
            NoScrollViewPager pager4 = (NoScrollViewPager) bindings[4];
            ImageView image2 = (ImageView) bindings[2];
            ToolbarTextView toolbarText3 = (ToolbarTextView) bindings[3];
            LinearLayout linear1 = (LinearLayout) bindings[1];
            ActivitySettingsRemindBindingImpl impl = new ActivitySettingsRemindBindingImpl(view, image2, root,
                component, pager4, toolbarText3);
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_settings_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSVIBRATION: {
          if ("layout/activity_settings_vibration_0".equals(tag)) {
            Object includes = ActivitySettingsVibrationBindingImpl.sIncludes;
            // There are eleven slots, 0 to 10, with three ImageViews in slots 4, 7 and 10.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11,
                ActivitySettingsVibrationBindingImpl.sIncludes, ActivitySettingsVibrationBindingImpl.sViewsWithIds);
            ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
            ImageView image4 = (ImageView) bindings[4];
            ImageView image7 = (ImageView) bindings[7];
            ImageView image10 = (ImageView) bindings[10];
            RelativeLayout row2 = (RelativeLayout) bindings[2];
            RelativeLayout row8 = (RelativeLayout) bindings[8];
            ThemeTextView text3 = (ThemeTextView) bindings[3];
            ThemeTextView text9 = (ThemeTextView) bindings[9];
            ThemeTextView text6 = (ThemeTextView) bindings[6];
            LinearLayout root = (LinearLayout) bindings[0];
            RelativeLayout row5 = (RelativeLayout) bindings[5];
            ActivitySettingsVibrationBindingImpl impl = new ActivitySettingsVibrationBindingImpl(component,
                view, toolbar, image4, image7, image10, row2, row8, text3, text9, text6, root, row5);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.toolbar);
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_settings_vibration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSWATCH: {
          if ("layout/activity_settings_watch_0".equals(tag)) {
            Object includes = ActivitySettingsWatchBindingImpl.sIncludes;
            // There are 102 slots, indices 0 to 101, and text101 is the highest read.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 102,
                ActivitySettingsWatchBindingImpl.sIncludes, ActivitySettingsWatchBindingImpl.sViewsWithIds);
            ThemeCardView card23 = (ThemeCardView) bindings[23];
            // The toolbar include sits in slot 22, after the item rows that fill slots 1 to 21 one
            // by one.
            ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[22];
            ImageView image47 = (ImageView) bindings[47];
            ImageView image97 = (ImageView) bindings[97];
            ImageView image79 = (ImageView) bindings[79];
            ImageView image82 = (ImageView) bindings[82];
            ImageView image85 = (ImageView) bindings[85];
            ImageView image94 = (ImageView) bindings[94];
            ImageView image32 = (ImageView) bindings[32];
            ImageView image36 = (ImageView) bindings[36];
            ImageView image60 = (ImageView) bindings[60];
            ImageView image29 = (ImageView) bindings[29];
            ImageView image51 = (ImageView) bindings[51];
            ImageView image26 = (ImageView) bindings[26];
            ImageView image76 = (ImageView) bindings[76];
            ImageView image57 = (ImageView) bindings[57];
            ImageView image45 = (ImageView) bindings[45];
            ImageView image39 = (ImageView) bindings[39];
            ImageView image54 = (ImageView) bindings[54];
            ImageView image42 = (ImageView) bindings[42];
            ImageView image100 = (ImageView) bindings[100];
            ImageView image88 = (ImageView) bindings[88];
            ImageView image91 = (ImageView) bindings[91];
            ImageView image69 = (ImageView) bindings[69];
            ImageView image62 = (ImageView) bindings[62];
            ImageView image65 = (ImageView) bindings[65];
            ImageView image24 = (ImageView) bindings[24];
            ImageView image95 = (ImageView) bindings[95];
            ImageView image77 = (ImageView) bindings[77];
            ImageView image80 = (ImageView) bindings[80];
            ImageView image83 = (ImageView) bindings[83];
            ImageView image92 = (ImageView) bindings[92];
            ImageView image30 = (ImageView) bindings[30];
            ImageView image34 = (ImageView) bindings[34];
            ImageView image58 = (ImageView) bindings[58];
            ImageView image27 = (ImageView) bindings[27];
            ImageView image49 = (ImageView) bindings[49];
            ImageView image73 = (ImageView) bindings[73];
            ImageView image55 = (ImageView) bindings[55];
            ImageView image43 = (ImageView) bindings[43];
            ImageView image37 = (ImageView) bindings[37];
            ImageView image52 = (ImageView) bindings[52];
            ImageView image75 = (ImageView) bindings[75];
            ImageView image40 = (ImageView) bindings[40];
            ImageView image98 = (ImageView) bindings[98];
            ImageView image86 = (ImageView) bindings[86];
            ImageView image89 = (ImageView) bindings[89];
            ImageView image67 = (ImageView) bindings[67];
            ImageView image71 = (ImageView) bindings[71];
            RelativeLayout row61 = (RelativeLayout) bindings[61];
            RelativeLayout row46 = (RelativeLayout) bindings[46];
            RelativeLayout row70 = (RelativeLayout) bindings[70];
            RelativeLayout row64 = (RelativeLayout) bindings[64];
            RelativeLayout row3 = (RelativeLayout) bindings[3];
            RelativeLayout row4 = (RelativeLayout) bindings[4];
            RelativeLayout row14 = (RelativeLayout) bindings[14];
            RelativeLayout row15 = (RelativeLayout) bindings[15];
            RelativeLayout row11 = (RelativeLayout) bindings[11];
            RelativeLayout row2 = (RelativeLayout) bindings[2];
            RelativeLayout row19 = (RelativeLayout) bindings[19];
            RelativeLayout row8 = (RelativeLayout) bindings[8];
            RelativeLayout row1 = (RelativeLayout) bindings[1];
            RelativeLayout row13 = (RelativeLayout) bindings[13];
            RelativeLayout row21 = (RelativeLayout) bindings[21];
            RelativeLayout row10 = (RelativeLayout) bindings[10];
            RelativeLayout row7 = (RelativeLayout) bindings[7];
            RelativeLayout row17 = (RelativeLayout) bindings[17];
            RelativeLayout row18 = (RelativeLayout) bindings[18];
            RelativeLayout row20 = (RelativeLayout) bindings[20];
            RelativeLayout row5 = (RelativeLayout) bindings[5];
            RelativeLayout row9 = (RelativeLayout) bindings[9];
            RelativeLayout row16 = (RelativeLayout) bindings[16];
            RelativeLayout row6 = (RelativeLayout) bindings[6];
            RelativeLayout row12 = (RelativeLayout) bindings[12];
            // The root in slot 0 is a RelativeLayout here, while the other cases use a
            // LinearLayout root. A cast copied from another case would fail at runtime.
            RelativeLayout root = (RelativeLayout) bindings[0];
            SwitchButton toggle33 = (SwitchButton) bindings[33];
            ThemeTextView text101 = (ThemeTextView) bindings[101];
            ThemeTextView text48 = (ThemeTextView) bindings[48];
            ThemeTextView text63 = (ThemeTextView) bindings[63];
            ThemeTextView text66 = (ThemeTextView) bindings[66];
            ThemeTextView text72 = (ThemeTextView) bindings[72];
            ThemeTextView text96 = (ThemeTextView) bindings[96];
            ThemeTextView text78 = (ThemeTextView) bindings[78];
            ThemeTextView text81 = (ThemeTextView) bindings[81];
            ThemeTextView text84 = (ThemeTextView) bindings[84];
            ThemeTextView text93 = (ThemeTextView) bindings[93];
            ThemeTextView text31 = (ThemeTextView) bindings[31];
            ThemeTextView text35 = (ThemeTextView) bindings[35];
            ThemeTextView text59 = (ThemeTextView) bindings[59];
            ThemeTextView text28 = (ThemeTextView) bindings[28];
            ThemeTextView text50 = (ThemeTextView) bindings[50];
            ThemeTextView text25 = (ThemeTextView) bindings[25];
            ThemeTextView text74 = (ThemeTextView) bindings[74];
            ThemeTextView text56 = (ThemeTextView) bindings[56];
            ThemeTextView text44 = (ThemeTextView) bindings[44];
            ThemeTextView text38 = (ThemeTextView) bindings[38];
            ThemeTextView text53 = (ThemeTextView) bindings[53];
            ThemeTextView text41 = (ThemeTextView) bindings[41];
            ThemeTextView text99 = (ThemeTextView) bindings[99];
            ThemeTextView text87 = (ThemeTextView) bindings[87];
            ThemeTextView text90 = (ThemeTextView) bindings[90];
            ThemeTextView text68 = (ThemeTextView) bindings[68];
            ActivitySettingsWatchBindingImpl impl = new ActivitySettingsWatchBindingImpl(component, view, card23,
                toolbar, image75, row61, row46, row70, row64, row3, row4, row14, row15,
                row11, row2, row19, row8, row1, row13, row21, row10, row7,
                row17, row18, row20, row5, row9, row16, row6, row12, root,
                toggle33, text101, text48, text63, text66, text72, text96, text78, text81, text84, text93,
                text31, text35, text59, text28, text50, text25, text74, text56, text44, text38, text53,
                text41, text99, text87, text68);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.toolbar);
            // Each of itemLayout1 to itemLayout21 has its tag cleared, in no fixed order, because
            // the calls touch separate views. Leaving one out would leave that row still carrying
            // its binding tag.
            impl.itemLayout3.setTag(null);
            impl.itemLayout4.setTag(null);
            impl.itemLayout14.setTag(null);
            impl.itemLayout15.setTag(null);
            impl.itemLayout11.setTag(null);
            impl.itemLayout2.setTag(null);
            impl.itemLayout19.setTag(null);
            impl.itemLayout8.setTag(null);
            impl.itemLayout1.setTag(null);
            impl.itemLayout13.setTag(null);
            impl.itemLayout21.setTag(null);
            impl.itemLayout10.setTag(null);
            impl.itemLayout7.setTag(null);
            impl.itemLayout17.setTag(null);
            impl.itemLayout18.setTag(null);
            impl.itemLayout20.setTag(null);
            impl.itemLayout5.setTag(null);
            impl.itemLayout9.setTag(null);
            impl.itemLayout16.setTag(null);
            impl.itemLayout6.setTag(null);
            impl.itemLayout12.setTag(null);
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_settings_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIELD: {
          if ("layout/activity_shield_0".equals(tag)) {
            Object includes = ActivityShieldBindingImpl.sIncludes;
            // There are four slots, 0 to 3, with the toolbar include in slot 1 and a Button in
            // slot 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4,
                ActivityShieldBindingImpl.sIncludes, ActivityShieldBindingImpl.sViewsWithIds);
            Button button3 = (Button) bindings[3];
            ToolbarCommonBinding toolbar = (ToolbarCommonBinding) bindings[1];
            LinearLayout root = (LinearLayout) bindings[0];
            ThemeTextView text2 = (ThemeTextView) bindings[2];
            ActivityShieldBindingImpl impl = new ActivityShieldBindingImpl(component, view, button3, toolbar,
                root, text2);
            impl.mDirtyFlags = -1L;
            impl.setContainedBinding(impl.toolbar);
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for activity_shield is invalid. Received: " + tag);
        }
    }
    // This is reached only for an id with no case. Callers get null, not an exception, and have to
    // handle it.
    return null;
  }
}
