package com.dradanor.orunningplus;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBreathingDetailsDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBreathingDetailsMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBreathingDetailsWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloricesBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartAltitudeBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartCadenceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartHeartBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartLimitAltitudeBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartLimitCadenceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartLimitHeartBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartLimitNumberOneLapBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartLimitPaceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartLimitStrideBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartLimitTriathlonBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartPaceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartStrideBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartTriathlonBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChildTaskBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentConnectDeviceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentConnectSuccessBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialContainerBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementDirectionBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementSelectBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignWalpaperBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentEmotionDetailsDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentEmotionDetailsMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentEmotionDetailsWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentFatigueDetailsDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentFatigueDetailsMonthBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPageBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.databinding.WelcomeProgressBinding;
import com.dradanor.orunningplus.view.ColorCircleView;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Turns an internal layout id, plus the tag read from an inflated view, into the matching
 * generated binding. This part covers ids 201 to 250, each tied to exactly one layout name and one
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run consecutively from 201 to 250, one per layout, and mean something only as the
   * switch labels below. Two constants with the same value would stop the switch from compiling.
   * An id with no case falls through to the null return.
   */
  private static final int LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILMONTH = 201;

  private static final int LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILWEEK = 202;

  private static final int LAYOUT_FRAGMENTBODEATAILDAY = 203;

  private static final int LAYOUT_FRAGMENTBODEATAILMONTH = 204;

  private static final int LAYOUT_FRAGMENTBODEATAILWEEK = 205;

  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILDAY = 206;

  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILMONTH = 207;

  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILWEEK = 208;

  private static final int LAYOUT_FRAGMENTBPDEATAILDAY = 209;

  private static final int LAYOUT_FRAGMENTBPDEATAILMONTH = 210;

  private static final int LAYOUT_FRAGMENTBPDEATAILWEEK = 211;

  private static final int LAYOUT_FRAGMENTBREATHINGDETAILSDAY = 212;

  private static final int LAYOUT_FRAGMENTBREATHINGDETAILSMONTH = 213;

  private static final int LAYOUT_FRAGMENTBREATHINGDETAILSWEEK = 214;

  private static final int LAYOUT_FRAGMENTCALORICES = 215;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILDAY = 216;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILMONTH = 217;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILWEEK = 218;

  private static final int LAYOUT_FRAGMENTCHARTALTITUDE = 219;

  private static final int LAYOUT_FRAGMENTCHARTCADENCE = 220;

  private static final int LAYOUT_FRAGMENTCHARTHEART = 221;

  private static final int LAYOUT_FRAGMENTCHARTLIMITALTITUDE = 222;

  private static final int LAYOUT_FRAGMENTCHARTLIMITCADENCE = 223;

  private static final int LAYOUT_FRAGMENTCHARTLIMITHEART = 224;

  private static final int LAYOUT_FRAGMENTCHARTLIMITNUMBERONELAP = 225;

  private static final int LAYOUT_FRAGMENTCHARTLIMITPACE = 226;

  private static final int LAYOUT_FRAGMENTCHARTLIMITSTRIDE = 227;

  private static final int LAYOUT_FRAGMENTCHARTLIMITTRIATHLON = 228;

  private static final int LAYOUT_FRAGMENTCHARTNUMBERONELAP = 229;

  private static final int LAYOUT_FRAGMENTCHARTPACE = 230;

  private static final int LAYOUT_FRAGMENTCHARTSTRIDE = 231;

  private static final int LAYOUT_FRAGMENTCHARTTRIATHLON = 232;

  private static final int LAYOUT_FRAGMENTCHILDTASK = 233;

  private static final int LAYOUT_FRAGMENTCLOCKFACE = 234;

  private static final int LAYOUT_FRAGMENTCONNECTDEVICE = 235;

  private static final int LAYOUT_FRAGMENTCONNECTSUCCESS = 236;

  private static final int LAYOUT_FRAGMENTDIALCONTAINER = 237;

  private static final int LAYOUT_FRAGMENTDIALDESIGNELEMENTDIRECTION = 238;

  private static final int LAYOUT_FRAGMENTDIALDESIGNELEMENTSELECT = 239;

  private static final int LAYOUT_FRAGMENTDIALDESIGNSCALE = 240;

  private static final int LAYOUT_FRAGMENTDIALDESIGNWALPAPER = 241;

  private static final int LAYOUT_FRAGMENTDISTANCE = 242;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILDAY = 243;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILMONTH = 244;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILWEEK = 245;

  private static final int LAYOUT_FRAGMENTEMOTIONDETAILSDAY = 246;

  private static final int LAYOUT_FRAGMENTEMOTIONDETAILSMONTH = 247;

  private static final int LAYOUT_FRAGMENTEMOTIONDETAILSWEEK = 248;

  private static final int LAYOUT_FRAGMENTFATIGUEDETAILSDAY = 249;

  private static final int LAYOUT_FRAGMENTFATIGUEDETAILSMONTH = 250;

  // Builds the view bindings for the detail, chart, dial design, emotion and fatigue
  // layouts with internal ids 201 to 250; returns null for any other id.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case accepts exactly one tag string. A known id with a wrong or null tag throws, while
    // an unknown id reaches the null return at the end. Callers can therefore tell a layout
    // outside this range from a view whose tag does not match its id.
    switch(internalId) {
      case  LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILMONTH: {
        // equals is called on the literal, so a null tag gives false and ends in the exception
        // below rather than a NullPointerException. The literal is "layout/" plus the layout name
        // plus "_0". Renaming a layout means updating both this literal and the exception message.
        if ("layout/fragment_blood_glucose_deatail_month_0".equals(tag)) {
          // Simple cases leave all the work to the binding's two-argument constructor. Note the
          // order here is view first, then component; the inline cases below pass component first.
          return new FragmentBloodGlucoseDeatailMonthBindingImpl(view, component);
        }
        // The message names the layout and echoes the tag that arrived, printed as "null" when the
        // view had no tag.
        throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILWEEK: {
        if ("layout/fragment_blood_glucose_deatail_week_0".equals(tag)) {
          return new FragmentBloodGlucoseDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODEATAILDAY: {
        if ("layout/fragment_bo_deatail_day_0".equals(tag)) {
          return new FragmentBoDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bo_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODEATAILMONTH: {
        if ("layout/fragment_bo_deatail_month_0".equals(tag)) {
          return new FragmentBoDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bo_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODEATAILWEEK: {
        if ("layout/fragment_bo_deatail_week_0".equals(tag)) {
          return new FragmentBoDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bo_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILDAY: {
        if ("layout/fragment_body_composition_deatail_day_0".equals(tag)) {
          return new FragmentBodyCompositionDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILMONTH: {
        if ("layout/fragment_body_composition_deatail_month_0".equals(tag)) {
          return new FragmentBodyCompositionDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILWEEK: {
        if ("layout/fragment_body_composition_deatail_week_0".equals(tag)) {
          return new FragmentBodyCompositionDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBPDEATAILDAY: {
        if ("layout/fragment_bp_deatail_day_0".equals(tag)) {
          return new FragmentBpDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bp_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBPDEATAILMONTH: {
        if ("layout/fragment_bp_deatail_month_0".equals(tag)) {
          return new FragmentBpDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bp_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBPDEATAILWEEK: {
        if ("layout/fragment_bp_deatail_week_0".equals(tag)) {
          return new FragmentBpDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bp_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBREATHINGDETAILSDAY: {
        if ("layout/fragment_breathing_details_day_0".equals(tag)) {
          return new FragmentBreathingDetailsDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_breathing_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBREATHINGDETAILSMONTH: {
        if ("layout/fragment_breathing_details_month_0".equals(tag)) {
          return new FragmentBreathingDetailsMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_breathing_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBREATHINGDETAILSWEEK: {
        if ("layout/fragment_breathing_details_week_0".equals(tag)) {
          return new FragmentBreathingDetailsWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_breathing_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALORICES: {
        if ("layout/fragment_calorices_0".equals(tag)) {
          return new FragmentCaloricesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calorices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALORIESDEATAILDAY: {
        if ("layout/fragment_calories_deatail_day_0".equals(tag)) {
          return new FragmentCaloriesDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calories_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALORIESDEATAILMONTH: {
        if ("layout/fragment_calories_deatail_month_0".equals(tag)) {
          return new FragmentCaloriesDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calories_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALORIESDEATAILWEEK: {
        if ("layout/fragment_calories_deatail_week_0".equals(tag)) {
          return new FragmentCaloriesDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calories_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTALTITUDE: {
        if ("layout/fragment_chart_altitude_0".equals(tag)) {
          return new FragmentChartAltitudeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_altitude is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTCADENCE: {
        if ("layout/fragment_chart_cadence_0".equals(tag)) {
          return new FragmentChartCadenceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_cadence is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTHEART: {
        if ("layout/fragment_chart_heart_0".equals(tag)) {
          return new FragmentChartHeartBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_heart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTLIMITALTITUDE: {
        if ("layout/fragment_chart_limit_altitude_0".equals(tag)) {
          return new FragmentChartLimitAltitudeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_limit_altitude is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTLIMITCADENCE: {
        if ("layout/fragment_chart_limit_cadence_0".equals(tag)) {
          return new FragmentChartLimitCadenceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_limit_cadence is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTLIMITHEART: {
        if ("layout/fragment_chart_limit_heart_0".equals(tag)) {
          return new FragmentChartLimitHeartBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_limit_heart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTLIMITNUMBERONELAP: {
        if ("layout/fragment_chart_limit_number_one_lap_0".equals(tag)) {
          return new FragmentChartLimitNumberOneLapBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_limit_number_one_lap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTLIMITPACE: {
        if ("layout/fragment_chart_limit_pace_0".equals(tag)) {
          return new FragmentChartLimitPaceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_limit_pace is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTLIMITSTRIDE: {
        if ("layout/fragment_chart_limit_stride_0".equals(tag)) {
          return new FragmentChartLimitStrideBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_limit_stride is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTLIMITTRIATHLON: {
        if ("layout/fragment_chart_limit_triathlon_0".equals(tag)) {
          return new FragmentChartLimitTriathlonBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_limit_triathlon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTNUMBERONELAP: {
        if ("layout/fragment_chart_number_one_lap_0".equals(tag)) {
          // Inline case. mapBindings walks the view tree once and fills an array of 7 slots,
          // indices 0 to 6, using sViewsWithIds for views found by id. The count must be at least
          // one more than the highest index read below, or the lookup throws. This layout has no
          // include, so null is passed for the include table.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              FragmentChartNumberOneLapBindingImpl.sViewsWithIds);
          // Each slot is cast to the type the layout declares for it. If the layout changes a
          // view's type, this cast throws ClassCastException at inflation time.
          LinearLayout linear0 = (LinearLayout) bindings[0];
          RecyclerView recycler6 = (RecyclerView) bindings[6];
          ThemeTextView text3 = (ThemeTextView) bindings[3];
          ThemeTextView text5 = (ThemeTextView) bindings[5];
          ThemeTextView text4 = (ThemeTextView) bindings[4];
          ThemeTextView text1 = (ThemeTextView) bindings[1];
          ThemeTextView text2 = (ThemeTextView) bindings[2];
          // Arguments are positional, and several share the type ThemeTextView. A swap still
          // compiles but wires the wrong text view into a field, so keep the order identical to
          // the constructor's parameter list.
          FragmentChartNumberOneLapBindingImpl binding = new FragmentChartNumberOneLapBindingImpl(component,
              view, linear0, recycler6, text3, text5, text4, text1, text2);
          // -1L has all 64 bits set, so every dirty flag of the new binding reads as set before
          // its first evaluation.
          binding.mDirtyFlags = -1L;
          // Clears the tag on the binding's rootLayout field. The layout tag string was only
          // needed to pick this case.
          binding.rootLayout.setTag(null);
          // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can
          // find it from the view later.
          binding.setRootTag(view);
          // Called last so it runs against a binding whose fields, root tag and dirty flags are
          // all already in place.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_chart_number_one_lap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTPACE: {
        if ("layout/fragment_chart_pace_0".equals(tag)) {
          return new FragmentChartPaceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_pace is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTSTRIDE: {
        if ("layout/fragment_chart_stride_0".equals(tag)) {
          return new FragmentChartStrideBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_stride is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTTRIATHLON: {
        if ("layout/fragment_chart_triathlon_0".equals(tag)) {
          return new FragmentChartTriathlonBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_triathlon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDTASK: {
        if ("layout/fragment_child_task_0".equals(tag)) {
          return new FragmentChildTaskBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_child_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOCKFACE: {
        if ("layout/fragment_clock_face_0".equals(tag)) {
          return new FragmentClockFaceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_face is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTDEVICE: {
        if ("layout/fragment_connect_device_0".equals(tag)) {
          return new FragmentConnectDeviceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTSUCCESS: {
        if ("layout/fragment_connect_success_0".equals(tag)) {
          // Same pattern with 3 slots, 0 to 2: the FrameLayout root at 0, a text view at 1 and an
          // image at 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              FragmentConnectSuccessBindingImpl.sViewsWithIds);
          FrameLayout frame0 = (FrameLayout) bindings[0];
          ImageView image2 = (ImageView) bindings[2];
          ThemeTextView text1 = (ThemeTextView) bindings[1];
          FragmentConnectSuccessBindingImpl binding = new FragmentConnectSuccessBindingImpl(component, view,
              frame0, image2, text1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_connect_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALCONTAINER: {
        if ("layout/fragment_dial_container_0".equals(tag)) {
          // 12 slots, 0 to 11. This layout has an include, so sIncludes is passed. Without it,
          // slot 1 would not hold the nested toolbar binding that the cast below expects.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12,
              FragmentDialContainerBindingImpl.sIncludes, FragmentDialContainerBindingImpl.sViewsWithIds);
          ThemeCardView card4 = (ThemeCardView) bindings[4];
          FrameLayout frame11 = (FrameLayout) bindings[11];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          // The slot of an included layout holds that layout's generated binding object, not a
          // view, so it is cast to ToolbarCommonBinding.
          ToolbarCommonBinding toolbar1 = (ToolbarCommonBinding) bindings[1];
          ImageView image3 = (ImageView) bindings[3];
          ImageView image6 = (ImageView) bindings[6];
          ImageView image7 = (ImageView) bindings[7];
          CircleImageView circleImage5 = (CircleImageView) bindings[5];
          RelativeLayout relative10 = (RelativeLayout) bindings[10];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          ThemeTextView text8 = (ThemeTextView) bindings[8];
          View view9 = (View) bindings[9];
          // Only some of the mapped slots are passed here. Their positional order must still match
          // the constructor exactly.
          FragmentDialContainerBindingImpl binding = new FragmentDialContainerBindingImpl(component, view,
              frame11, linear0, toolbar1, image3, image6, circleImage5, relative10, relative2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Links the included toolbar binding to this one, so the toolbar's pending bindings are
          // executed together with the parent's. It reads the toolbar field set by the
          // constructor, so it has to come after construction.
          binding.setContainedBinding(binding.toolbar);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_dial_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNELEMENTDIRECTION: {
        if ("layout/fragment_dial_design_element_direction_0".equals(tag)) {
          // 25 slots, 0 to 24, with the included dial design page at slot 4 and the other views
          // around it.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 25,
              FragmentDialDesignElementDirectionBindingImpl.sIncludes,
              FragmentDialDesignElementDirectionBindingImpl.sViewsWithIds);
          ImageView image11 = (ImageView) bindings[11];
          ThemeTextView text13 = (ThemeTextView) bindings[13];
          ImageView image10 = (ImageView) bindings[10];
          ThemeTextView text23 = (ThemeTextView) bindings[23];
          ThemeTextView text5 = (ThemeTextView) bindings[5];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          ThemeTextView text16 = (ThemeTextView) bindings[16];
          EditText edit7 = (EditText) bindings[7];
          LinearLayout linear6 = (LinearLayout) bindings[6];
          ImageView image18 = (ImageView) bindings[18];
          LayoutDialDesignPageBinding designPage4 = (LayoutDialDesignPageBinding) bindings[4];
          View view2 = (View) bindings[2];
          View view3 = (View) bindings[3];
          RelativeLayout relative12 = (RelativeLayout) bindings[12];
          LinearLayout linear15 = (LinearLayout) bindings[15];
          LinearLayout linear8 = (LinearLayout) bindings[8];
          LinearLayout linear19 = (LinearLayout) bindings[19];
          ImageView image21 = (ImageView) bindings[21];
          ThemeTextView text9 = (ThemeTextView) bindings[9];
          ImageView image22 = (ImageView) bindings[22];
          RecyclerView recycler24 = (RecyclerView) bindings[24];
          SwitchButton switchButton14 = (SwitchButton) bindings[14];
          ThemeTextView text20 = (ThemeTextView) bindings[20];
          ImageView image17 = (ImageView) bindings[17];
          // The argument list mixes images, text views, layouts, an EditText, a SwitchButton and
          // the included page binding. The order must follow the constructor's parameters one to
          // one.
          FragmentDialDesignElementDirectionBindingImpl binding = new FragmentDialDesignElementDirectionBindingImpl(component,
              view, image11, text13, image10, text23, text5, linear0, text16, edit7, linear6, image18, designPage4,
              relative12, linear15, linear8, linear19, image21, text9, image22, recycler24, switchButton14, text20,
              image17);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Links the included design page binding to this one. The line after it clears the tag
          // on the LinearLayout in slot 1, which gets no field; the cast there still requires that
          // slot to hold a LinearLayout.
          binding.setContainedBinding(binding.designPage);
          ((LinearLayout) bindings[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_element_direction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNELEMENTSELECT: {
        if ("layout/fragment_dial_design_element_select_0".equals(tag)) {
          // 2 slots: the root LinearLayout at 0 and a RecyclerView at 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              FragmentDialDesignElementSelectBindingImpl.sViewsWithIds);
          LinearLayout linear0 = (LinearLayout) bindings[0];
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          FragmentDialDesignElementSelectBindingImpl binding = new FragmentDialDesignElementSelectBindingImpl(component,
              view, linear0, recycler1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_element_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNSCALE: {
        if ("layout/fragment_dial_design_scale_0".equals(tag)) {
          // 4 slots, with the shared dial design page include at slot 1. sIncludes must be passed
          // so that this slot holds a LayoutDialDesignPageBinding rather than a plain view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4,
              FragmentDialDesignScaleBindingImpl.sIncludes, FragmentDialDesignScaleBindingImpl.sViewsWithIds);
          LinearLayout linear0 = (LinearLayout) bindings[0];
          LayoutDialDesignPageBinding designPage1 = (LayoutDialDesignPageBinding) bindings[1];
          RecyclerView recycler2 = (RecyclerView) bindings[2];
          RecyclerView recycler3 = (RecyclerView) bindings[3];
          FragmentDialDesignScaleBindingImpl binding = new FragmentDialDesignScaleBindingImpl(component, view,
              linear0, designPage1, recycler2, recycler3);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Same include linking as in the other dial design cases. Each parent binding links its
          // own instance of the included page.
          binding.setContainedBinding(binding.designPage);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNWALPAPER: {
        if ("layout/fragment_dial_design_walpaper_0".equals(tag)) {
          // 4 slots again with the include at slot 1, but here slots 2 and 3 are images rather
          // than recycler views. Slot numbers cannot be copied from the scale case.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4,
              FragmentDialDesignWalpaperBindingImpl.sIncludes, FragmentDialDesignWalpaperBindingImpl.sViewsWithIds);
          LinearLayout linear0 = (LinearLayout) bindings[0];
          ImageView image2 = (ImageView) bindings[2];
          ImageView image3 = (ImageView) bindings[3];
          LayoutDialDesignPageBinding designPage1 = (LayoutDialDesignPageBinding) bindings[1];
          FragmentDialDesignWalpaperBindingImpl binding = new FragmentDialDesignWalpaperBindingImpl(component,
              view, linear0, image2, image3, designPage1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setContainedBinding(binding.designPage);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_walpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCE: {
        if ("layout/fragment_distance_0".equals(tag)) {
          // 8 slots, 0 to 7, with the included welcome progress binding at slot 2 and two wheel
          // views at 4 and 5.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
              FragmentDistanceBindingImpl.sIncludes, FragmentDistanceBindingImpl.sViewsWithIds);
          FrameLayout frame0 = (FrameLayout) bindings[0];
          ImageView image7 = (ImageView) bindings[7];
          ImageView image6 = (ImageView) bindings[6];
          ThemeTextView text3 = (ThemeTextView) bindings[3];
          WelcomeProgressBinding welcomeProgress2 = (WelcomeProgressBinding) bindings[2];
          MyWheelView wheel4 = (MyWheelView) bindings[4];
          MyWheelView wheel5 = (MyWheelView) bindings[5];
          FragmentDistanceBindingImpl binding = new FragmentDistanceBindingImpl(component, view, frame0, image7,
              image6, text3, welcomeProgress2, wheel4, wheel5);
          binding.mDirtyFlags = -1L;
          // In this case the inner LinearLayout in slot 1 has its tag cleared before the include
          // is linked. That slot gets no field, but the cast still requires it to hold a
          // LinearLayout.
          binding.rootLayout.setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          binding.setContainedBinding(binding.welcomeProgress);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEDEATAILDAY: {
        if ("layout/fragment_distance_deatail_day_0".equals(tag)) {
          // 28 slots, 0 to 27, with the bar chart at 15. The month and week layouts use 29 slots
          // with the chart at 16: they carry an extra text view at 11, so every slot from 11
          // upward is one higher there. Indices cannot be copied across between day and the
          // others.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 28, null,
              FragmentDistanceDeatailDayBindingImpl.sViewsWithIds);
          BarChart barChart15 = (BarChart) bindings[15];
          ThemeCardView card16 = (ThemeCardView) bindings[16];
          DateSelectView dateSelect1 = (DateSelectView) bindings[1];
          View view21 = (View) bindings[21];
          View view25 = (View) bindings[25];
          LinearLayout linear9 = (LinearLayout) bindings[9];
          LinearLayout linear11 = (LinearLayout) bindings[11];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          LinearLayout linear2 = (LinearLayout) bindings[2];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          LinearLayout linear17 = (LinearLayout) bindings[17];
          RelativeLayout relative3 = (RelativeLayout) bindings[3];
          ThemeTextView text10 = (ThemeTextView) bindings[10];
          ThemeTextView text12 = (ThemeTextView) bindings[12];
          ThemeTextView text14 = (ThemeTextView) bindings[14];
          ThemeTextView text19 = (ThemeTextView) bindings[19];
          ThemeTextView text26 = (ThemeTextView) bindings[26];
          ThemeTextView text27 = (ThemeTextView) bindings[27];
          ThemeTextView text22 = (ThemeTextView) bindings[22];
          ThemeTextView text20 = (ThemeTextView) bindings[20];
          ThemeTextView text24 = (ThemeTextView) bindings[24];
          ThemeTextView text7 = (ThemeTextView) bindings[7];
          ThemeTextView text18 = (ThemeTextView) bindings[18];
          ThemeTextView text13 = (ThemeTextView) bindings[13];
          ThemeTextView text23 = (ThemeTextView) bindings[23];
          ThemeTextView text6 = (ThemeTextView) bindings[6];
          ThemeTextView text4 = (ThemeTextView) bindings[4];
          ThemeTextView text8 = (ThemeTextView) bindings[8];
          // The day binding takes one fewer text view than the month and week bindings. The
          // positional order rule applies as everywhere else.
          FragmentDistanceDeatailDayBindingImpl binding = new FragmentDistanceDeatailDayBindingImpl(component,
              view, barChart15, card16, dateSelect1, view25, linear11, linear0, relative3, text10, text12, text14,
              text19, text26, text27, text22, text20, text24, text7, text18, text13, text23, text6);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_distance_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEDEATAILMONTH: {
        if ("layout/fragment_distance_deatail_month_0".equals(tag)) {
          // 29 slots, 0 to 28. The week case below uses identical numbering.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 29, null,
              FragmentDistanceDeatailMonthBindingImpl.sViewsWithIds);
          BarChart barChart16 = (BarChart) bindings[16];
          ThemeCardView card17 = (ThemeCardView) bindings[17];
          DateSelectView dateSelect1 = (DateSelectView) bindings[1];
          View view22 = (View) bindings[22];
          View view26 = (View) bindings[26];
          LinearLayout linear9 = (LinearLayout) bindings[9];
          LinearLayout linear12 = (LinearLayout) bindings[12];
          LinearLayout linear2 = (LinearLayout) bindings[2];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          LinearLayout linear18 = (LinearLayout) bindings[18];
          RelativeLayout relative3 = (RelativeLayout) bindings[3];
          ThemeTextView text10 = (ThemeTextView) bindings[10];
          ThemeTextView text13 = (ThemeTextView) bindings[13];
          ThemeTextView text15 = (ThemeTextView) bindings[15];
          ThemeTextView text20 = (ThemeTextView) bindings[20];
          ThemeTextView text27 = (ThemeTextView) bindings[27];
          ThemeTextView text28 = (ThemeTextView) bindings[28];
          ThemeTextView text23 = (ThemeTextView) bindings[23];
          ThemeTextView text21 = (ThemeTextView) bindings[21];
          ThemeTextView text25 = (ThemeTextView) bindings[25];
          ThemeTextView text11 = (ThemeTextView) bindings[11];
          ThemeTextView text7 = (ThemeTextView) bindings[7];
          ThemeTextView text19 = (ThemeTextView) bindings[19];
          ThemeTextView text14 = (ThemeTextView) bindings[14];
          ThemeTextView text24 = (ThemeTextView) bindings[24];
          ThemeTextView text6 = (ThemeTextView) bindings[6];
          ThemeTextView text4 = (ThemeTextView) bindings[4];
          ThemeTextView text8 = (ThemeTextView) bindings[8];
          FragmentDistanceDeatailMonthBindingImpl binding = new FragmentDistanceDeatailMonthBindingImpl(component,
              view, barChart16, card17, dateSelect1, view26, linear12, linear0, relative3, text10, text13, text15,
              text20, text27, text28, text23, text21, text25, text11, text7, text19, text14, text24, text6);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_distance_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEDEATAILWEEK: {
        if ("layout/fragment_distance_deatail_week_0".equals(tag)) {
          // Same numbering as the month case, but written out separately. Changing one layout's
          // view order does not update the other case.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 29, null,
              FragmentDistanceDeatailWeekBindingImpl.sViewsWithIds);
          BarChart barChart16 = (BarChart) bindings[16];
          ThemeCardView card17 = (ThemeCardView) bindings[17];
          DateSelectView dateSelect1 = (DateSelectView) bindings[1];
          View view22 = (View) bindings[22];
          View view26 = (View) bindings[26];
          LinearLayout linear9 = (LinearLayout) bindings[9];
          LinearLayout linear12 = (LinearLayout) bindings[12];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          LinearLayout linear2 = (LinearLayout) bindings[2];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          LinearLayout linear18 = (LinearLayout) bindings[18];
          RelativeLayout relative3 = (RelativeLayout) bindings[3];
          ThemeTextView text10 = (ThemeTextView) bindings[10];
          ThemeTextView text13 = (ThemeTextView) bindings[13];
          ThemeTextView text15 = (ThemeTextView) bindings[15];
          ThemeTextView text20 = (ThemeTextView) bindings[20];
          ThemeTextView text27 = (ThemeTextView) bindings[27];
          ThemeTextView text28 = (ThemeTextView) bindings[28];
          ThemeTextView text23 = (ThemeTextView) bindings[23];
          ThemeTextView text21 = (ThemeTextView) bindings[21];
          ThemeTextView text25 = (ThemeTextView) bindings[25];
          ThemeTextView text11 = (ThemeTextView) bindings[11];
          ThemeTextView text7 = (ThemeTextView) bindings[7];
          ThemeTextView text19 = (ThemeTextView) bindings[19];
          ThemeTextView text14 = (ThemeTextView) bindings[14];
          ThemeTextView text24 = (ThemeTextView) bindings[24];
          ThemeTextView text6 = (ThemeTextView) bindings[6];
          ThemeTextView text4 = (ThemeTextView) bindings[4];
          ThemeTextView text8 = (ThemeTextView) bindings[8];
          FragmentDistanceDeatailWeekBindingImpl binding = new FragmentDistanceDeatailWeekBindingImpl(component,
              view, barChart16, card17, dateSelect1, view26, linear12, linear0, relative3, text10, text13, text15,
              text20, text27, text28, text23, text21, text25, text11, text7, text19, text14, text24, text6);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_distance_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOTIONDETAILSDAY: {
        if ("layout/fragment_emotion_details_day_0".equals(tag)) {
          // 34 slots, 0 to 33. The day layout adds a button at 24 and a level bar at 28 that the
          // month and week layouts lack, so its slot numbers from 14 upward differ from theirs.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 34, null,
              FragmentEmotionDetailsDayBindingImpl.sViewsWithIds);
          Button button24 = (Button) bindings[24];
          DateSelectView dateSelect1 = (DateSelectView) bindings[1];
          ColorCircleView colorCircle11 = (ColorCircleView) bindings[11];
          ColorCircleView colorCircle7 = (ColorCircleView) bindings[7];
          ColorCircleView colorCircle9 = (ColorCircleView) bindings[9];
          View view14 = (View) bindings[14];
          View view20 = (View) bindings[20];
          View view23 = (View) bindings[23];
          View view30 = (View) bindings[30];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          LinearLayout linear15 = (LinearLayout) bindings[15];
          LevelProgressRoundBar levelBar28 = (LevelProgressRoundBar) bindings[28];
          ColumnarChatView columnarChart6 = (ColumnarChatView) bindings[6];
          RelativeLayout relative4 = (RelativeLayout) bindings[4];
          RelativeLayout relative5 = (RelativeLayout) bindings[5];
          ThemeTextView text21 = (ThemeTextView) bindings[21];
          ThemeTextView text2 = (ThemeTextView) bindings[2];
          ThemeTextView text3 = (ThemeTextView) bindings[3];
          ThemeTextView text18 = (ThemeTextView) bindings[18];
          ThemeTextView text31 = (ThemeTextView) bindings[31];
          ThemeTextView text32 = (ThemeTextView) bindings[32];
          ThemeTextView text22 = (ThemeTextView) bindings[22];
          ThemeTextView text26 = (ThemeTextView) bindings[26];
          ThemeTextView text27 = (ThemeTextView) bindings[27];
          ThemeTextView text19 = (ThemeTextView) bindings[19];
          ThemeTextView text12 = (ThemeTextView) bindings[12];
          ThemeTextView text17 = (ThemeTextView) bindings[17];
          ThemeTextView text33 = (ThemeTextView) bindings[33];
          ThemeTextView text8 = (ThemeTextView) bindings[8];
          ThemeTextView text29 = (ThemeTextView) bindings[29];
          ThemeTextView text10 = (ThemeTextView) bindings[10];
          ThemeTextView text25 = (ThemeTextView) bindings[25];
          ThemeTextView text13 = (ThemeTextView) bindings[13];
          ThemeTextView text16 = (ThemeTextView) bindings[16];
          FragmentEmotionDetailsDayBindingImpl binding = new FragmentEmotionDetailsDayBindingImpl(component,
              view, button24, dateSelect1, view14, view20, view23, view30, linear0, levelBar28, columnarChart6,
              relative5, text21, text2, text3, text18, text31, text32, text22, text26, text27, text19, text12,
              text17, text33, text8, text29, text10, text25, text13, text16);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_emotion_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOTIONDETAILSMONTH: {
        if ("layout/fragment_emotion_details_month_0".equals(tag)) {
          // 26 slots, 0 to 25. The week case uses the same numbering.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null,
              FragmentEmotionDetailsMonthBindingImpl.sViewsWithIds);
          DateSelectView dateSelect1 = (DateSelectView) bindings[1];
          ColorCircleView colorCircle11 = (ColorCircleView) bindings[11];
          ColorCircleView colorCircle7 = (ColorCircleView) bindings[7];
          ColorCircleView colorCircle9 = (ColorCircleView) bindings[9];
          View view13 = (View) bindings[13];
          View view19 = (View) bindings[19];
          View view22 = (View) bindings[22];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          LinearLayout linear14 = (LinearLayout) bindings[14];
          ColumnarChatView columnarChart6 = (ColumnarChatView) bindings[6];
          RelativeLayout relative4 = (RelativeLayout) bindings[4];
          RelativeLayout relative5 = (RelativeLayout) bindings[5];
          ThemeTextView text20 = (ThemeTextView) bindings[20];
          ThemeTextView text2 = (ThemeTextView) bindings[2];
          ThemeTextView text3 = (ThemeTextView) bindings[3];
          ThemeTextView text17 = (ThemeTextView) bindings[17];
          ThemeTextView text23 = (ThemeTextView) bindings[23];
          ThemeTextView text24 = (ThemeTextView) bindings[24];
          ThemeTextView text21 = (ThemeTextView) bindings[21];
          ThemeTextView text18 = (ThemeTextView) bindings[18];
          ThemeTextView text12 = (ThemeTextView) bindings[12];
          ThemeTextView text16 = (ThemeTextView) bindings[16];
          ThemeTextView text25 = (ThemeTextView) bindings[25];
          ThemeTextView text8 = (ThemeTextView) bindings[8];
          ThemeTextView text10 = (ThemeTextView) bindings[10];
          ThemeTextView text15 = (ThemeTextView) bindings[15];
          FragmentEmotionDetailsMonthBindingImpl binding = new FragmentEmotionDetailsMonthBindingImpl(component,
              view, dateSelect1, view13, view19, view22, linear0, columnarChart6, relative5, text20, text2, text3,
              text17, text23, text24, text21, text18, text12, text16, text25, text8, text10, text15);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_emotion_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOTIONDETAILSWEEK: {
        if ("layout/fragment_emotion_details_week_0".equals(tag)) {
          // Same 26 slots and numbering as the month case, written out separately.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null,
              FragmentEmotionDetailsWeekBindingImpl.sViewsWithIds);
          DateSelectView dateSelect1 = (DateSelectView) bindings[1];
          ColorCircleView colorCircle11 = (ColorCircleView) bindings[11];
          ColorCircleView colorCircle7 = (ColorCircleView) bindings[7];
          ColorCircleView colorCircle9 = (ColorCircleView) bindings[9];
          View view13 = (View) bindings[13];
          View view19 = (View) bindings[19];
          View view22 = (View) bindings[22];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          LinearLayout linear14 = (LinearLayout) bindings[14];
          ColumnarChatView columnarChart6 = (ColumnarChatView) bindings[6];
          RelativeLayout relative4 = (RelativeLayout) bindings[4];
          RelativeLayout relative5 = (RelativeLayout) bindings[5];
          ThemeTextView text20 = (ThemeTextView) bindings[20];
          ThemeTextView text2 = (ThemeTextView) bindings[2];
          ThemeTextView text3 = (ThemeTextView) bindings[3];
          ThemeTextView text17 = (ThemeTextView) bindings[17];
          ThemeTextView text23 = (ThemeTextView) bindings[23];
          ThemeTextView text24 = (ThemeTextView) bindings[24];
          ThemeTextView text21 = (ThemeTextView) bindings[21];
          ThemeTextView text18 = (ThemeTextView) bindings[18];
          ThemeTextView text12 = (ThemeTextView) bindings[12];
          ThemeTextView text16 = (ThemeTextView) bindings[16];
          ThemeTextView text25 = (ThemeTextView) bindings[25];
          ThemeTextView text8 = (ThemeTextView) bindings[8];
          ThemeTextView text10 = (ThemeTextView) bindings[10];
          ThemeTextView text15 = (ThemeTextView) bindings[15];
          FragmentEmotionDetailsWeekBindingImpl binding = new FragmentEmotionDetailsWeekBindingImpl(component,
              view, dateSelect1, view13, view19, view22, linear0, columnarChart6, relative5, text20, text2, text3,
              text17, text23, text24, text21, text18, text12, text16, text25, text8, text10, text15);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_emotion_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFATIGUEDETAILSDAY: {
        if ("layout/fragment_fatigue_details_day_0".equals(tag)) {
          // 57 slots, 0 to 56, the largest count in this range. It includes a pie chart at 35 and
          // four progress bars at 39, 43, 47 and 51, each cast to its own type.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 57, null,
              FragmentFatigueDetailsDayBindingImpl.sViewsWithIds);
          DateSelectView dateSelect1 = (DateSelectView) bindings[1];
          ColorCircleView colorCircle11 = (ColorCircleView) bindings[11];
          ColorCircleView colorCircle7 = (ColorCircleView) bindings[7];
          ColorCircleView colorCircle13 = (ColorCircleView) bindings[13];
          ColorCircleView colorCircle9 = (ColorCircleView) bindings[9];
          View view16 = (View) bindings[16];
          View view22 = (View) bindings[22];
          View view25 = (View) bindings[25];
          View view31 = (View) bindings[31];
          View view53 = (View) bindings[53];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          LinearLayout linear17 = (LinearLayout) bindings[17];
          LevelProgressRoundBar levelBar29 = (LevelProgressRoundBar) bindings[29];
          ColumnarChatView columnarChart6 = (ColumnarChatView) bindings[6];
          PieChart pieChart35 = (PieChart) bindings[35];
          RelativeLayout relative4 = (RelativeLayout) bindings[4];
          RelativeLayout relative5 = (RelativeLayout) bindings[5];
          RelativeLayout relative34 = (RelativeLayout) bindings[34];
          RelativeLayout relative33 = (RelativeLayout) bindings[33];
          ThemeTextView text23 = (ThemeTextView) bindings[23];
          ThemeTextView text2 = (ThemeTextView) bindings[2];
          ThemeTextView text3 = (ThemeTextView) bindings[3];
          ThemeTextView text20 = (ThemeTextView) bindings[20];
          ThemeTextView text54 = (ThemeTextView) bindings[54];
          ThemeTextView text55 = (ThemeTextView) bindings[55];
          ThemeTextView text32 = (ThemeTextView) bindings[32];
          ThemeTextView text24 = (ThemeTextView) bindings[24];
          ThemeTextView text27 = (ThemeTextView) bindings[27];
          ThemeTextView text28 = (ThemeTextView) bindings[28];
          ThemeTextView text21 = (ThemeTextView) bindings[21];
          ThemeTextView text45 = (ThemeTextView) bindings[45];
          ThemeTextView text46 = (ThemeTextView) bindings[46];
          ProgressBar progress47 = (ProgressBar) bindings[47];
          ThemeTextView text12 = (ThemeTextView) bindings[12];
          ThemeTextView text48 = (ThemeTextView) bindings[48];
          ThemeTextView text19 = (ThemeTextView) bindings[19];
          ThemeTextView text56 = (ThemeTextView) bindings[56];
          ThemeTextView text37 = (ThemeTextView) bindings[37];
          ThemeTextView text38 = (ThemeTextView) bindings[38];
          ProgressBar progress39 = (ProgressBar) bindings[39];
          ThemeTextView text8 = (ThemeTextView) bindings[8];
          ThemeTextView text40 = (ThemeTextView) bindings[40];
          ThemeTextView text30 = (ThemeTextView) bindings[30];
          ThemeTextView text49 = (ThemeTextView) bindings[49];
          ThemeTextView text50 = (ThemeTextView) bindings[50];
          ProgressBar progress51 = (ProgressBar) bindings[51];
          ThemeTextView text14 = (ThemeTextView) bindings[14];
          ThemeTextView text52 = (ThemeTextView) bindings[52];
          ThemeTextView text41 = (ThemeTextView) bindings[41];
          ThemeTextView text42 = (ThemeTextView) bindings[42];
          ProgressBar progress43 = (ProgressBar) bindings[43];
          ThemeTextView text10 = (ThemeTextView) bindings[10];
          ThemeTextView text44 = (ThemeTextView) bindings[44];
          ThemeTextView text36 = (ThemeTextView) bindings[36];
          ThemeTextView text26 = (ThemeTextView) bindings[26];
          ThemeTextView text15 = (ThemeTextView) bindings[15];
          ThemeTextView text18 = (ThemeTextView) bindings[18];
          FragmentFatigueDetailsDayBindingImpl binding = new FragmentFatigueDetailsDayBindingImpl(component,
              view, dateSelect1, view16, view22, view25, view31, view53, linear0, levelBar29, columnarChart6,
              pieChart35, relative5, text23, text2, text3, text20, text54, text55, text32, text24, text27, text28,
              text21, text45, text46, progress47, text12, text48, text19, text56, text37, text38, progress39, text8,
              text40, text30, text49, text50, progress51, text14, text52, text41, text42, progress43, text10, text44,
              text36, text26, text15, text18);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_fatigue_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFATIGUEDETAILSMONTH: {
        if ("layout/fragment_fatigue_details_month_0".equals(tag)) {
          // 50 slots, 0 to 49, with a pie chart at 28 and progress bars at 32, 36, 40 and 44.
          // Unlike the day case there is no level bar, so indices differ throughout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 50, null,
              FragmentFatigueDetailsMonthBindingImpl.sViewsWithIds);
          DateSelectView dateSelect1 = (DateSelectView) bindings[1];
          ColorCircleView colorCircle11 = (ColorCircleView) bindings[11];
          ColorCircleView colorCircle7 = (ColorCircleView) bindings[7];
          ColorCircleView colorCircle13 = (ColorCircleView) bindings[13];
          ColorCircleView colorCircle9 = (ColorCircleView) bindings[9];
          View view15 = (View) bindings[15];
          View view21 = (View) bindings[21];
          View view24 = (View) bindings[24];
          View view46 = (View) bindings[46];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          LinearLayout linear16 = (LinearLayout) bindings[16];
          ColumnarChatView columnarChart6 = (ColumnarChatView) bindings[6];
          PieChart pieChart28 = (PieChart) bindings[28];
          RelativeLayout relative4 = (RelativeLayout) bindings[4];
          RelativeLayout relative5 = (RelativeLayout) bindings[5];
          RelativeLayout relative27 = (RelativeLayout) bindings[27];
          RelativeLayout relative26 = (RelativeLayout) bindings[26];
          ThemeTextView text22 = (ThemeTextView) bindings[22];
          ThemeTextView text2 = (ThemeTextView) bindings[2];
          ThemeTextView text3 = (ThemeTextView) bindings[3];
          ThemeTextView text19 = (ThemeTextView) bindings[19];
          ThemeTextView text47 = (ThemeTextView) bindings[47];
          ThemeTextView text48 = (ThemeTextView) bindings[48];
          ThemeTextView text25 = (ThemeTextView) bindings[25];
          ThemeTextView text23 = (ThemeTextView) bindings[23];
          ThemeTextView text20 = (ThemeTextView) bindings[20];
          ThemeTextView text38 = (ThemeTextView) bindings[38];
          ThemeTextView text39 = (ThemeTextView) bindings[39];
          ProgressBar progress40 = (ProgressBar) bindings[40];
          ThemeTextView text12 = (ThemeTextView) bindings[12];
          ThemeTextView text41 = (ThemeTextView) bindings[41];
          ThemeTextView text18 = (ThemeTextView) bindings[18];
          ThemeTextView text49 = (ThemeTextView) bindings[49];
          ThemeTextView text30 = (ThemeTextView) bindings[30];
          ThemeTextView text31 = (ThemeTextView) bindings[31];
          ProgressBar progress32 = (ProgressBar) bindings[32];
          ThemeTextView text8 = (ThemeTextView) bindings[8];
          ThemeTextView text33 = (ThemeTextView) bindings[33];
          ThemeTextView text42 = (ThemeTextView) bindings[42];
          ThemeTextView text43 = (ThemeTextView) bindings[43];
          ProgressBar progress44 = (ProgressBar) bindings[44];
          ThemeTextView text14 = (ThemeTextView) bindings[14];
          ThemeTextView text45 = (ThemeTextView) bindings[45];
          ThemeTextView text34 = (ThemeTextView) bindings[34];
          ThemeTextView text35 = (ThemeTextView) bindings[35];
          ProgressBar progress36 = (ProgressBar) bindings[36];
          ThemeTextView text10 = (ThemeTextView) bindings[10];
          ThemeTextView text37 = (ThemeTextView) bindings[37];
          ThemeTextView text29 = (ThemeTextView) bindings[29];
          ThemeTextView text17 = (ThemeTextView) bindings[17];
          FragmentFatigueDetailsMonthBindingImpl binding = new FragmentFatigueDetailsMonthBindingImpl(component,
              view, dateSelect1, view15, view21, view24, view46, linear0, columnarChart6, pieChart28, relative5,
              text22, text2, text3, text19, text47, text48, text25, text23, text20, text38, text39, progress40,
              text12, text41, text18, text49, text30, text31, progress32, text8, text33, text42, text43, progress44,
              text14, text45, text34, text35, progress36, text10, text37, text29, text17);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_fatigue_details_month is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250. Returning null rather than throwing marks the id as
    // not handled here.
    return null;
  }

}
