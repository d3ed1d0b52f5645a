package com.dradanor.orunningplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.hanks.htextview.evaporate.EvaporateTextView;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStrideBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentRalmeMexBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUnitSetBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUsernameBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUserphotoBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeekStatisBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmnetPhysiologyGoalsBindingImpl;
import com.dradanor.orunningplus.databinding.ItemNumberTurnsBindingImpl;
import com.dradanor.orunningplus.databinding.ItemRegionMapLocalBindingImpl;
import com.dradanor.orunningplus.databinding.ItemScrollPickerRoundDialDesignBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodWeekBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepOslBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepStateBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBindingImpl;
import com.dradanor.orunningplus.databinding.ItemWeekChartBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutBannerBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPageBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPreviewSquare172320BindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPreviewSquareBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutWelcomeNextBindingImpl;
import com.dradanor.orunningplus.databinding.OneCalendarPhysiologyViewBindingImpl;
import com.dradanor.orunningplus.databinding.OneCalendarViewBindingImpl;
import com.dradanor.orunningplus.databinding.ScoreInputDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarCommonBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarTextviewBindingImpl;
import com.dradanor.orunningplus.databinding.ViewDateSwitchBindingImpl;
import com.dradanor.orunningplus.databinding.ViewDateTodaySwitchBindingImpl;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsGoalBindingImpl;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsVoiceBindingImpl;
import com.dradanor.orunningplus.databinding.ViewReminderSimpleBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportCountDownBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportDetailBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportEditBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportMapBindingImpl;
import com.dradanor.orunningplus.databinding.WelcomeProgressBindingImpl;
import com.dradanor.orunningplus.view.MultiColorSeekBar;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 351 matches the highest local id, LAYOUT_WELCOMEPROGRESS = 351. Each entry
   * must map a layout resource id to one of the local ids below. SparseIntArray.get returns 0 for
   * a key that is not present, and getDataBinder treats 0 as "not handled here", so no local id
   * may ever be 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(351);

  /**
   * Local ids run in one unbroken range from 301 to 351. getDataBinder picks a block with (id - 1)
   * / 50. For example, 301 gives 300 / 50 = 6 and 350 gives 349 / 50 = 6, so both go to case 6.
   * 351 gives 350 / 50 = 7, so it goes to case 7. A new id must be placed in the block that its
   * arithmetic selects, or it will fall through to null.
   */
  private static final int LAYOUT_FRAGMENTSTEPDEATAILDAY = 301;

  private static final int LAYOUT_FRAGMENTSTEPDEATAILMONTH = 302;

  private static final int LAYOUT_FRAGMENTSTEPDEATAILWEEK = 303;

  private static final int LAYOUT_FRAGMENTSTRIDE = 304;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILDAY = 305;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILMONTH = 306;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILWEEK = 307;

  private static final int LAYOUT_FRAGMENTTODAY = 308;

  private static final int LAYOUT_FRAGMENTTODAYCIRCLE = 309;

  private static final int LAYOUT_FRAGMENTTODAYLIMIT = 310;

  private static final int LAYOUT_FRAGMENTTODAYSPECIFIC = 311;

  private static final int LAYOUT_FRAGMENTUNITSET = 312;

  private static final int LAYOUT_FRAGMENTUSERNAME = 313;

  private static final int LAYOUT_FRAGMENTUSERPHOTO = 314;

  private static final int LAYOUT_FRAGMENTWEEKSTATIS = 315;

  private static final int LAYOUT_FRAGMENTWEIGHT = 316;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILDAY = 317;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILMONTH = 318;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILWEEK = 319;

  private static final int LAYOUT_FRAGMNETPHYSIOLOGYGOALS = 320;

  private static final int LAYOUT_ITEMNUMBERTURNS = 321;

  private static final int LAYOUT_ITEMREGIONMAPLOCAL = 322;

  private static final int LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN = 323;

  private static final int LAYOUT_ITEMSELECTSLEEPSTATEMOOD = 324;

  private static final int LAYOUT_ITEMSELECTSLEEPSTATEMOODWEEK = 325;

  private static final int LAYOUT_ITEMSLEEPPRESLEEP = 326;

  private static final int LAYOUT_ITEMSLEEPPRESLEEPOSL = 327;

  private static final int LAYOUT_ITEMSLEEPPRESLEEPSTATE = 328;

  private static final int LAYOUT_ITEMSLEEPPRESLEEPSTATEWAKING = 329;

  private static final int LAYOUT_ITEMWEEKCHART = 330;

  private static final int LAYOUT_LAYOUTBANNER = 331;

  private static final int LAYOUT_LAYOUTDIALDESIGNPAGE = 332;

  private static final int LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE = 333;

  private static final int LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE172320 = 334;

  private static final int LAYOUT_LAYOUTWELCOMENEXT = 335;

  private static final int LAYOUT_ONECALENDARPHYSIOLOGYVIEW = 336;

  private static final int LAYOUT_ONECALENDARVIEW = 337;

  private static final int LAYOUT_SCOREINPUTDIALOGLAYOUT = 338;

  private static final int LAYOUT_TOOLBARCOMMON = 339;

  private static final int LAYOUT_TOOLBARCONNECT = 340;

  private static final int LAYOUT_TOOLBARTEXTVIEW = 341;

  private static final int LAYOUT_VIEWDATESWITCH = 342;

  private static final int LAYOUT_VIEWDATETODAYSWITCH = 343;

  private static final int LAYOUT_VIEWMOTIONSETTINGSGOAL = 344;

  private static final int LAYOUT_VIEWMOTIONSETTINGSVOICE = 345;

  private static final int LAYOUT_VIEWREMINDERSIMPLE = 346;

  private static final int LAYOUT_VIEWSPORTCOUNTDOWN = 347;

  private static final int LAYOUT_VIEWSPORTDETAIL = 348;

  private static final int LAYOUT_VIEWSPORTEDIT = 349;

  private static final int LAYOUT_VIEWSPORTMAP = 350;

  private static final int LAYOUT_WELCOMEPROGRESS = 351;

  /**
   * This overload binds one inflated root view. It returns null when the layout id is unknown or
   * has no case, and otherwise it returns a new binding or throws if the view's tag is missing or
   * does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are bound. An unknown layout id gives 0 and returns null without
    // reading the tag, so an untagged view with an unknown id does not throw.
    if(localizedLayoutId > 0) {
      // The tag is the only check that the inflated view really belongs to the requested layout. A
      // missing tag throws RuntimeException, while a tag that is present but different throws
      // IllegalArgumentException in the matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50; the first six blocks are bound by helper methods.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        // Block 6 covers local ids 301 to 350 and binds them inline instead of in a helper. Any id
        // in that range without a case below returns null after the default branch.
        case 6:
          switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTSTEPDEATAILDAY: {
              // The comparison has to match exactly. Because equals is called on the literal, a
              // tag that is not a String, or a different string, simply gives false and falls
              // through to the IllegalArgumentException. The id and the tag must name the same
              // layout, and there is no fallback to another binding.
              if ("layout/fragment_step_deatail_day_0".equals(tag)) {
                // Here the binding class does its own view lookup in its constructor, so this case
                // needs no array mapping.
                return new FragmentStepDeatailDayBindingImpl(view, component);
              }
              // The message includes the received tag, so a mismatch between the layout id and the
              // inflated view can be traced to the tag that was actually found.
              throw new IllegalArgumentException("The tag for fragment_step_deatail_day is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTEPDEATAILMONTH: {
              if ("layout/fragment_step_deatail_month_0".equals(tag)) {
                return new FragmentStepDeatailMonthBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_step_deatail_month is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTEPDEATAILWEEK: {
              if ("layout/fragment_step_deatail_week_0".equals(tag)) {
                return new FragmentStepDeatailWeekBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_step_deatail_week is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTRIDE: {
              if ("layout/fragment_stride_0".equals(tag)) {
                return new FragmentStrideBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_stride is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEMPDEATAILDAY: {
              if ("layout/fragment_temp_deatail_day_0".equals(tag)) {
                return new FragmentTempDeatailDayBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_temp_deatail_day is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEMPDEATAILMONTH: {
              if ("layout/fragment_temp_deatail_month_0".equals(tag)) {
                return new FragmentTempDeatailMonthBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_temp_deatail_month is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEMPDEATAILWEEK: {
              if ("layout/fragment_temp_deatail_week_0".equals(tag)) {
                return new FragmentTempDeatailWeekBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_temp_deatail_week is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTODAY: {
              if ("layout/fragment_today_0".equals(tag)) {
                return new FragmentTodayBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTODAYCIRCLE: {
              if ("layout/fragment_today_circle_0".equals(tag)) {
                return new FragmentTodayCircleBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_today_circle is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTODAYLIMIT: {
              if ("layout/fragment_today_limit_0".equals(tag)) {
                return new FragmentRalmeMexBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_today_limit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTODAYSPECIFIC: {
              if ("layout/fragment_today_specific_0".equals(tag)) {
                return new FragmentTodaySpecificBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_today_specific is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUNITSET: {
              if ("layout/fragment_unit_set_0".equals(tag)) {
                return new FragmentUnitSetBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_unit_set is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERNAME: {
              if ("layout/fragment_username_0".equals(tag)) {
                return new FragmentUsernameBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_username is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERPHOTO: {
              if ("layout/fragment_userphoto_0".equals(tag)) {
                return new FragmentUserphotoBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_userphoto is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEEKSTATIS: {
              if ("layout/fragment_week_statis_0".equals(tag)) {
                return new FragmentWeekStatisBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_week_statis is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEIGHT: {
              if ("layout/fragment_weight_0".equals(tag)) {
                return new FragmentWeightBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEIGHTDEATAILDAY: {
              if ("layout/fragment_weight_deatail_day_0".equals(tag)) {
                return new FragmentWeightDeatailDayBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_weight_deatail_day is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEIGHTDEATAILMONTH: {
              if ("layout/fragment_weight_deatail_month_0".equals(tag)) {
                return new FragmentWeightDeatailMonthBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_weight_deatail_month is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEIGHTDEATAILWEEK: {
              if ("layout/fragment_weight_deatail_week_0".equals(tag)) {
                return new FragmentWeightDeatailWeekBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_weight_deatail_week is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMNETPHYSIOLOGYGOALS: {
              if ("layout/fragmnet_physiology_goals_0".equals(tag)) {
                return new FragmnetPhysiologyGoalsBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragmnet_physiology_goals is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNUMBERTURNS: {
              if ("layout/item_number_turns_0".equals(tag)) {
                return new ItemNumberTurnsBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_number_turns is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREGIONMAPLOCAL: {
              if ("layout/item_region_map_local_0".equals(tag)) {
                return new ItemRegionMapLocalBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_region_map_local is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN: {
              if ("layout/item_scroll_picker_round_dial_design_0".equals(tag)) {
                return new ItemScrollPickerRoundDialDesignBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_scroll_picker_round_dial_design is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSELECTSLEEPSTATEMOOD: {
              if ("layout/item_select_sleep_state_mood_0".equals(tag)) {
                return new ItemSelectSleepStateMoodBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_select_sleep_state_mood is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSELECTSLEEPSTATEMOODWEEK: {
              if ("layout/item_select_sleep_state_mood_week_0".equals(tag)) {
                Object viewsWithIds = ItemSelectSleepStateMoodWeekBindingImpl.sViewsWithIds;
                // 16 is the number of slots in the returned array, indices 0 to 15. The count must
                // be greater than the highest index read below, which is 15, or the read would go
                // out of bounds. Each cast must match the actual view type at that index in the
                // layout, or it throws ClassCastException.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                    ItemSelectSleepStateMoodWeekBindingImpl.sViewsWithIds);
                ImageView image7 = (ImageView) bindings[7];
                ImageView image3 = (ImageView) bindings[3];
                ImageView image8 = (ImageView) bindings[8];
                ImageView image2 = (ImageView) bindings[2];
                ImageView image4 = (ImageView) bindings[4];
                ImageView image6 = (ImageView) bindings[6];
                ImageView image5 = (ImageView) bindings[5];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                ThemeTextView text1 = (ThemeTextView) bindings[1];
                ThemeTextView text14 = (ThemeTextView) bindings[14];
                ThemeTextView text10 = (ThemeTextView) bindings[10];
                ThemeTextView text15 = (ThemeTextView) bindings[15];
                ThemeTextView text9 = (ThemeTextView) bindings[9];
                ThemeTextView text13 = (ThemeTextView) bindings[13];
                ThemeTextView text11 = (ThemeTextView) bindings[11];
                ThemeTextView text12 = (ThemeTextView) bindings[12];
                // The arguments must follow the constructor's parameter order exactly. Many of
                // them share the type ThemeTextView, so two swapped text views would still compile
                // and would then show content in the wrong views. The argument order is not the
                // index order: text14 comes right after text1.
                ItemSelectSleepStateMoodWeekBindingImpl impl = new ItemSelectSleepStateMoodWeekBindingImpl(component,
                    view, image7, image3, image8, image2, image4, image6, image5, layout0, text1, text14,
                    text10, text15, text9, text13, text11, text12);
                // -1L sets all 64 bits of mDirtyFlags. This happens before invalidateAll so that
                // the new binding starts with every flag raised. The same assignment, tag
                // clearing, setRootTag and invalidateAll sequence closes every inline case below.
                impl.mDirtyFlags = -1L;
                // The layout tag has already served to pick this binding. It is removed from the
                // container so the tag string does not stay on the view once the binding exists.
                impl.rootLayout.setTag(null);
                // setRootTag records this binding on the root view, which lets the view be mapped
                // back to its binding later. It runs before invalidateAll, so the binding is
                // attached by the time the rebind is requested.
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_select_sleep_state_mood_week is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSLEEPPRESLEEP: {
              if ("layout/item_sleep_presleep_0".equals(tag)) {
                return new ItemSleepPresleepBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_sleep_presleep is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSLEEPPRESLEEPOSL: {
              if ("layout/item_sleep_presleep_osl_0".equals(tag)) {
                return new ItemSleepPresleepOslBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_sleep_presleep_osl is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSLEEPPRESLEEPSTATE: {
              if ("layout/item_sleep_presleep_state_0".equals(tag)) {
                return new ItemSleepPresleepStateBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_sleep_presleep_state is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSLEEPPRESLEEPSTATEWAKING: {
              if ("layout/item_sleep_presleep_state_waking_0".equals(tag)) {
                Object viewsWithIds = ItemSleepPresleepStateWakingBindingImpl.sViewsWithIds;
                // 32 slots, indices 0 to 31. The highest index read is 31 (bar31), so the count
                // cannot be lowered without an out-of-bounds read.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 32, null,
                    ItemSleepPresleepStateWakingBindingImpl.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) bindings[0];
                LinearLayout layout7 = (LinearLayout) bindings[7];
                LinearLayout layout12 = (LinearLayout) bindings[12];
                LinearLayout layout2 = (LinearLayout) bindings[2];
                LinearLayout layout22 = (LinearLayout) bindings[22];
                LinearLayout layout17 = (LinearLayout) bindings[17];
                LinearLayout layout27 = (LinearLayout) bindings[27];
                ProgressBar bar11 = (ProgressBar) bindings[11];
                ProgressBar bar16 = (ProgressBar) bindings[16];
                ProgressBar bar6 = (ProgressBar) bindings[6];
                ProgressBar bar26 = (ProgressBar) bindings[26];
                ProgressBar bar21 = (ProgressBar) bindings[21];
                ProgressBar bar31 = (ProgressBar) bindings[31];
                ThemeTextView text8 = (ThemeTextView) bindings[8];
                ThemeTextView text10 = (ThemeTextView) bindings[10];
                ThemeTextView text9 = (ThemeTextView) bindings[9];
                ThemeTextView text13 = (ThemeTextView) bindings[13];
                ThemeTextView text15 = (ThemeTextView) bindings[15];
                ThemeTextView text14 = (ThemeTextView) bindings[14];
                ThemeTextView text3 = (ThemeTextView) bindings[3];
                ThemeTextView text5 = (ThemeTextView) bindings[5];
                ThemeTextView text4 = (ThemeTextView) bindings[4];
                ThemeTextView text23 = (ThemeTextView) bindings[23];
                ThemeTextView text25 = (ThemeTextView) bindings[25];
                ThemeTextView text24 = (ThemeTextView) bindings[24];
                ThemeTextView text18 = (ThemeTextView) bindings[18];
                ThemeTextView text20 = (ThemeTextView) bindings[20];
                ThemeTextView text19 = (ThemeTextView) bindings[19];
                ThemeTextView text28 = (ThemeTextView) bindings[28];
                ThemeTextView text30 = (ThemeTextView) bindings[30];
                ThemeTextView text29 = (ThemeTextView) bindings[29];
                ThemeTextView text1 = (ThemeTextView) bindings[1];
                // There are 33 arguments after component and view, grouped by type: layouts, then
                // progress bars, then text views. Inside each group, the order follows the
                // constructor and not the array index.
                ItemSleepPresleepStateWakingBindingImpl impl = new ItemSleepPresleepStateWakingBindingImpl(component,
                    view, layout0, layout7, layout12, layout2, layout22, layout17, layout27, bar11, bar16,
                    bar6, bar26, bar21, bar31, text8, text10, text9, text13, text15, text14, text3, text5,
                    text4, text23, text25, text24, text18, text20, text19, text28, text30, text29,
                    text1);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_sleep_presleep_state_waking is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWEEKCHART: {
              if ("layout/item_week_chart_0".equals(tag)) {
                Object viewsWithIds = ItemWeekChartBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                    ItemWeekChartBindingImpl.sViewsWithIds);
                FrameLayout frame1 = (FrameLayout) bindings[1];
                ThemeTextView text2 = (ThemeTextView) bindings[2];
                // The constructor here receives only component, view and 0. The root is not
                // passed, which is why its tag is cleared through the array below.
                ItemWeekChartBindingImpl impl = new ItemWeekChartBindingImpl(component, view, 0);
                impl.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_week_chart is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBANNER: {
              if ("layout/layout_banner_0".equals(tag)) {
                Object viewsWithIds = LayoutBannerBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                    LayoutBannerBindingImpl.sViewsWithIds);
                LinearLayout layout3 = (LinearLayout) bindings[3];
                TextView text2 = (TextView) bindings[2];
                ViewPager pager1 = (ViewPager) bindings[1];
                LayoutBannerBindingImpl impl = new LayoutBannerBindingImpl(component, view, 0);
                impl.mDirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDIALDESIGNPAGE: {
              if ("layout/layout_dial_design_page_0".equals(tag)) {
                Object viewsWithIds = LayoutDialDesignPageBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                    LayoutDialDesignPageBindingImpl.sViewsWithIds);
                ImageView image2 = (ImageView) bindings[2];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                ThemeTextView text1 = (ThemeTextView) bindings[1];
                LayoutDialDesignPageBindingImpl impl = new LayoutDialDesignPageBindingImpl(component,
                    view, image2, layout0, text1);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_dial_design_page is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE: {
              if ("layout/layout_dial_design_preview_square_0".equals(tag)) {
                return new LayoutDialDesignPreviewSquareBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_dial_design_preview_square is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE172320: {
              if ("layout/layout_dial_design_preview_square_172_320_0".equals(tag)) {
                return new LayoutDialDesignPreviewSquare172320BindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_dial_design_preview_square_172_320 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTWELCOMENEXT: {
              if ("layout/layout_welcome_next_0".equals(tag)) {
                Object viewsWithIds = LayoutWelcomeNextBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                    LayoutWelcomeNextBindingImpl.sViewsWithIds);
                FrameLayout frame2 = (FrameLayout) bindings[2];
                FrameLayout frame1 = (FrameLayout) bindings[1];
                LayoutWelcomeNextBindingImpl impl = new LayoutWelcomeNextBindingImpl(component, view,
                    frame2, frame1);
                impl.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_welcome_next is invalid. Received: " + tag);
            }
            case  LAYOUT_ONECALENDARPHYSIOLOGYVIEW: {
              if ("layout/one_calendar_physiology_view_0".equals(tag)) {
                Object viewsWithIds = OneCalendarPhysiologyViewBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
                    OneCalendarPhysiologyViewBindingImpl.sViewsWithIds);
                RelativeLayout layout5 = (RelativeLayout) bindings[5];
                FrameLayout frame16 = (FrameLayout) bindings[16];
                ImageView image4 = (ImageView) bindings[4];
                ImageView image7 = (ImageView) bindings[7];
                ImageView image3 = (ImageView) bindings[3];
                LinearLayout layout2 = (LinearLayout) bindings[2];
                LinearLayout layout8 = (LinearLayout) bindings[8];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                RelativeLayout layout1 = (RelativeLayout) bindings[1];
                ThemeTextView text9 = (ThemeTextView) bindings[9];
                ThemeTextView text13 = (ThemeTextView) bindings[13];
                ThemeTextView text10 = (ThemeTextView) bindings[10];
                ThemeTextView text11 = (ThemeTextView) bindings[11];
                ThemeTextView text6 = (ThemeTextView) bindings[6];
                ThemeTextView text15 = (ThemeTextView) bindings[15];
                ThemeTextView text14 = (ThemeTextView) bindings[14];
                ThemeTextView text12 = (ThemeTextView) bindings[12];
                OneCalendarPhysiologyViewBindingImpl impl = new OneCalendarPhysiologyViewBindingImpl(component,
                    view, frame16, image4, image7, layout8, layout0, layout1, text9, text13, text10,
                    text11, text6, text15, text14, text12);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for one_calendar_physiology_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ONECALENDARVIEW: {
              if ("layout/one_calendar_view_0".equals(tag)) {
                Object viewsWithIds = OneCalendarViewBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                    OneCalendarViewBindingImpl.sViewsWithIds);
                RelativeLayout layout4 = (RelativeLayout) bindings[4];
                FrameLayout frame15 = (FrameLayout) bindings[15];
                ImageView image3 = (ImageView) bindings[3];
                ImageView image6 = (ImageView) bindings[6];
                LinearLayout layout2 = (LinearLayout) bindings[2];
                LinearLayout layout7 = (LinearLayout) bindings[7];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                RelativeLayout layout1 = (RelativeLayout) bindings[1];
                ThemeTextView text8 = (ThemeTextView) bindings[8];
                ThemeTextView text12 = (ThemeTextView) bindings[12];
                ThemeTextView text9 = (ThemeTextView) bindings[9];
                ThemeTextView text10 = (ThemeTextView) bindings[10];
                ThemeTextView text5 = (ThemeTextView) bindings[5];
                ThemeTextView text14 = (ThemeTextView) bindings[14];
                ThemeTextView text13 = (ThemeTextView) bindings[13];
                ThemeTextView text11 = (ThemeTextView) bindings[11];
                OneCalendarViewBindingImpl impl = new OneCalendarViewBindingImpl(component, view, image3,
                    image6, layout2, layout0, text8, text12, text9, text10, text5, text14, text13,
                    text11);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for one_calendar_view is invalid. Received: " + tag);
            }
            case  LAYOUT_SCOREINPUTDIALOGLAYOUT: {
              if ("layout/score_input_dialog_layout_0".equals(tag)) {
                Object viewsWithIds = ScoreInputDialogLayoutBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                    ScoreInputDialogLayoutBindingImpl.sViewsWithIds);
                LinearLayout layout3 = (LinearLayout) bindings[3];
                ThemeCardView card1 = (ThemeCardView) bindings[1];
                LinearLayout layout9 = (LinearLayout) bindings[9];
                LinearLayout layout7 = (LinearLayout) bindings[7];
                LinearLayout layout5 = (LinearLayout) bindings[5];
                ThemeTextView text8 = (ThemeTextView) bindings[8];
                ThemeTextView text6 = (ThemeTextView) bindings[6];
                ThemeTextView text10 = (ThemeTextView) bindings[10];
                ThemeTextView text4 = (ThemeTextView) bindings[4];
                RelativeLayout layout2 = (RelativeLayout) bindings[2];
                ScoreInputDialogLayoutBindingImpl impl = new ScoreInputDialogLayoutBindingImpl(component,
                    view, 0);
                impl.mDirtyFlags = -1L;
                ((RelativeLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for score_input_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARCOMMON: {
              if ("layout/toolbar_common_0".equals(tag)) {
                Object viewsWithIds = ToolbarCommonBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                    ToolbarCommonBindingImpl.sViewsWithIds);
                ImageView image4 = (ImageView) bindings[4];
                ImageView image6 = (ImageView) bindings[6];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                ImageView image2 = (ImageView) bindings[2];
                ToolbarTextView toolbarText3 = (ToolbarTextView) bindings[3];
                ToolbarTextView toolbarText5 = (ToolbarTextView) bindings[5];
                ToolbarCommonBindingImpl impl = new ToolbarCommonBindingImpl(component, view, image4,
                    image6, layout0, image2, toolbarText3, toolbarText5);
                impl.mDirtyFlags = -1L;
                ((RelativeLayout) bindings[1]).setTag(null);
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARCONNECT: {
              if ("layout/toolbar_connect_0".equals(tag)) {
                Object viewsWithIds = ToolbarConnectBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                    ToolbarConnectBindingImpl.sViewsWithIds);
                ImageView image1 = (ImageView) bindings[1];
                RelativeLayout layout0 = (RelativeLayout) bindings[0];
                ToolbarTextView toolbarText2 = (ToolbarTextView) bindings[2];
                // toolbar_connect passes only the root container, layout0 at index 0. The view
                // mapping still has to cover 3 slots, because index 2 is read.
                ToolbarConnectBindingImpl impl = new ToolbarConnectBindingImpl(component, view, layout0);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for toolbar_connect is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARTEXTVIEW: {
              if ("layout/toolbar_textview_0".equals(tag)) {
                Object viewsWithIds = ToolbarTextviewBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                    ToolbarTextviewBindingImpl.sViewsWithIds);
                ImageView image4 = (ImageView) bindings[4];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                ImageView image2 = (ImageView) bindings[2];
                ToolbarTextView toolbarText3 = (ToolbarTextView) bindings[3];
                ToolbarTextView toolbarText5 = (ToolbarTextView) bindings[5];
                ThemeTextView text6 = (ThemeTextView) bindings[6];
                ToolbarTextviewBindingImpl impl = new ToolbarTextviewBindingImpl(component, view, image4,
                    layout0, image2, toolbarText3, toolbarText5, text6);
                impl.mDirtyFlags = -1L;
                ((RelativeLayout) bindings[1]).setTag(null);
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for toolbar_textview is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWDATESWITCH: {
              if ("layout/view_date_switch_0".equals(tag)) {
                Object viewsWithIds = ViewDateSwitchBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                    ViewDateSwitchBindingImpl.sViewsWithIds);
                CircleImageView circle5 = (CircleImageView) bindings[5];
                CircleImageView circle4 = (CircleImageView) bindings[4];
                ImageView image6 = (ImageView) bindings[6];
                ImageView image9 = (ImageView) bindings[9];
                ImageView image7 = (ImageView) bindings[7];
                LinearLayout layout1 = (LinearLayout) bindings[1];
                RelativeLayout layout0 = (RelativeLayout) bindings[0];
                RelativeLayout layout8 = (RelativeLayout) bindings[8];
                ThemeTextView text3 = (ThemeTextView) bindings[3];
                ThemeTextView text2 = (ThemeTextView) bindings[2];
                ThemeTextView text10 = (ThemeTextView) bindings[10];
                // 11 slots, indices 0 to 10. Two CircleImageView entries sit at indices 4 and 5,
                // and their casts depend on that library view being at those positions.
                ViewDateSwitchBindingImpl impl = new ViewDateSwitchBindingImpl(component, view, circle5,
                    circle4, image6, image9, image7, layout1, layout0, layout8, text3, text2, text10);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_date_switch is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWDATETODAYSWITCH: {
              if ("layout/view_date_today_switch_0".equals(tag)) {
                Object viewsWithIds = ViewDateTodaySwitchBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                    ViewDateTodaySwitchBindingImpl.sViewsWithIds);
                CircleImageView circle5 = (CircleImageView) bindings[5];
                CircleImageView circle4 = (CircleImageView) bindings[4];
                ImageView image6 = (ImageView) bindings[6];
                ImageView image9 = (ImageView) bindings[9];
                ImageView image7 = (ImageView) bindings[7];
                LinearLayout layout1 = (LinearLayout) bindings[1];
                RelativeLayout layout0 = (RelativeLayout) bindings[0];
                RelativeLayout layout8 = (RelativeLayout) bindings[8];
                ThemeTextView text3 = (ThemeTextView) bindings[3];
                ThemeTextView text2 = (ThemeTextView) bindings[2];
                ThemeTextView text10 = (ThemeTextView) bindings[10];
                // The switch used for today uses the same 11-slot mapping as view_date_switch. Its
                // constructor takes a different argument list, so the two cannot share one call.
                ViewDateTodaySwitchBindingImpl impl = new ViewDateTodaySwitchBindingImpl(component,
                    view, circle5, circle4, image6, image9, image7, layout0, layout8, text3, text2, text10);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_date_today_switch is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWMOTIONSETTINGSGOAL: {
              if ("layout/view_motion_settings_goal_0".equals(tag)) {
                Object viewsWithIds = ViewMotionSettingsGoalBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                    ViewMotionSettingsGoalBindingImpl.sViewsWithIds);
                ThemeTextView text5 = (ThemeTextView) bindings[5];
                RelativeLayout layout0 = (RelativeLayout) bindings[0];
                NavigationTabStrip tabStrip2 = (NavigationTabStrip) bindings[2];
                PickerScrollView picker4 = (PickerScrollView) bindings[4];
                ScrollView scroll1 = (ScrollView) bindings[1];
                ThemeTextView text3 = (ThemeTextView) bindings[3];
                ViewMotionSettingsGoalBindingImpl impl = new ViewMotionSettingsGoalBindingImpl(component,
                    view, text5, layout0, tabStrip2, picker4, scroll1, text3);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_motion_settings_goal is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWMOTIONSETTINGSVOICE: {
              if ("layout/view_motion_settings_voice_0".equals(tag)) {
                Object viewsWithIds = ViewMotionSettingsVoiceBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 31, null,
                    ViewMotionSettingsVoiceBindingImpl.sViewsWithIds);
                MultiColorSeekBar seekBar22 = (MultiColorSeekBar) bindings[22];
                LinearLayout layout3 = (LinearLayout) bindings[3];
                RelativeLayout layout21 = (RelativeLayout) bindings[21];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                RelativeLayout layout25 = (RelativeLayout) bindings[25];
                RelativeLayout layout28 = (RelativeLayout) bindings[28];
                RelativeLayout layout9 = (RelativeLayout) bindings[9];
                RelativeLayout layout12 = (RelativeLayout) bindings[12];
                SwitchButton button6 = (SwitchButton) bindings[6];
                SwitchButton button15 = (SwitchButton) bindings[15];
                SwitchButton button20 = (SwitchButton) bindings[20];
                SwitchButton button11 = (SwitchButton) bindings[11];
                SwitchButton button27 = (SwitchButton) bindings[27];
                SwitchButton button30 = (SwitchButton) bindings[30];
                SwitchButton button8 = (SwitchButton) bindings[8];
                SwitchButton button2 = (SwitchButton) bindings[2];
                ThemeTextView text5 = (ThemeTextView) bindings[5];
                ThemeTextView text16 = (ThemeTextView) bindings[16];
                ThemeTextView text13 = (ThemeTextView) bindings[13];
                ThemeTextView text19 = (ThemeTextView) bindings[19];
                ThemeTextView text23 = (ThemeTextView) bindings[23];
                ThemeTextView text24 = (ThemeTextView) bindings[24];
                ThemeTextView text10 = (ThemeTextView) bindings[10];
                ThemeTextView text26 = (ThemeTextView) bindings[26];
                ThemeTextView text29 = (ThemeTextView) bindings[29];
                ThemeTextView text18 = (ThemeTextView) bindings[18];
                ThemeTextView text7 = (ThemeTextView) bindings[7];
                ThemeTextView text1 = (ThemeTextView) bindings[1];
                ThemeTextView text17 = (ThemeTextView) bindings[17];
                ThemeTextView text4 = (ThemeTextView) bindings[4];
                ThemeTextView text14 = (ThemeTextView) bindings[14];
                ViewMotionSettingsVoiceBindingImpl impl = new ViewMotionSettingsVoiceBindingImpl(component,
                    view, seekBar22, layout3, layout21, layout0, layout9, layout12, button6, button15, button20,
                    button11, button27, button30, button8, button2, text5, text16, text13, text19, text23,
                    text24, text10, text26, text29, text18, text7, text1, text17, text14);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_motion_settings_voice is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWREMINDERSIMPLE: {
              if ("layout/view_reminder_simple_0".equals(tag)) {
                Object viewsWithIds = ViewReminderSimpleBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, null,
                    ViewReminderSimpleBindingImpl.sViewsWithIds);
                // Indices 2 to 5 are cast only to View, so any view type placed at those positions
                // is accepted.
                View child2 = (View) bindings[2];
                View child3 = (View) bindings[3];
                View child4 = (View) bindings[4];
                View child5 = (View) bindings[5];
                LinearLayout layout1 = (LinearLayout) bindings[1];
                RelativeLayout layout18 = (RelativeLayout) bindings[18];
                RelativeLayout layout9 = (RelativeLayout) bindings[9];
                RelativeLayout layout12 = (RelativeLayout) bindings[12];
                RelativeLayout layout15 = (RelativeLayout) bindings[15];
                SwitchButton button8 = (SwitchButton) bindings[8];
                ThemeTextView text20 = (ThemeTextView) bindings[20];
                ThemeTextView text19 = (ThemeTextView) bindings[19];
                ThemeTextView text17 = (ThemeTextView) bindings[17];
                ThemeTextView text11 = (ThemeTextView) bindings[11];
                ThemeTextView text6 = (ThemeTextView) bindings[6];
                ThemeTextView text10 = (ThemeTextView) bindings[10];
                ThemeTextView text13 = (ThemeTextView) bindings[13];
                ThemeTextView text16 = (ThemeTextView) bindings[16];
                ThemeTextView text7 = (ThemeTextView) bindings[7];
                ThemeTextView text14 = (ThemeTextView) bindings[14];
                ViewReminderSimpleBindingImpl impl = new ViewReminderSimpleBindingImpl(component, view,
                    layout1, layout18, layout9, layout12, layout15, button8, text20, text17, text11, text6,
                    text10, text13, text16, text7, text14);
                impl.mDirtyFlags = -1L;
                // view_reminder_simple has two tagged containers, contentLayout and the
                // LinearLayout root at index 0. Both tags are cleared.
                impl.contentLayout.setTag(null);
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_reminder_simple is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWSPORTCOUNTDOWN: {
              if ("layout/view_sport_count_down_0".equals(tag)) {
                Object viewsWithIds = ViewSportCountDownBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                    ViewSportCountDownBindingImpl.sViewsWithIds);
                // With 2 slots, the count covers index 0, the root, and index 1, the
                // EvaporateTextView.
                RelativeLayout layout0 = (RelativeLayout) bindings[0];
                EvaporateTextView evaporateText1 = (EvaporateTextView) bindings[1];
                ViewSportCountDownBindingImpl impl = new ViewSportCountDownBindingImpl(component, view,
                    layout0, evaporateText1);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_sport_count_down is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWSPORTDETAIL: {
              if ("layout/view_sport_detail_0".equals(tag)) {
                Object viewsWithIds = ViewSportDetailBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 43, null,
                    ViewSportDetailBindingImpl.sViewsWithIds);
                CardView card3 = (CardView) bindings[3];
                ImageView image40 = (ImageView) bindings[40];
                ImageView image35 = (ImageView) bindings[35];
                ImageView image8 = (ImageView) bindings[8];
                ImageView image37 = (ImageView) bindings[37];
                ImageView image38 = (ImageView) bindings[38];
                ImageView image7 = (ImageView) bindings[7];
                ImageView image36 = (ImageView) bindings[36];
                ImageView image42 = (ImageView) bindings[42];
                ImageView image5 = (ImageView) bindings[5];
                LinearLayout layout17 = (LinearLayout) bindings[17];
                LinearLayout layout2 = (LinearLayout) bindings[2];
                LinearLayout layout31 = (LinearLayout) bindings[31];
                LinearLayout layout27 = (LinearLayout) bindings[27];
                LinearLayout layout23 = (LinearLayout) bindings[23];
                LinearLayout layout14 = (LinearLayout) bindings[14];
                LinearLayout layout29 = (LinearLayout) bindings[29];
                LinearLayout layout26 = (LinearLayout) bindings[26];
                LinearLayout layout20 = (LinearLayout) bindings[20];
                LinearLayout layout11 = (LinearLayout) bindings[11];
                LongClickProgressView progress39 = (LongClickProgressView) bindings[39];
                RelativeLayout layout41 = (RelativeLayout) bindings[41];
                RelativeLayout layout33 = (RelativeLayout) bindings[33];
                RelativeLayout layout32 = (RelativeLayout) bindings[32];
                RelativeLayout layout0 = (RelativeLayout) bindings[0];
                ThemeTextView text18 = (ThemeTextView) bindings[18];
                ThemeTextView text10 = (ThemeTextView) bindings[10];
                ThemeTextView text9 = (ThemeTextView) bindings[9];
                ThemeTextView text1 = (ThemeTextView) bindings[1];
                ThemeTextView text24 = (ThemeTextView) bindings[24];
                ThemeTextView text15 = (ThemeTextView) bindings[15];
                ThemeTextView text6 = (ThemeTextView) bindings[6];
                ThemeTextView text21 = (ThemeTextView) bindings[21];
                ThemeTextView text12 = (ThemeTextView) bindings[12];
                ThemeTextView text28 = (ThemeTextView) bindings[28];
                ThemeTextView text4 = (ThemeTextView) bindings[4];
                ToolbarTextView toolbarText34 = (ToolbarTextView) bindings[34];
                ThemeTextView text30 = (ThemeTextView) bindings[30];
                ThemeTextView text19 = (ThemeTextView) bindings[19];
                ThemeTextView text25 = (ThemeTextView) bindings[25];
                ThemeTextView text16 = (ThemeTextView) bindings[16];
                ThemeTextView text22 = (ThemeTextView) bindings[22];
                ThemeTextView text13 = (ThemeTextView) bindings[13];
                ViewSportDetailBindingImpl impl = new ViewSportDetailBindingImpl(component, view, card3,
                    image35, image8, image37, image38, image7, image36, image5, layout2, layout31, layout27,
                    layout23, layout29, layout26, layout20, layout11, progress39, layout41, layout33,
                    layout32, layout0, text18, text10, text9, text1, text24, text15, text6,
                    text21, text12, text28, text4, text30, text19, text16, text13);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_sport_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWSPORTEDIT: {
              if ("layout/view_sport_edit_0".equals(tag)) {
                Object viewsWithIds = ViewSportEditBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 34, null,
                    ViewSportEditBindingImpl.sViewsWithIds);
                ImageView image23 = (ImageView) bindings[23];
                ImageView image3 = (ImageView) bindings[3];
                ImageView image29 = (ImageView) bindings[29];
                ImageView image8 = (ImageView) bindings[8];
                ImageView image14 = (ImageView) bindings[14];
                ImageView image26 = (ImageView) bindings[26];
                ImageView image17 = (ImageView) bindings[17];
                ImageView image20 = (ImageView) bindings[20];
                ImageView image32 = (ImageView) bindings[32];
                ImageView image11 = (ImageView) bindings[11];
                LinearLayout layout7 = (LinearLayout) bindings[7];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                LinearLayout layout13 = (LinearLayout) bindings[13];
                LinearLayout layout22 = (LinearLayout) bindings[22];
                LinearLayout layout28 = (LinearLayout) bindings[28];
                LinearLayout layout25 = (LinearLayout) bindings[25];
                LinearLayout layout16 = (LinearLayout) bindings[16];
                LinearLayout layout19 = (LinearLayout) bindings[19];
                LinearLayout layout31 = (LinearLayout) bindings[31];
                LinearLayout layout10 = (LinearLayout) bindings[10];
                ScrollView scroll2 = (ScrollView) bindings[2];
                ThemeTextView text4 = (ThemeTextView) bindings[4];
                ThemeTextView text6 = (ThemeTextView) bindings[6];
                ThemeTextView text5 = (ThemeTextView) bindings[5];
                ThemeTextView text24 = (ThemeTextView) bindings[24];
                ThemeTextView text30 = (ThemeTextView) bindings[30];
                ThemeTextView text9 = (ThemeTextView) bindings[9];
                ThemeTextView text15 = (ThemeTextView) bindings[15];
                ThemeTextView text27 = (ThemeTextView) bindings[27];
                ThemeTextView text18 = (ThemeTextView) bindings[18];
                ThemeTextView text21 = (ThemeTextView) bindings[21];
                ThemeTextView text33 = (ThemeTextView) bindings[33];
                ThemeTextView text12 = (ThemeTextView) bindings[12];
                ViewSportEditBindingImpl impl = new ViewSportEditBindingImpl(component, view, image23,
                    image3, image29, image8, image14, image26, image17, image20, image32, image11, layout7, layout0,
                    layout13, layout22, layout28, layout25, layout16, layout19, layout31, text6, text5,
                    text24, text30, text9, text15, text27, text18, text21, text33, text12);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                ((RelativeLayout) bindings[1]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_sport_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWSPORTMAP: {
              if ("layout/view_sport_map_0".equals(tag)) {
                Object viewsWithIds = ViewSportMapBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 18, null,
                    ViewSportMapBindingImpl.sViewsWithIds);
                FrameLayout frame1 = (FrameLayout) bindings[1];
                ImageView image2 = (ImageView) bindings[2];
                ImageView image3 = (ImageView) bindings[3];
                LinearLayout layout4 = (LinearLayout) bindings[4];
                LinearLayout layout12 = (LinearLayout) bindings[12];
                LinearLayout layout9 = (LinearLayout) bindings[9];
                LinearLayout layout15 = (LinearLayout) bindings[15];
                RelativeLayout layout0 = (RelativeLayout) bindings[0];
                ThemeTextView text6 = (ThemeTextView) bindings[6];
                ThemeTextView text5 = (ThemeTextView) bindings[5];
                ThemeTextView text10 = (ThemeTextView) bindings[10];
                ThemeTextView text11 = (ThemeTextView) bindings[11];
                ThemeTextView text13 = (ThemeTextView) bindings[13];
                ThemeTextView text14 = (ThemeTextView) bindings[14];
                ThemeTextView text7 = (ThemeTextView) bindings[7];
                ThemeTextView text8 = (ThemeTextView) bindings[8];
                ThemeTextView text16 = (ThemeTextView) bindings[16];
                ThemeTextView text17 = (ThemeTextView) bindings[17];
                ViewSportMapBindingImpl impl = new ViewSportMapBindingImpl(component, view, frame1,
                    image2, layout4, layout12, layout9, layout15, layout0, text6, text5, text10, text11,
                    text13, text14, text7, text8, text16, text17);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_sport_map is invalid. Received: " + tag);
            }
            // A local id between 301 and 350 with no case lands here and returns null, without any
            // tag check beyond the null test.
            default:
              break;
          }
          return null;
        // Block 7 covers local ids 351 to 400, but 351 is the only one defined. Any other id in
        // that block returns null at the end of this case.
        case 7:
          if (localizedLayoutId == LAYOUT_WELCOMEPROGRESS) {
            if ("layout/welcome_progress_0".equals(tag)) {
              Object viewsWithIds = WelcomeProgressBindingImpl.sViewsWithIds;
              // 5 slots, indices 0 to 4. The LinearLayout root at index 0 is untagged through the
              // array.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                  WelcomeProgressBindingImpl.sViewsWithIds);
              ImageView image1 = (ImageView) bindings[1];
              ThemeTextView text4 = (ThemeTextView) bindings[4];
              ThemeTextView text3 = (ThemeTextView) bindings[3];
              ThemeTextView text2 = (ThemeTextView) bindings[2];
              WelcomeProgressBindingImpl impl = new WelcomeProgressBindingImpl(component, view, image1, text4,
                  text3, text2);
              // The same sequence as in the inline cases follows: all dirty bits set, root tag
              // cleared, the binding attached to the view, then a full invalidate.
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for welcome_progress is invalid. Received: " + tag);
          }
          return null;
        // A local id of 401 or above, for example (401 - 1) / 50 = 8, finds no block and leads to
        // the null return below.
        default:
          break;
      }
    }
    // This is reached for non-positive local ids and for blocks with no case.
    return null;
  }

  /**
   * This overload is for layouts that produce several root views. It returns null when the array
   * is null or empty, or when the layout id is unknown. It throws when the first view has no tag.
   * In every other case it also returns null, so no path here constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
        return null;
    }
    // The layout id is checked before the tag. An unknown id with an untagged view therefore
    // returns null and does not throw.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
        return null;
    }
    // Only view[0] is checked, and the other roots are not inspected. A null first element throws
    // NullPointerException here.
    if (view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
