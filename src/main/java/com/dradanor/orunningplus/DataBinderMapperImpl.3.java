package com.dradanor.orunningplus;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.databinding.ActivityAboutBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAddRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAgpsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAiAnalyticsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAiAnalyticsHealthIndicatorsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAiAnalyticsRingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAlarmBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAppNotificationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAppReportProblemBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticDataSharingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackNameBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackPointBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAwardExchangeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAwardIconSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAwardSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBPDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBackgroundPortraitPatriarchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBatteryOptimizationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBloodGlucoseDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBloodOxygenBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBusinessCardBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalenderBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalenderPhysiologyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalibrationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCameraBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityChildAwardBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityConnectDevicePatriarchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityContactBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityContactNewBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCustomClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCustomDiaChildBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDataMigrationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDeviceInfomationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.databinding.ToolbarTextviewBinding;
import com.dradanor.orunningplus.function.contact.SlideBar;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView;
import com.dradanor.orunningplus.view.calendarView.OneCalendarView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.drag.DialDragView;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Maps each layout key below to its generated binding class. createBinding builds the binding for
 * a key whose root tag matches, throws on a mismatched tag, and returns null for a key outside 1
 * to 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout keys, one per layout, numbered 1 to 50 and used as case labels in createBinding. They
   * must stay distinct, since two equal constants in the switch fail to compile. No constant is 0,
   * so a 0 arriving in createBinding matches nothing and returns null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDREMIND = 2;

  private static final int LAYOUT_ACTIVITYADDTEXTREMIND = 3;

  private static final int LAYOUT_ACTIVITYAGPS = 4;

  private static final int LAYOUT_ACTIVITYAIANALYTICS = 5;

  private static final int LAYOUT_ACTIVITYAIANALYTICSHEALTHINDICATORS = 6;

  private static final int LAYOUT_ACTIVITYAIANALYTICSRING = 7;

  private static final int LAYOUT_ACTIVITYALARM = 8;

  private static final int LAYOUT_ACTIVITYAPPDATEEXPORT = 9;

  private static final int LAYOUT_ACTIVITYAPPNOTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYAPPREPORTPROBLEM = 11;

  private static final int LAYOUT_ACTIVITYAUTOMATICDATASHARING = 12;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNING = 13;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGADDPOINTS = 14;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGDETAILEDHISTORY = 15;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGMEASUREMENT = 16;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACK = 17;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKNAME = 18;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKPOINT = 19;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSEARCHFIRST = 20;

  private static final int LAYOUT_ACTIVITYAWARDEXCHANGE = 21;

  private static final int LAYOUT_ACTIVITYAWARDICONSELECT = 22;

  private static final int LAYOUT_ACTIVITYAWARDSETTING = 23;

  private static final int LAYOUT_ACTIVITYBPDETAILS = 24;

  private static final int LAYOUT_ACTIVITYBACKGROUNDPORTRAITPATRIARCH = 25;

  private static final int LAYOUT_ACTIVITYBATTERYOPTIMIZATION = 26;

  private static final int LAYOUT_ACTIVITYBLOODGLUCOSEDETAILS = 27;

  private static final int LAYOUT_ACTIVITYBLOODOXYGEN = 28;

  private static final int LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORY = 29;

  private static final int LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORYDETAILS = 30;

  private static final int LAYOUT_ACTIVITYBREASTDETECTION = 31;

  private static final int LAYOUT_ACTIVITYBREASTDETECTIONHISTORY = 32;

  private static final int LAYOUT_ACTIVITYBUSINESSCARD = 33;

  private static final int LAYOUT_ACTIVITYCALENDER = 34;

  private static final int LAYOUT_ACTIVITYCALENDERPHYSIOLOGY = 35;

  private static final int LAYOUT_ACTIVITYCALIBRATION = 36;

  private static final int LAYOUT_ACTIVITYCAMERA = 37;

  private static final int LAYOUT_ACTIVITYCHILDAWARD = 38;

  private static final int LAYOUT_ACTIVITYCLOCKFACE = 39;

  private static final int LAYOUT_ACTIVITYCONNECT = 40;

  private static final int LAYOUT_ACTIVITYCONNECTDEVICEPATRIARCH = 41;

  private static final int LAYOUT_ACTIVITYCONTACT = 42;

  private static final int LAYOUT_ACTIVITYCONTACTNEW = 43;

  private static final int LAYOUT_ACTIVITYCUSTOMCLOCKFACE = 44;

  private static final int LAYOUT_ACTIVITYCUSTOMDIACHILD = 45;

  private static final int LAYOUT_ACTIVITYDATAMIGRATION = 46;

  private static final int LAYOUT_ACTIVITYDETAILS = 47;

  private static final int LAYOUT_ACTIVITYDEVICEINFOMATION = 48;

  private static final int LAYOUT_ACTIVITYDIAGNOSTICS = 49;

  private static final int LAYOUT_ACTIVITYDIAGNOSTICSSETTING = 50;

  /**
   * Public and static, so every caller shares one table. 351 is only the starting capacity and the
   * array grows past it. get(int) on a missing key returns 0, which none of the layout keys above
   * uses.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(351);

  // Checks the root view's tag against the expected layout tag and builds the matching binding.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // layoutId picks the binding class, and tag is the root view's tag; the two must agree or the
    // case throws IllegalArgumentException. A null tag also throws, because equals(null) on the
    // literal is false. A layoutId with no case falls through to the null return at the end.
    switch(layoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The expected tag is "layout/" plus the layout name plus "_0". A renamed layout file
        // needs this literal and the message text below changed together.
        if ("layout/activity_about_0".equals(tag)) {
          // These simpler cases give the root view to the binding's own (view, component)
          // constructor, which does its own mapping and setup.
          return new ActivityAboutBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_about is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYADDREMIND: {
        if ("layout/activity_add_remind_0".equals(tag)) {
          return new ActivityAddRemindBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_add_remind is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYADDTEXTREMIND: {
        if ("layout/activity_add_text_remind_0".equals(tag)) {
          return new ActivityAddTextRemindBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_add_text_remind is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAGPS: {
        if ("layout/activity_agps_0".equals(tag)) {
          return new ActivityAgpsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_agps is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAIANALYTICS: {
        if ("layout/activity_ai_analytics_0".equals(tag)) {
          return new ActivityAiAnalyticsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_ai_analytics is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAIANALYTICSHEALTHINDICATORS: {
        if ("layout/activity_ai_analytics_health_indicators_0".equals(tag)) {
          return new ActivityAiAnalyticsHealthIndicatorsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_ai_analytics_health_indicators is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAIANALYTICSRING: {
        if ("layout/activity_ai_analytics_ring_0".equals(tag)) {
          return new ActivityAiAnalyticsRingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_ai_analytics_ring is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYALARM: {
        if ("layout/activity_alarm_0".equals(tag)) {
          return new ActivityAlarmBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_alarm is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAPPDATEEXPORT: {
        if ("layout/activity_app_date_export_0".equals(tag)) {
          return new ActivityAppDateExportBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_app_date_export is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAPPNOTIFICATION: {
        if ("layout/activity_app_notification_0".equals(tag)) {
          return new ActivityAppNotificationBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_app_notification is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAPPREPORTPROBLEM: {
        if ("layout/activity_app_report_problem_0".equals(tag)) {
          return new ActivityAppReportProblemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_app_report_problem is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUTOMATICDATASHARING: {
        if ("layout/activity_automatic_data_sharing_0".equals(tag)) {
          return new ActivityAutomaticDataSharingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_automatic_data_sharing is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUTOMATICPLANNING: {
        if ("layout/activity_automatic_planning_0".equals(tag)) {
          return new ActivityAutomaticPlanningBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_automatic_planning is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUTOMATICPLANNINGADDPOINTS: {
        if ("layout/activity_automatic_planning_add_points_0".equals(tag)) {
          return new ActivityAutomaticPlanningAddPointsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_automatic_planning_add_points is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUTOMATICPLANNINGDETAILEDHISTORY: {
        if ("layout/activity_automatic_planning_detailed_history_0".equals(tag)) {
          return new ActivityAutomaticPlanningDetailedHistoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_automatic_planning_detailed_history is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUTOMATICPLANNINGMEASUREMENT: {
        if ("layout/activity_automatic_planning_measurement_0".equals(tag)) {
          return new ActivityAutomaticPlanningMeasurementBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_automatic_planning_measurement is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACK: {
        if ("layout/activity_automatic_planning_save_track_0".equals(tag)) {
          return new ActivityAutomaticPlanningSaveTrackBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_automatic_planning_save_track is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKNAME: {
        if ("layout/activity_automatic_planning_save_track_name_0".equals(tag)) {
          return new ActivityAutomaticPlanningSaveTrackNameBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_automatic_planning_save_track_name is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKPOINT: {
        if ("layout/activity_automatic_planning_save_track_point_0".equals(tag)) {
          return new ActivityAutomaticPlanningSaveTrackPointBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_automatic_planning_save_track_point is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSEARCHFIRST: {
        if ("layout/activity_automatic_planning_search_first_0".equals(tag)) {
          return new ActivityAutomaticPlanningSearchFirstBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_automatic_planning_search_first is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAWARDEXCHANGE: {
        if ("layout/activity_award_exchange_0".equals(tag)) {
          return new ActivityAwardExchangeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_award_exchange is invalid. Received: "));
      }
      // From here on, each case builds the binding inline instead of calling the (view, component)
      // constructor. The steps are: check the tag, map the view tree into an array, cast the
      // slots, construct, then run the same setup steps.
      case  LAYOUT_ACTIVITYAWARDICONSELECT: {
        // The check is inverted, so the throw comes first and the rest of the case runs only when
        // the tag matches.
        if (!"layout/activity_award_icon_select_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_award_icon_select is invalid. Received: "));
        }
        Object includes = ActivityAwardIconSelectBindingImpl.sIncludes;
        // 3 is the number of slots in the returned array, so every index read below must be under
        // 3. sIncludes is what makes slot 1 come back as a ToolbarCommonBinding instead of a plain
        // view.
        Object[] os = ViewDataBinding.mapBindings(component, view, 3, ActivityAwardIconSelectBindingImpl.sIncludes,
            ActivityAwardIconSelectBindingImpl.sViewsWithIds);
        // Each cast must match the view in that slot. If a layout edit moves or retypes a view,
        // this line throws ClassCastException when the layout is inflated.
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        RecyclerView view1 = (RecyclerView) os[2];
        ActivityAwardIconSelectBindingImpl impl = new ActivityAwardIconSelectBindingImpl(component, view,
            binding, view1);
        // -1L sets all 64 bits, so every tracked field of the binding counts as changed until the
        // first rebind clears them. A partial mask here would leave some views unbound on first
        // display.
        impl.mDirtyFlags = -1L;
        // Registers the included toolbar binding as a child of this one so it is rebound along
        // with it. This must come after the constructor, because impl.toolbar is only assigned
        // there.
        impl.setContainedBinding(impl.toolbar);
        ((LinearLayout) os[0]).setTag(null);
        // The root's plain tag was cleared just above. setRootTag stores this binding on the root
        // view under a separate key, so the two tags do not overwrite each other.
        impl.setRootTag(view);
        // Runs last, after every field and the contained binding are in place, so the first
        // binding pass sees a complete object. It also marks all flags dirty again and requests a
        // rebind.
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYAWARDSETTING: {
        if ("layout/activity_award_setting_0".equals(tag)) {
          return new ActivityAwardSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_award_setting is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYBPDETAILS: {
        if ("layout/activity_b_p_details_0".equals(tag)) {
          return new ActivityBPDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_b_p_details is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYBACKGROUNDPORTRAITPATRIARCH: {
        if ("layout/activity_background_portrait_patriarch_0".equals(tag)) {
          return new ActivityBackgroundPortraitPatriarchBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_background_portrait_patriarch is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYBATTERYOPTIMIZATION: {
        if ("layout/activity_battery_optimization_0".equals(tag)) {
          return new ActivityBatteryOptimizationBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
            "The tag for activity_battery_optimization is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYBLOODGLUCOSEDETAILS: {
        if (!"layout/activity_blood_glucose_details_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_blood_glucose_details is invalid. Received: "));
        }
        Object includes = ActivityBloodGlucoseDetailsBindingImpl.sIncludes;
        // 15 slots, indexes 0 to 14; os[14] is the RecyclerView.
        Object[] os = ViewDataBinding.mapBindings(component, view, 15,
            ActivityBloodGlucoseDetailsBindingImpl.sIncludes, ActivityBloodGlucoseDetailsBindingImpl.sViewsWithIds);
        // The ThemeTextViews in slots 4 to 13 are read out of slot order. The constructor's
        // parameter order, not the slot number, decides which field each one fills.
        DateSelectView view1 = (DateSelectView) os[2];
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        LineChart chart = (LineChart) os[3];
        LinearLayout layout = (LinearLayout) os[0];
        RecyclerView view2 = (RecyclerView) os[14];
        ThemeTextView view3 = (ThemeTextView) os[11];
        ThemeTextView view4 = (ThemeTextView) os[10];
        ThemeTextView view5 = (ThemeTextView) os[8];
        ThemeTextView view6 = (ThemeTextView) os[7];
        ThemeTextView view7 = (ThemeTextView) os[9];
        ThemeTextView view8 = (ThemeTextView) os[5];
        ThemeTextView view9 = (ThemeTextView) os[4];
        ThemeTextView view10 = (ThemeTextView) os[6];
        ThemeTextView view11 = (ThemeTextView) os[13];
        ThemeTextView view12 = (ThemeTextView) os[12];
        // Arguments must follow the constructor's own parameter order. Many of them share the type
        // ThemeTextView, so swapping two still compiles and quietly binds the wrong view to a
        // field.
        ActivityBloodGlucoseDetailsBindingImpl impl = new ActivityBloodGlucoseDetailsBindingImpl(component,
            view, view1, binding, chart, layout, view2, view3, view4, view5, view6, view7, view8, view9,
            view10, view11);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        // rootLayout is the field the constructor set from os[0]. Clearing its tag through the
        // field has the same effect as the cast-and-clear form used in other cases.
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYBLOODOXYGEN: {
        if (!"layout/activity_blood_oxygen_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_blood_oxygen is invalid. Received: "));
        }
        Object includes = ActivityBloodOxygenBindingImpl.sIncludes;
        // 10 slots, indexes 0 to 9, with the toolbar binding at slot 1.
        Object[] os = ViewDataBinding.mapBindings(component, view, 10, ActivityBloodOxygenBindingImpl.sIncludes,
            ActivityBloodOxygenBindingImpl.sViewsWithIds);
        BarChart chart = (BarChart) os[3];
        DateSelectView view1 = (DateSelectView) os[2];
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        LinearLayout layout = (LinearLayout) os[0];
        ThemeTextView view2 = (ThemeTextView) os[7];
        ThemeTextView view3 = (ThemeTextView) os[4];
        ThemeTextView view4 = (ThemeTextView) os[8];
        ThemeTextView view5 = (ThemeTextView) os[5];
        ThemeTextView view6 = (ThemeTextView) os[6];
        ThemeTextView view7 = (ThemeTextView) os[9];
        ActivityBloodOxygenBindingImpl impl = new ActivityBloodOxygenBindingImpl(component, view, chart,
            view1, binding, layout, view2, view3, view4, view5, view6, view7);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORY: {
        if (!"layout/activity_body_composition_history_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_body_composition_history is invalid. Received: "));
        }
        Object includes = ActivityBodyCompositionHistoryBindingImpl.sIncludes;
        // 3 slots: the root at 0, the toolbar binding at 1, the RecyclerView at 2.
        Object[] os = ViewDataBinding.mapBindings(component, view, 3,
            ActivityBodyCompositionHistoryBindingImpl.sIncludes, ActivityBodyCompositionHistoryBindingImpl.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) os[2];
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        RelativeLayout layout = (RelativeLayout) os[0];
        // Here the constructor takes the view first, then the layout, then the component. That
        // differs from most cases in this switch, so follow this class's constructor and not a
        // neighbouring case.
        ActivityBodyCompositionHistoryBindingImpl impl = new ActivityBodyCompositionHistoryBindingImpl(view,
            layout, component, view1, binding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORYDETAILS: {
        if (!"layout/activity_body_composition_history_details_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_body_composition_history_details is invalid. Received: "));
        }
        Object includes = ActivityBodyCompositionHistoryDetailsBindingImpl.sIncludes;
        // 82 slots, and indexes 0 through 81 are all read below; os[81] is the highest. If the
        // layout drops a view, the count and every higher index shift together.
        Object[] os = ViewDataBinding.mapBindings(component, view, 82,
            ActivityBodyCompositionHistoryDetailsBindingImpl.sIncludes,
            ActivityBodyCompositionHistoryDetailsBindingImpl.sViewsWithIds);
        // The toolbar binding is at slot 1 and the root RelativeLayout at slot 0, the same as in
        // most cases that include a toolbar.
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        ImageView view1 = (ImageView) os[4];
        ImageView view2 = (ImageView) os[77];
        ImageView view3 = (ImageView) os[25];
        ImageView view4 = (ImageView) os[27];
        ImageView view5 = (ImageView) os[32];
        ImageView view6 = (ImageView) os[55];
        ImageView view7 = (ImageView) os[66];
        ImageView view8 = (ImageView) os[39];
        ImageView view9 = (ImageView) os[44];
        ImageView view10 = (ImageView) os[72];
        ImageView view11 = (ImageView) os[61];
        ImageView view12 = (ImageView) os[50];
        RelativeLayout layout = (RelativeLayout) os[76];
        RelativeLayout layout1 = (RelativeLayout) os[24];
        RelativeLayout layout2 = (RelativeLayout) os[31];
        RelativeLayout layout3 = (RelativeLayout) os[54];
        RelativeLayout layout4 = (RelativeLayout) os[65];
        RelativeLayout layout5 = (RelativeLayout) os[20];
        RelativeLayout layout6 = (RelativeLayout) os[38];
        RelativeLayout layout7 = (RelativeLayout) os[3];
        RelativeLayout layout8 = (RelativeLayout) os[43];
        RelativeLayout layout9 = (RelativeLayout) os[71];
        RelativeLayout layout10 = (RelativeLayout) os[60];
        RelativeLayout layout11 = (RelativeLayout) os[49];
        RelativeLayout layout12 = (RelativeLayout) os[0];
        ConstraintLayout layout13 = (ConstraintLayout) os[21];
        LinearLayout layout14 = (LinearLayout) os[23];
        LinearLayout layout15 = (LinearLayout) os[37];
        LinearLayout layout16 = (LinearLayout) os[48];
        LinearLayout layout17 = (LinearLayout) os[59];
        LinearLayout layout18 = (LinearLayout) os[70];
        ScrollView view13 = (ScrollView) os[2];
        ThemeTextView view14 = (ThemeTextView) os[10];
        ThemeTextView view15 = (ThemeTextView) os[9];
        ThemeTextView view16 = (ThemeTextView) os[8];
        ThemeTextView view17 = (ThemeTextView) os[78];
        ThemeTextView view18 = (ThemeTextView) os[81];
        ThemeTextView view19 = (ThemeTextView) os[80];
        ThemeTextView view20 = (ThemeTextView) os[79];
        ThemeTextView view21 = (ThemeTextView) os[26];
        ThemeTextView view22 = (ThemeTextView) os[30];
        ThemeTextView view23 = (ThemeTextView) os[28];
        ThemeTextView view24 = (ThemeTextView) os[29];
        ThemeTextView view25 = (ThemeTextView) os[33];
        ThemeTextView view26 = (ThemeTextView) os[36];
        ThemeTextView view27 = (ThemeTextView) os[35];
        ThemeTextView view28 = (ThemeTextView) os[34];
        ThemeTextView view29 = (ThemeTextView) os[56];
        ThemeTextView view30 = (ThemeTextView) os[58];
        ThemeTextView view31 = (ThemeTextView) os[57];
        ThemeTextView view32 = (ThemeTextView) os[67];
        ThemeTextView view33 = (ThemeTextView) os[69];
        ThemeTextView view34 = (ThemeTextView) os[68];
        ThemeTextView view35 = (ThemeTextView) os[40];
        ThemeTextView view36 = (ThemeTextView) os[42];
        ThemeTextView view37 = (ThemeTextView) os[41];
        ThemeTextView view38 = (ThemeTextView) os[45];
        ThemeTextView view39 = (ThemeTextView) os[47];
        ThemeTextView view40 = (ThemeTextView) os[46];
        ThemeTextView view41 = (ThemeTextView) os[73];
        ThemeTextView view42 = (ThemeTextView) os[75];
        ThemeTextView view43 = (ThemeTextView) os[74];
        ThemeTextView view44 = (ThemeTextView) os[62];
        ThemeTextView view45 = (ThemeTextView) os[64];
        ThemeTextView view46 = (ThemeTextView) os[63];
        ThemeTextView view47 = (ThemeTextView) os[51];
        ThemeTextView view48 = (ThemeTextView) os[53];
        ThemeTextView view49 = (ThemeTextView) os[52];
        ThemeTextView view50 = (ThemeTextView) os[17];
        ThemeTextView view51 = (ThemeTextView) os[16];
        ThemeTextView view52 = (ThemeTextView) os[15];
        ThemeTextView view53 = (ThemeTextView) os[14];
        ThemeTextView view54 = (ThemeTextView) os[13];
        ThemeTextView view55 = (ThemeTextView) os[12];
        ThemeTextView view56 = (ThemeTextView) os[11];
        ThemeTextView view57 = (ThemeTextView) os[7];
        ToolbarTextView view58 = (ToolbarTextView) os[22];
        ThemeTextView view59 = (ThemeTextView) os[19];
        ThemeTextView view60 = (ThemeTextView) os[18];
        ThemeTextView view61 = (ThemeTextView) os[5];
        ThemeTextView view62 = (ThemeTextView) os[6];
        // Only the locals listed here reach the binding, in the constructor's parameter order.
        ActivityBodyCompositionHistoryDetailsBindingImpl impl = new ActivityBodyCompositionHistoryDetailsBindingImpl(component,
            view, binding, view4, layout5, layout7, layout12, layout13, view13, view14, view15, view16,
            view17, view18, view19, view20, view21, view22, view23, view24, view25, view26, view27,
            view28, view29, view30, view31, view32, view33, view34, view35, view36, view37, view38,
            view39, view40, view41, view42, view43, view44, view45, view46, view47, view48, view49,
            view50, view51, view52, view53, view54, view55, view56, view57, view59, view60, view61,
            view62);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYBREASTDETECTION: {
        if (!"layout/activity_breast_detection_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_breast_detection is invalid. Received: "));
        }
        Object includes = ActivityBreastDetectionBindingImpl.sIncludes;
        // 23 slots. The toolbar here is a ToolbarTextviewBinding at slot 8, not slot 1. Slot
        // numbers come from this layout, not from a convention shared across cases.
        Object[] os = ViewDataBinding.mapBindings(component, view, 23, ActivityBreastDetectionBindingImpl.sIncludes,
            ActivityBreastDetectionBindingImpl.sViewsWithIds);
        LinearLayout layout = (LinearLayout) os[0];
        ToolbarTextviewBinding binding = (ToolbarTextviewBinding) os[8];
        View view1 = (View) os[3];
        View view2 = (View) os[4];
        View view3 = (View) os[5];
        View view4 = (View) os[6];
        View view5 = (View) os[7];
        LinearLayout layout1 = (LinearLayout) os[1];
        LinearLayout layout2 = (LinearLayout) os[2];
        RelativeLayout layout3 = (RelativeLayout) os[20];
        RelativeLayout layout4 = (RelativeLayout) os[11];
        RelativeLayout layout5 = (RelativeLayout) os[14];
        RelativeLayout layout6 = (RelativeLayout) os[17];
        SwitchButton button = (SwitchButton) os[10];
        ThemeTextView view6 = (ThemeTextView) os[9];
        ThemeTextView view7 = (ThemeTextView) os[21];
        ThemeTextView view8 = (ThemeTextView) os[22];
        ThemeTextView view9 = (ThemeTextView) os[15];
        ThemeTextView view10 = (ThemeTextView) os[16];
        ThemeTextView view11 = (ThemeTextView) os[18];
        ThemeTextView view12 = (ThemeTextView) os[19];
        ThemeTextView view13 = (ThemeTextView) os[12];
        ThemeTextView view14 = (ThemeTextView) os[13];
        ActivityBreastDetectionBindingImpl impl = new ActivityBreastDetectionBindingImpl(component, view,
            layout, binding, view1, layout1, layout2, layout3, layout4, layout5, layout6, button, view6,
            view7, view9, view10, view11, view12, view13, view14);
        impl.mDirtyFlags = -1L;
        // The root tag is cleared before the toolbar is attached, the reverse of most cases. Both
        // steps are independent and both come before setRootTag and invalidateAll, so the order
        // between them does not matter.
        impl.rootLayout.setTag(null);
        impl.setContainedBinding(impl.toolbar);
        // Besides the root, firstLayout and secondLayout also have their plain tags cleared.
        impl.firstLayout.setTag(null);
        impl.secondLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYBREASTDETECTIONHISTORY: {
        if (!"layout/activity_breast_detection_history_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_breast_detection_history is invalid. Received: "));
        }
        Object includes = ActivityBreastDetectionHistoryBindingImpl.sIncludes;
        // 3 slots with the same arrangement as the body composition history case: root, toolbar,
        // RecyclerView.
        Object[] os = ViewDataBinding.mapBindings(component, view, 3,
            ActivityBreastDetectionHistoryBindingImpl.sIncludes, ActivityBreastDetectionHistoryBindingImpl.sViewsWithIds);
        LinearLayout layout = (LinearLayout) os[0];
        RecyclerView view1 = (RecyclerView) os[2];
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        // view comes before the layout and the component here as well, matching this class's
        // constructor.
        ActivityBreastDetectionHistoryBindingImpl impl = new ActivityBreastDetectionHistoryBindingImpl(view,
            layout, component, view1, binding);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setContainedBinding(impl.toolbar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYBUSINESSCARD: {
        if (!"layout/activity_business_card_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_business_card is invalid. Received: "));
        }
        Object includes = ActivityBusinessCardBindingImpl.sIncludes;
        // 38 slots. The toolbar binding is at slot 10, after the nine item layouts and the root in
        // slots 0 to 9.
        Object[] os = ViewDataBinding.mapBindings(component, view, 38, ActivityBusinessCardBindingImpl.sIncludes,
            ActivityBusinessCardBindingImpl.sViewsWithIds);
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[10];
        ImageView view1 = (ImageView) os[19];
        ImageView view2 = (ImageView) os[31];
        ImageView view3 = (ImageView) os[34];
        ImageView view4 = (ImageView) os[37];
        ImageView view5 = (ImageView) os[16];
        ImageView view6 = (ImageView) os[25];
        ImageView view7 = (ImageView) os[13];
        ImageView view8 = (ImageView) os[28];
        ImageView view9 = (ImageView) os[22];
        ImageView view10 = (ImageView) os[11];
        ImageView view11 = (ImageView) os[17];
        ImageView view12 = (ImageView) os[29];
        ImageView view13 = (ImageView) os[32];
        ImageView view14 = (ImageView) os[35];
        ImageView view15 = (ImageView) os[14];
        ImageView view16 = (ImageView) os[23];
        ImageView view17 = (ImageView) os[26];
        ImageView view18 = (ImageView) os[20];
        RelativeLayout layout = (RelativeLayout) os[3];
        RelativeLayout layout1 = (RelativeLayout) os[7];
        RelativeLayout layout2 = (RelativeLayout) os[8];
        RelativeLayout layout3 = (RelativeLayout) os[9];
        RelativeLayout layout4 = (RelativeLayout) os[2];
        RelativeLayout layout5 = (RelativeLayout) os[5];
        RelativeLayout layout6 = (RelativeLayout) os[1];
        RelativeLayout layout7 = (RelativeLayout) os[6];
        RelativeLayout layout8 = (RelativeLayout) os[4];
        RelativeLayout layout9 = (RelativeLayout) os[0];
        ThemeTextView view19 = (ThemeTextView) os[18];
        ThemeTextView view20 = (ThemeTextView) os[30];
        ThemeTextView view21 = (ThemeTextView) os[33];
        ThemeTextView view22 = (ThemeTextView) os[36];
        ThemeTextView view23 = (ThemeTextView) os[15];
        ThemeTextView view24 = (ThemeTextView) os[24];
        ThemeTextView view25 = (ThemeTextView) os[12];
        ThemeTextView view26 = (ThemeTextView) os[27];
        ThemeTextView view27 = (ThemeTextView) os[21];
        ActivityBusinessCardBindingImpl impl = new ActivityBusinessCardBindingImpl(component, view, binding,
            layout, layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9,
            view19, view20, view21, view22, view23, view24, view25, view26, view27);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        // The nine item layouts and the root all have their plain tags cleared before the binding
        // is stored on the root.
        impl.firstItemLayout.setTag(null);
        impl.secondItemLayout.setTag(null);
        impl.thirdItemLayout.setTag(null);
        impl.fourthItemLayout.setTag(null);
        impl.fifthItemLayout.setTag(null);
        impl.sixthItemLayout.setTag(null);
        impl.seventhItemLayout.setTag(null);
        impl.eighthItemLayout.setTag(null);
        impl.ninthItemLayout.setTag(null);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCALENDER: {
        if (!"layout/activity_calender_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_calender is invalid. Received: "));
        }
        Object includes = ActivityCalenderBindingImpl.sIncludes;
        // 3 slots: root, toolbar binding, calendar view.
        Object[] os = ViewDataBinding.mapBindings(component, view, 3, ActivityCalenderBindingImpl.sIncludes,
            ActivityCalenderBindingImpl.sViewsWithIds);
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        LinearLayout layout = (LinearLayout) os[0];
        OneCalendarView view1 = (OneCalendarView) os[2];
        ActivityCalenderBindingImpl impl = new ActivityCalenderBindingImpl(component, view, binding, layout,
            view1);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCALENDERPHYSIOLOGY: {
        if (!"layout/activity_calender_physiology_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_calender_physiology is invalid. Received: "));
        }
        Object includes = ActivityCalenderPhysiologyBindingImpl.sIncludes;
        // 3 slots: root, toolbar binding, CalendarMenstruationView.
        Object[] os = ViewDataBinding.mapBindings(component, view, 3,
            ActivityCalenderPhysiologyBindingImpl.sIncludes, ActivityCalenderPhysiologyBindingImpl.sViewsWithIds);
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        RelativeLayout layout = (RelativeLayout) os[0];
        CalendarMenstruationView view1 = (CalendarMenstruationView) os[2];
        ActivityCalenderPhysiologyBindingImpl impl = new ActivityCalenderPhysiologyBindingImpl(component,
            view, binding, layout, view1);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCALIBRATION: {
        if (!"layout/activity_calibration_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_calibration is invalid. Received: "));
        }
        Object includes = ActivityCalibrationBindingImpl.sIncludes;
        // 10 slots, indexes 0 to 9; the two Buttons are at slots 5 and 6.
        Object[] os = ViewDataBinding.mapBindings(component, view, 10, ActivityCalibrationBindingImpl.sIncludes,
            ActivityCalibrationBindingImpl.sViewsWithIds);
        Button button = (Button) os[5];
        Button button1 = (Button) os[6];
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        LinearLayout layout = (LinearLayout) os[0];
        ThemeTextView view1 = (ThemeTextView) os[4];
        ThemeTextView view2 = (ThemeTextView) os[9];
        ThemeTextView view3 = (ThemeTextView) os[2];
        ThemeTextView view4 = (ThemeTextView) os[3];
        ThemeTextView view5 = (ThemeTextView) os[7];
        ThemeTextView view6 = (ThemeTextView) os[8];
        ActivityCalibrationBindingImpl impl = new ActivityCalibrationBindingImpl(component, view, button,
            button1, binding, layout, view1, view2, view3, view4, view5, view6);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if (!"layout/activity_camera_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_camera is invalid. Received: "));
        }
        Object viewsWithIds = ActivityCameraBindingImpl.sViewsWithIds;
        // The include list is null, so this layout yields no nested binding and there is no
        // setContainedBinding call below. 11 slots, indexes 0 to 10.
        Object[] os = ViewDataBinding.mapBindings(component, view, 11, null, ActivityCameraBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) os[7];
        RelativeLayout layout = (RelativeLayout) os[6];
        ImageButton button = (ImageButton) os[5];
        View view2 = (View) os[10];
        ImageView view3 = (ImageView) os[9];
        SurfaceView view4 = (SurfaceView) os[1];
        ImageButton button1 = (ImageButton) os[4];
        Button button2 = (Button) os[8];
        RelativeLayout layout1 = (RelativeLayout) os[3];
        ThemeTextView view5 = (ThemeTextView) os[2];
        ActivityCameraBindingImpl impl = new ActivityCameraBindingImpl(component, view, view1, button,
            view2, view3, view4, button1, button2, view5);
        impl.mDirtyFlags = -1L;
        ((FrameLayout) os[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCHILDAWARD: {
        if (!"layout/activity_child_award_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_child_award is invalid. Received: "));
        }
        Object viewsWithIds = ActivityChildAwardBindingImpl.sViewsWithIds;
        // The include list is null here too, so this case has no toolbar binding to attach. 15
        // slots, indexes 0 to 14.
        Object[] os = ViewDataBinding.mapBindings(component, view, 15, null,
            ActivityChildAwardBindingImpl.sViewsWithIds);
        ThemeCardView view1 = (ThemeCardView) os[3];
        ImageView view2 = (ImageView) os[2];
        ImageView view3 = (ImageView) os[5];
        ImageView view4 = (ImageView) os[7];
        CircleImageView view5 = (CircleImageView) os[4];
        LinearLayout layout = (LinearLayout) os[11];
        LinearLayout layout1 = (LinearLayout) os[9];
        LinearLayout layout2 = (LinearLayout) os[0];
        RecyclerView view6 = (RecyclerView) os[14];
        RelativeLayout layout3 = (RelativeLayout) os[1];
        ThemeTextView view7 = (ThemeTextView) os[13];
        ThemeTextView view8 = (ThemeTextView) os[6];
        ThemeTextView view9 = (ThemeTextView) os[10];
        ThemeTextView view10 = (ThemeTextView) os[12];
        View view11 = (View) os[8];
        ActivityChildAwardBindingImpl impl = new ActivityChildAwardBindingImpl(component, view, view2,
            view3, view4, view5, layout, layout1, layout2, view6, layout3, view7, view9, view10);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCLOCKFACE: {
        if (!"layout/activity_clock_face_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_clock_face is invalid. Received: "));
        }
        // A count of 1 with neither includes nor ids leaves only the root in the array, read
        // straight from index 0.
        FragmentContainerView view1 = (FragmentContainerView) ViewDataBinding.mapBindings(component, view,
            1, null, null)[0];
        ActivityClockFaceBindingImpl impl = new ActivityClockFaceBindingImpl(component, view, view1);
        impl.mDirtyFlags = -1L;
        // fragmentContainer is the root view itself here, so this clears the root's plain tag.
        impl.fragmentContainer.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCONNECT: {
        if (!"layout/activity_connect_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_connect is invalid. Received: "));
        }
        Object includes = ActivityConnectBindingImpl.sIncludes;
        // 12 slots, indexes 0 to 11. SmartRefreshLayout and its ClassicsHeader sit in neighbouring
        // slots 7 and 8.
        Object[] os = ViewDataBinding.mapBindings(component, view, 12, ActivityConnectBindingImpl.sIncludes,
            ActivityConnectBindingImpl.sViewsWithIds);
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        LinearLayout layout = (LinearLayout) os[0];
        ImageView view1 = (ImageView) os[5];
        RecyclerView view2 = (RecyclerView) os[9];
        ImageView view3 = (ImageView) os[4];
        SmartRefreshLayout layout1 = (SmartRefreshLayout) os[7];
        ClassicsHeader header = (ClassicsHeader) os[8];
        ImageView view4 = (ImageView) os[6];
        ThemeTextView view5 = (ThemeTextView) os[3];
        ThemeTextView view6 = (ThemeTextView) os[2];
        ThemeTextView view7 = (ThemeTextView) os[11];
        ThemeTextView view8 = (ThemeTextView) os[10];
        ActivityConnectBindingImpl impl = new ActivityConnectBindingImpl(component, view, binding, layout,
            view1, view2, view3, layout1, header, view4, view5, view6, view7, view8);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCONNECTDEVICEPATRIARCH: {
        if (!"layout/activity_connect_device_patriarch_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_connect_device_patriarch is invalid. Received: "));
        }
        Object viewsWithIds = ActivityConnectDevicePatriarchBindingImpl.sViewsWithIds;
        // 6 slots and no include list; the root is a FrameLayout at slot 0.
        Object[] os = ViewDataBinding.mapBindings(component, view, 6, null,
            ActivityConnectDevicePatriarchBindingImpl.sViewsWithIds);
        ThemeTextView view1 = (ThemeTextView) os[5];
        FrameLayout layout = (FrameLayout) os[0];
        ImageView view2 = (ImageView) os[3];
        RelativeLayout layout1 = (RelativeLayout) os[2];
        ThemeTextView view3 = (ThemeTextView) os[1];
        ThemeTextView view4 = (ThemeTextView) os[4];
        ActivityConnectDevicePatriarchBindingImpl impl = new ActivityConnectDevicePatriarchBindingImpl(component,
            view, view1, layout, view2, layout1, view3, view4);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if (!"layout/activity_contact_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_contact is invalid. Received: "));
        }
        Object includes = ActivityContactBindingImpl.sIncludes;
        // 8 slots. The toolbar here is a ToolbarTextviewBinding at slot 1, so it is attached as a
        // contained binding like the common toolbar.
        Object[] os = ViewDataBinding.mapBindings(component, view, 8, ActivityContactBindingImpl.sIncludes,
            ActivityContactBindingImpl.sViewsWithIds);
        ThemeCardView view1 = (ThemeCardView) os[2];
        ToolbarTextviewBinding binding = (ToolbarTextviewBinding) os[1];
        ImageView view2 = (ImageView) os[7];
        ImageView view3 = (ImageView) os[5];
        ImageView view4 = (ImageView) os[4];
        RelativeLayout layout = (RelativeLayout) os[0];
        RelativeLayout layout1 = (RelativeLayout) os[3];
        RecyclerView view5 = (RecyclerView) os[6];
        ActivityContactBindingImpl impl = new ActivityContactBindingImpl(component, view, view1, binding,
            view2, layout, layout1, view5);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCONTACTNEW: {
        if (!"layout/activity_contact_new_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_contact_new is invalid. Received: "));
        }
        Object includes = ActivityContactNewBindingImpl.sIncludes;
        // 6 slots, with a ToolbarTextviewBinding at slot 1.
        Object[] os = ViewDataBinding.mapBindings(component, view, 6, ActivityContactNewBindingImpl.sIncludes,
            ActivityContactNewBindingImpl.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) os[4];
        ToolbarTextviewBinding binding = (ToolbarTextviewBinding) os[1];
        LinearLayout layout = (LinearLayout) os[0];
        SlideBar bar = (SlideBar) os[5];
        StickyHeaderLayout layout1 = (StickyHeaderLayout) os[3];
        SearchView view2 = (SearchView) os[2];
        ActivityContactNewBindingImpl impl = new ActivityContactNewBindingImpl(component, view, view1,
            binding, layout, bar, view2);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCUSTOMCLOCKFACE: {
        if (!"layout/activity_custom_clock_face_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_custom_clock_face is invalid. Received: "));
        }
        Object includes = ActivityCustomClockFaceBindingImpl.sIncludes;
        // 6 slots, indexes 0 to 5, with the toolbar binding at slot 1.
        Object[] os = ViewDataBinding.mapBindings(component, view, 6, ActivityCustomClockFaceBindingImpl.sIncludes,
            ActivityCustomClockFaceBindingImpl.sViewsWithIds);
        ArrowDownloadButton button = (ArrowDownloadButton) os[4];
        Button button1 = (Button) os[5];
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        CircleImageView view1 = (CircleImageView) os[2];
        LinearLayout layout = (LinearLayout) os[0];
        DialDragView view2 = (DialDragView) os[3];
        ActivityCustomClockFaceBindingImpl impl = new ActivityCustomClockFaceBindingImpl(component, view,
            button, button1, binding, view1, layout, view2);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYCUSTOMDIACHILD: {
        if (!"layout/activity_custom_dia_child_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_custom_dia_child is invalid. Received: "));
        }
        Object includes = ActivityCustomDiaChildBindingImpl.sIncludes;
        // 9 slots, indexes 0 to 8; the two RecyclerViews are at slots 6 and 7.
        Object[] os = ViewDataBinding.mapBindings(component, view, 9, ActivityCustomDiaChildBindingImpl.sIncludes,
            ActivityCustomDiaChildBindingImpl.sViewsWithIds);
        ArrowDownloadButton button = (ArrowDownloadButton) os[5];
        Button button1 = (Button) os[8];
        CustomDialView2 view1 = (CustomDialView2) os[4];
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        CircleImageView view2 = (CircleImageView) os[2];
        LinearLayout layout = (LinearLayout) os[0];
        RecyclerView view3 = (RecyclerView) os[7];
        RecyclerView view4 = (RecyclerView) os[6];
        DialDragView view5 = (DialDragView) os[3];
        ActivityCustomDiaChildBindingImpl impl = new ActivityCustomDiaChildBindingImpl(component, view,
            button, button1, view1, binding, view2, layout, view3, view4, view5);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYDATAMIGRATION: {
        if (!"layout/activity_data_migration_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_data_migration is invalid. Received: "));
        }
        Object viewsWithIds = ActivityDataMigrationBindingImpl.sViewsWithIds;
        // 2 slots and no include list: the root LinearLayout at 0 and a Button at 1.
        Object[] os = ViewDataBinding.mapBindings(component, view, 2, null,
            ActivityDataMigrationBindingImpl.sViewsWithIds);
        Button button = (Button) os[1];
        ActivityDataMigrationBindingImpl impl = new ActivityDataMigrationBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYDETAILS: {
        if (!"layout/activity_details_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_details is invalid. Received: "));
        }
        Object viewsWithIds = ActivityDetailsBindingImpl.sViewsWithIds;
        // 6 slots and no include list, so there is no toolbar binding in this case.
        Object[] os = ViewDataBinding.mapBindings(component, view, 6, null, ActivityDetailsBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) os[2];
        ImageView view2 = (ImageView) os[4];
        LinearLayout layout = (LinearLayout) os[0];
        NavigationTabStrip strip = (NavigationTabStrip) os[3];
        NoScrollViewPager pager = (NoScrollViewPager) os[5];
        RelativeLayout layout1 = (RelativeLayout) os[1];
        ActivityDetailsBindingImpl impl = new ActivityDetailsBindingImpl(component, view, view1, view2,
            layout, strip, pager, layout1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYDEVICEINFOMATION: {
        if (!"layout/activity_device_infomation_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_device_infomation is invalid. Received: "));
        }
        Object includes = ActivityDeviceInfomationBindingImpl.sIncludes;
        // 12 slots, indexes 0 to 11, with the toolbar binding at slot 1.
        Object[] os = ViewDataBinding.mapBindings(component, view, 12,
            ActivityDeviceInfomationBindingImpl.sIncludes, ActivityDeviceInfomationBindingImpl.sViewsWithIds);
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        ImageView view1 = (ImageView) os[2];
        LinearLayout layout = (LinearLayout) os[0];
        RelativeLayout layout1 = (RelativeLayout) os[9];
        ThemeTextView view2 = (ThemeTextView) os[5];
        ThemeTextView view3 = (ThemeTextView) os[6];
        ThemeTextView view4 = (ThemeTextView) os[3];
        ThemeTextView view5 = (ThemeTextView) os[4];
        ThemeTextView view6 = (ThemeTextView) os[10];
        ThemeTextView view7 = (ThemeTextView) os[11];
        ThemeTextView view8 = (ThemeTextView) os[7];
        ThemeTextView view9 = (ThemeTextView) os[8];
        ActivityDeviceInfomationBindingImpl impl = new ActivityDeviceInfomationBindingImpl(component, view,
            binding, view1, layout, layout1, view2, view3, view4, view5, view6, view7, view8, view9);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYDIAGNOSTICS: {
        if (!"layout/activity_diagnostics_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_diagnostics is invalid. Received: "));
        }
        Object includes = ActivityDiagnosticsBindingImpl.sIncludes;
        // 14 slots, indexes 0 to 13; the Button is at the last slot, 13.
        Object[] os = ViewDataBinding.mapBindings(component, view, 14, ActivityDiagnosticsBindingImpl.sIncludes,
            ActivityDiagnosticsBindingImpl.sViewsWithIds);
        Button button = (Button) os[13];
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        ImageView view1 = (ImageView) os[9];
        ImageView view2 = (ImageView) os[12];
        ImageView view3 = (ImageView) os[7];
        ImageView view4 = (ImageView) os[4];
        LinearLayout layout = (LinearLayout) os[5];
        LinearLayout layout1 = (LinearLayout) os[0];
        RelativeLayout layout2 = (RelativeLayout) os[3];
        RelativeLayout layout3 = (RelativeLayout) os[10];
        ScrollView view5 = (ScrollView) os[2];
        ThemeTextView view6 = (ThemeTextView) os[6];
        ThemeTextView view7 = (ThemeTextView) os[8];
        ThemeTextView view8 = (ThemeTextView) os[11];
        ActivityDiagnosticsBindingImpl impl = new ActivityDiagnosticsBindingImpl(component, view, binding,
            view1, view2, view3, view4, layout1, view6, view7, view8);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ACTIVITYDIAGNOSTICSSETTING: {
        if (!"layout/activity_diagnostics_setting_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.n(tag,
              "The tag for activity_diagnostics_setting is invalid. Received: "));
        }
        Object includes = ActivityDiagnosticsSettingBindingImpl.sIncludes;
        // 4 slots. The root is at 0, while a second LinearLayout at slot 2 is only cast.
        Object[] os = ViewDataBinding.mapBindings(component, view, 4,
            ActivityDiagnosticsSettingBindingImpl.sIncludes, ActivityDiagnosticsSettingBindingImpl.sViewsWithIds);
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        LinearLayout layout = (LinearLayout) os[2];
        LinearLayout layout1 = (LinearLayout) os[0];
        RecyclerView view1 = (RecyclerView) os[3];
        // view comes before the layout and the component here, matching this class's constructor
        // rather than the common order.
        ActivityDiagnosticsSettingBindingImpl impl = new ActivityDiagnosticsSettingBindingImpl(view,
            layout1, component, view1, binding);
        impl.mDirtyFlags = -1L;
        // The toolbar binding from slot 1 is attached only after construction, once impl.toolbar
        // holds it.
        impl.setContainedBinding(impl.toolbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
    }
    // Reached only for a layoutId that no case handles. The caller gets null here, unlike a tag
    // mismatch, which throws.
    return null;
  }
}
