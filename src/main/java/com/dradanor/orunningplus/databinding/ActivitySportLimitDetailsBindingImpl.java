/*
 * Binds the sport detail screen's views and seven nested chart layouts to typed fields, holding no
 * data variables of its own. A static table tells the data binding library where the seven
 * included chart layouts sit and which array slot each tagged view lands in. The private
 * constructor casts those slots into the parent class's fields and registers the charts as
 * children. After that, invalidation, pending checks, lifecycle owners and binding runs fan out
 * from this binding to each chart in the same fixed order, with a shared long of dirty bits,
 * guarded by synchronizing on this, recording what still needs to run.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

/**
 * Concrete binding that owns the lookup tables and the forwarding to the seven chart bindings; it
 * sets no values on plain views.
 */
public class ActivitySportLimitDetailsBindingImpl extends ActivitySportLimitDetailsBinding {
  /**
   * Describes the layout includes for a binding array of 83 slots, so that mapBindings can inflate
   * each chart's own binding in place.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps a view id to its slot in the bindings array for views that are found by id rather than by
   * a binding tag; slots 9 to 82 come from here.
   */
  public static final SparseIntArray viewIndexMap;

  static {
    // Eighty-three is the total slot count: slots 0 and 1 are the two tagged layouts, 2 to 8 the
    // charts, and 9 to 82 the id-mapped views; it must match the 83 passed to mapBindings.
    includedLayouts =new ViewDataBinding.IncludedLayouts(83);
    // All seven includes live inside the view at slot 1, and the three arrays are parallel; for
    // example, the third entry puts the heart chart layout into slot 4.
    includedLayouts.setIncludes(1, new String[] {"fragment_chart_limit_triathlon","fragment_chart_limit_pace","fragment_chart_limit_heart","fragment_chart_limit_cadence","fragment_chart_limit_stride","fragment_chart_limit_altitude","fragment_chart_limit_number_one_lap"}, new int[] {2,3,4,5,6,7,8}, new int[] {LayoutIds.fragment_chart_limit_triathlon,LayoutIds.fragment_chart_limit_pace,LayoutIds.fragment_chart_limit_heart,LayoutIds.fragment_chart_limit_cadence,LayoutIds.fragment_chart_limit_stride,LayoutIds.fragment_chart_limit_altitude,LayoutIds.fragment_chart_limit_number_one_lap});
    // Each put pairs a view id with a unique slot; adding a view needs a new slot, a larger array
    // size in both places, and a matching cast in the constructor.
    viewIndexMap =new SparseIntArray();
    viewIndexMap.put(ViewIds.rl_title, 9);
    viewIndexMap.put(ViewIds.iv_back, 10);
    viewIndexMap.put(ViewIds.tv_sport_type, 11);
    viewIndexMap.put(ViewIds.iv_strava, 12);
    viewIndexMap.put(ViewIds.iv_share, 13);
    viewIndexMap.put(ViewIds.nts_date, 14);
    viewIndexMap.put(ViewIds.scrollView, 15);
    viewIndexMap.put(ViewIds.rl_detail, 16);
    viewIndexMap.put(ViewIds.fl_map_container, 17);
    viewIndexMap.put(ViewIds.iv_imageView, 18);
    viewIndexMap.put(ViewIds.rl_map, 19);
    viewIndexMap.put(ViewIds.ll_detail, 20);
    viewIndexMap.put(ViewIds.ll_distance_user, 21);
    viewIndexMap.put(ViewIds.sport_user_image, 22);
    viewIndexMap.put(ViewIds.tv_user_name, 23);
    viewIndexMap.put(ViewIds.tv_sport_time, 24);
    viewIndexMap.put(ViewIds.rl_distance, 25);
    viewIndexMap.put(ViewIds.tv_distance, 26);
    viewIndexMap.put(ViewIds.tv_str_km, 27);
    viewIndexMap.put(ViewIds.rl_calories, 28);
    viewIndexMap.put(ViewIds.tv_calories, 29);
    viewIndexMap.put(ViewIds.tv_str_kcal, 30);
    viewIndexMap.put(ViewIds.rl_time, 31);
    viewIndexMap.put(ViewIds.tv_time, 32);
    viewIndexMap.put(ViewIds.tv_str_time, 33);
    viewIndexMap.put(ViewIds.clww_sport_detail, 34);
    viewIndexMap.put(ViewIds.rl_rl_total_Time, 35);
    viewIndexMap.put(ViewIds.iv_time, 36);
    viewIndexMap.put(ViewIds.tv_sport_details_time, 37);
    viewIndexMap.put(ViewIds.tv_total, 38);
    viewIndexMap.put(ViewIds.rl_rl_total_pause_time, 39);
    viewIndexMap.put(ViewIds.iv_pause_time, 40);
    viewIndexMap.put(ViewIds.tv_sport_details_pause_time, 41);
    viewIndexMap.put(ViewIds.tv_pause_total, 42);
    viewIndexMap.put(ViewIds.rl_kcal, 43);
    viewIndexMap.put(ViewIds.iv_kcal, 44);
    viewIndexMap.put(ViewIds.tv_sport_details_calories, 45);
    viewIndexMap.put(ViewIds.tv_kcal, 46);
    viewIndexMap.put(ViewIds.tv_sport_details_distance_suffix, 47);
    viewIndexMap.put(ViewIds.rl_step, 48);
    viewIndexMap.put(ViewIds.iv_step, 49);
    viewIndexMap.put(ViewIds.tv_sport_details_distance, 50);
    viewIndexMap.put(ViewIds.tv_steps2, 51);
    viewIndexMap.put(ViewIds.tv_total2, 52);
    viewIndexMap.put(ViewIds.rl_pace, 53);
    viewIndexMap.put(ViewIds.iv_pace, 54);
    viewIndexMap.put(ViewIds.tv_sport_details_pace, 55);
    viewIndexMap.put(ViewIds.tv_unit, 56);
    viewIndexMap.put(ViewIds.tv_pace_str, 57);
    viewIndexMap.put(ViewIds.rl_heart, 58);
    viewIndexMap.put(ViewIds.iv_sport_hr, 59);
    viewIndexMap.put(ViewIds.tv_sport_hr, 60);
    viewIndexMap.put(ViewIds.tv_heart_str, 61);
    viewIndexMap.put(ViewIds.rl_sport_hr_max, 62);
    viewIndexMap.put(ViewIds.iv_sport_hr_max, 63);
    viewIndexMap.put(ViewIds.tv_sport_hr_max, 64);
    viewIndexMap.put(ViewIds.iv_sport_hr_max_suffix, 65);
    viewIndexMap.put(ViewIds.rl_sport_hr_min, 66);
    viewIndexMap.put(ViewIds.iv_sport_hr_min, 67);
    viewIndexMap.put(ViewIds.tv_sport_hr_min, 68);
    viewIndexMap.put(ViewIds.rl_sport_hr_min2, 69);
    viewIndexMap.put(ViewIds.iv_step_lenth, 70);
    viewIndexMap.put(ViewIds.tv_sport_details_step_lenth, 71);
    viewIndexMap.put(ViewIds.iv_step_min, 72);
    viewIndexMap.put(ViewIds.tv_sport_details_step_min, 73);
    viewIndexMap.put(ViewIds.rl_sport_max_altitude, 74);
    viewIndexMap.put(ViewIds.iv_sport_max_altitude, 75);
    viewIndexMap.put(ViewIds.tv_sport_max_altitude_value, 76);
    viewIndexMap.put(ViewIds.tv_sport_max_altitude, 77);
    viewIndexMap.put(ViewIds.rl_low_altitude, 78);
    viewIndexMap.put(ViewIds.iv_sport_min_altitude, 79);
    viewIndexMap.put(ViewIds.tv_sport_min_altitude_value, 80);
    viewIndexMap.put(ViewIds.tv_min_altitude_str, 81);
    viewIndexMap.put(ViewIds.ttv_done, 82);
  }

  // Bits 0-6 mark the included chart bindings as changed, bit 7 requests a full rebind.
  public long dirtyFlags = -1L;

  public ActivitySportLimitDetailsBindingImpl(
      View _root,
      DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated tree under _root once and returns the 83 slot array that the
    // private constructor unpacks.
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 83, includedLayouts, viewIndexMap));
  }

  /**
   * Takes the filled slot array and hands each entry, cast to its field type, to the parent
   * constructor.
   */
  private ActivitySportLimitDetailsBindingImpl(
      DataBindingComponent bindingComponent,
      View _root,
      Object[] bindings) {
    // Argument order must follow the parent constructor's parameter order exactly; a wrong index
    // either fails the cast at runtime or wires a field to the wrong view. For example, slot 0 is
    // the root LinearLayout stored as linearLayoutSecond, and slot 1 is linearLayoutFirst, which
    // holds the charts.
    super(bindingComponent, _root
            ,(com.dradanor.orunningplus.view.CustomFlowLayoutWithWeight) bindings[34]
            ,(com.dradanor.orunningplus.view.MapContainer) bindings[17]
            ,(android.widget.ImageView) bindings[10]
            ,(android.widget.ImageView) bindings[18]
            ,(android.widget.ImageView) bindings[44]
            ,(android.widget.ImageView) bindings[54]
            ,(android.widget.ImageView) bindings[40]
            ,(android.widget.ImageView) bindings[13]
            ,(android.widget.ImageView) bindings[59]
            ,(android.widget.ImageView) bindings[63]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[65]
            ,(android.widget.ImageView) bindings[67]
            ,(android.widget.ImageView) bindings[75]
            ,(android.widget.ImageView) bindings[79]
            ,(android.widget.ImageView) bindings[49]
            ,(android.widget.ImageView) bindings[70]
            ,(android.widget.ImageView) bindings[72]
            ,(android.widget.ImageView) bindings[12]
            ,(android.widget.ImageView) bindings[36]
            ,(com.dradanor.orunningplus.databinding.FragmentChartLimitAltitudeBinding) bindings[7]
            ,(com.dradanor.orunningplus.databinding.FragmentChartLimitCadenceBinding) bindings[5]
            ,(com.dradanor.orunningplus.databinding.FragmentChartLimitPaceBinding) bindings[3]
            ,(android.widget.LinearLayout) bindings[20]
            ,(com.dradanor.orunningplus.databinding.FragmentChartLimitHeartBinding) bindings[4]
            ,(com.dradanor.orunningplus.databinding.FragmentChartLimitNumberOneLapBinding) bindings[8]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.LinearLayout) bindings[0]
            ,(com.dradanor.orunningplus.databinding.FragmentChartLimitStrideBinding) bindings[6]
            ,(com.dradanor.orunningplus.databinding.FragmentChartLimitTriathlonBinding) bindings[2]
            ,(com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[14]
            ,(android.widget.RelativeLayout) bindings[28]
            ,(android.widget.RelativeLayout) bindings[25]
            ,(android.widget.RelativeLayout) bindings[58]
            ,(android.widget.RelativeLayout) bindings[43]
            ,(android.widget.FrameLayout) bindings[19]
            ,(android.widget.RelativeLayout) bindings[53]
            ,(android.widget.RelativeLayout) bindings[35]
            ,(android.widget.RelativeLayout) bindings[62]
            ,(android.widget.RelativeLayout) bindings[66]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[69]
            ,(android.widget.RelativeLayout) bindings[48]
            ,(android.widget.RelativeLayout) bindings[31]
            ,(android.widget.RelativeLayout) bindings[9]
            ,(android.widget.ScrollView) bindings[15]
            ,(de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[82]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[61]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[57]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[50]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[60]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[64]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[68]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[76]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[80]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            ,(com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[11]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[56]
            ,(com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            );
    // Registering each chart as a contained binding links it to this one, so its rebinds are
    // driven from here.
    setContainedBinding(this.altitudeChart);
    setContainedBinding(this.cadenceChart);
    setContainedBinding(this.paceChart);
    setContainedBinding(this.heartChart);
    setContainedBinding(this.numberOneLapChart);
    // Clears the tags that marked these two layouts for mapBindings, leaving the tag free once
    // lookup is done.
    this.linearLayoutFirst.setTag(null);
    this.linearLayoutSecond.setTag(null);
    setContainedBinding(this.strideChart);
    setContainedBinding(this.triathlonChart);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(_root);
    // Marks everything dirty and schedules the first binding pass before the constructor returns.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x80L;
    }
    triathlonChart.invalidateAll();
    paceChart.invalidateAll();
    heartChart.invalidateAll();
    cadenceChart.invalidateAll();
    strideChart.invalidateAll();
    altitudeChart.invalidateAll();
    numberOneLapChart.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (triathlonChart.hasPendingBindings()) {
      return true;
    }
    if (paceChart.hasPendingBindings()) {
      return true;
    }
    if (heartChart.hasPendingBindings()) {
      return true;
    }
    if (cadenceChart.hasPendingBindings()) {
      return true;
    }
    if (strideChart.hasPendingBindings()) {
      return true;
    }
    if (altitudeChart.hasPendingBindings()) {
      return true;
    }
    if (numberOneLapChart.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    triathlonChart.setLifecycleOwner(lifecycleOwner);
    paceChart.setLifecycleOwner(lifecycleOwner);
    heartChart.setLifecycleOwner(lifecycleOwner);
    cadenceChart.setLifecycleOwner(lifecycleOwner);
    strideChart.setLifecycleOwner(lifecycleOwner);
    altitudeChart.setLifecycleOwner(lifecycleOwner);
    numberOneLapChart.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCadenceChart((com.dradanor.orunningplus.databinding.FragmentChartLimitCadenceBinding) object, fieldId);
      case 1 :
        return onChangePaceChart((com.dradanor.orunningplus.databinding.FragmentChartLimitPaceBinding) object, fieldId);
      case 2 :
        return onChangeTriathlonChart((com.dradanor.orunningplus.databinding.FragmentChartLimitTriathlonBinding) object, fieldId);
      case 3 :
        return onChangeHeartChart((com.dradanor.orunningplus.databinding.FragmentChartLimitHeartBinding) object, fieldId);
      case 4 :
        return onChangeAltitudeChart((com.dradanor.orunningplus.databinding.FragmentChartLimitAltitudeBinding) object, fieldId);
      case 5 :
        return onChangeStrideChart((com.dradanor.orunningplus.databinding.FragmentChartLimitStrideBinding) object, fieldId);
      case 6 :
        return onChangeNumberOneLapChart((com.dradanor.orunningplus.databinding.FragmentChartLimitNumberOneLapBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to fieldId 0, the data binding id for a change to the whole object; returning true
   * tells the base class a rebind is needed, and other field ids are ignored.
   */
  private boolean onChangeCadenceChart(com.dradanor.orunningplus.databinding.FragmentChartLimitCadenceBinding CadenceChart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as the cadence handler, with bit 0x2 for local field 1.
   */
  private boolean onChangePaceChart(com.dradanor.orunningplus.databinding.FragmentChartLimitPaceBinding PaceChart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x4 for local field 2.
   */
  private boolean onChangeTriathlonChart(com.dradanor.orunningplus.databinding.FragmentChartLimitTriathlonBinding TriathlonChart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x8 for local field 3.
   */
  private boolean onChangeHeartChart(com.dradanor.orunningplus.databinding.FragmentChartLimitHeartBinding HeartChart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x10 for local field 4.
   */
  private boolean onChangeAltitudeChart(com.dradanor.orunningplus.databinding.FragmentChartLimitAltitudeBinding AltitudeChart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x20 for local field 5.
   */
  private boolean onChangeStrideChart(com.dradanor.orunningplus.databinding.FragmentChartLimitStrideBinding StrideChart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x40 for local field 6.
   */
  private boolean onChangeNumberOneLapChart(com.dradanor.orunningplus.databinding.FragmentChartLimitNumberOneLapBinding NumberOneLapChart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing happens before the charts run, so a change that arrives during their execution
      // sets a fresh bit that survives for the next pass instead of being wiped.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(triathlonChart);
    ViewDataBinding.executeBindingsOn(paceChart);
    ViewDataBinding.executeBindingsOn(heartChart);
    ViewDataBinding.executeBindingsOn(cadenceChart);
    ViewDataBinding.executeBindingsOn(strideChart);
    ViewDataBinding.executeBindingsOn(altitudeChart);
    ViewDataBinding.executeBindingsOn(numberOneLapChart);
  }
}
