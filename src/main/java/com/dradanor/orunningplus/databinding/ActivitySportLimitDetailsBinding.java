package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.CustomFlowLayoutWithWeight;
import com.dradanor.orunningplus.view.MapContainer;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds every view reference for the sport detail screen. The subclass finds the views in the
 * inflated tree; this class only stores them in final fields, so they are fixed once built. Seven
 * of the fields are nested bindings for included chart layouts, not views.
 */
public abstract class ActivitySportLimitDetailsBinding extends ViewDataBinding {
  /**
   * The flow layout.
   */
  public final CustomFlowLayoutWithWeight flowLayout;

  /**
   * The map container.
   */
  public final MapContainer mapContainer;

  /**
   * The back image.
   */
  public final ImageView backImage;

  /**
   * The image view.
   */
  public final ImageView imageView;

  /**
   * The kcal image.
   */
  public final ImageView kcalImage;

  /**
   * The pace image.
   */
  public final ImageView paceImage;

  /**
   * The pause time image.
   */
  public final ImageView pauseTimeImage;

  /**
   * The share image.
   */
  public final ImageView shareImage;

  /**
   * The sport hr image.
   */
  public final ImageView sportHrImage;

  /**
   * The sport hr max image.
   */
  public final ImageView sportHrMaxImage;

  /**
   * The sport hr max suffix text.
   */
  public final ThemeTextView sportHrMaxSuffixText;

  /**
   * The sport hr min image.
   */
  public final ImageView sportHrMinImage;

  /**
   * The sport max altitude image.
   */
  public final ImageView sportMaxAltitudeImage;

  /**
   * The sport min altitude image.
   */
  public final ImageView sportMinAltitudeImage;

  /**
   * The step image.
   */
  public final ImageView stepImage;

  /**
   * The step length image.
   */
  public final ImageView stepLengthImage;

  /**
   * The step min image.
   */
  public final ImageView stepMinImage;

  /**
   * The strava image.
   */
  public final ImageView stravaImage;

  /**
   * The time image.
   */
  public final ImageView timeImage;

  /**
   * The altitude chart.
   */
  public final FragmentChartLimitAltitudeBinding altitudeChart;

  /**
   * The cadence chart.
   */
  public final FragmentChartLimitCadenceBinding cadenceChart;

  /**
   * The pace chart.
   */
  public final FragmentChartLimitPaceBinding paceChart;

  /**
   * The detail layout.
   */
  public final LinearLayout detailLayout;

  /**
   * The heart chart.
   */
  public final FragmentChartLimitHeartBinding heartChart;

  /**
   * The number one lap chart.
   */
  public final FragmentChartLimitNumberOneLapBinding numberOneLapChart;

  /**
   * The linear layout first.
   */
  public final LinearLayout linearLayoutFirst;

  /**
   * The linear layout second.
   */
  public final LinearLayout linearLayoutSecond;

  /**
   * The stride chart.
   */
  public final FragmentChartLimitStrideBinding strideChart;

  /**
   * The triathlon chart.
   */
  public final FragmentChartLimitTriathlonBinding triathlonChart;

  /**
   * The date tab strip.
   */
  public final NavigationTabStrip dateTabStrip;

  /**
   * The calories layout.
   */
  public final RelativeLayout caloriesLayout;

  /**
   * The distance layout.
   */
  public final RelativeLayout distanceLayout;

  /**
   * The heart layout.
   */
  public final RelativeLayout heartLayout;

  /**
   * The kcal layout.
   */
  public final RelativeLayout kcalLayout;

  /**
   * The map layout.
   */
  public final FrameLayout mapLayout;

  /**
   * The pace layout.
   */
  public final RelativeLayout paceLayout;

  /**
   * The total time layout.
   */
  public final RelativeLayout totalTimeLayout;

  /**
   * The sport hr max layout.
   */
  public final RelativeLayout sportHrMaxLayout;

  /**
   * The sport hr min layout.
   */
  public final RelativeLayout sportHrMinLayout;

  /**
   * The sport hr min 2 text.
   */
  public final ThemeTextView sportHrMin2Text;

  /**
   * The step layout.
   */
  public final RelativeLayout stepLayout;

  /**
   * The time layout.
   */
  public final RelativeLayout timeLayout;

  /**
   * The title layout.
   */
  public final RelativeLayout titleLayout;

  /**
   * The scroll view.
   */
  public final ScrollView scrollView;

  /**
   * The user image.
   */
  public final CircleImageView userImage;

  /**
   * The done text.
   */
  public final ThemeTextView doneText;

  /**
   * The calories text.
   */
  public final ThemeTextView caloriesText;

  /**
   * The distance text.
   */
  public final ThemeTextView distanceText;

  /**
   * The heart str text.
   */
  public final ThemeTextView heartStrText;

  /**
   * The kcal text.
   */
  public final ThemeTextView kcalText;

  /**
   * The pace str text.
   */
  public final ThemeTextView paceStrText;

  /**
   * The pause total text.
   */
  public final ThemeTextView pauseTotalText;

  /**
   * The detail calories text.
   */
  public final ThemeTextView detailCaloriesText;

  /**
   * The detail distance text.
   */
  public final ThemeTextView detailDistanceText;

  /**
   * The detail distance suffix text.
   */
  public final ThemeTextView detailDistanceSuffixText;

  /**
   * The detail pace text.
   */
  public final ThemeTextView detailPaceText;

  /**
   * The detail pause time text.
   */
  public final ThemeTextView detailPauseTimeText;

  /**
   * The detail time text.
   */
  public final ThemeTextView detailTimeText;

  /**
   * The sport hr text.
   */
  public final ThemeTextView sportHrText;

  /**
   * The sport hr max text.
   */
  public final ThemeTextView sportHrMaxText;

  /**
   * The sport hr min text.
   */
  public final ThemeTextView sportHrMinText;

  /**
   * The sport max altitude value text.
   */
  public final ThemeTextView sportMaxAltitudeValueText;

  /**
   * The sport min altitude value text.
   */
  public final ThemeTextView sportMinAltitudeValueText;

  /**
   * The sport time text.
   */
  public final ThemeTextView sportTimeText;

  /**
   * The sport type toolbar text.
   */
  public final ToolbarTextView sportTypeToolbarText;

  /**
   * The steps text.
   */
  public final ThemeTextView stepsText;

  /**
   * The km text.
   */
  public final ThemeTextView kmText;

  /**
   * The time text.
   */
  public final ThemeTextView timeText;

  /**
   * The total text.
   */
  public final ThemeTextView totalText;

  /**
   * The total text 2.
   */
  public final ThemeTextView totalText2;

  /**
   * The unit text.
   */
  public final ThemeTextView unitText;

  /**
   * The user name text.
   */
  public final ThemeTextView userNameText;

  /**
   * The parameter order is a positional contract with the subclass, which passes bindings[]
   * entries by position. Many neighbouring parameters share a type (ImageView, RelativeLayout,
   * ThemeTextView), so swapping two of them still compiles but wires the wrong view into the
   * field.
   */
  public ActivitySportLimitDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      CustomFlowLayoutWithWeight flowLayout, MapContainer mapContainer,
      ImageView backImage, ImageView imageView, ImageView kcalImage, ImageView paceImage,
      ImageView pauseTimeImage, ImageView shareImage, ImageView sportHrImage,
      ImageView sportHrMaxImage, ThemeTextView sportHrMaxSuffixText, ImageView sportHrMinImage,
      ImageView sportMaxAltitudeImage, ImageView sportMinAltitudeImage, ImageView stepImage,
      ImageView stepLengthImage, ImageView stepMinImage, ImageView stravaImage, ImageView timeImage,
      FragmentChartLimitAltitudeBinding altitudeChart, FragmentChartLimitCadenceBinding cadenceChart,
      FragmentChartLimitPaceBinding paceChart, LinearLayout detailLayout,
      FragmentChartLimitHeartBinding heartChart,
      FragmentChartLimitNumberOneLapBinding numberOneLapChart, LinearLayout linearLayoutFirst,
      LinearLayout linearLayoutSecond, FragmentChartLimitStrideBinding strideChart,
      FragmentChartLimitTriathlonBinding triathlonChart, NavigationTabStrip dateTabStrip,
      RelativeLayout caloriesLayout, RelativeLayout distanceLayout, RelativeLayout heartLayout,
      RelativeLayout kcalLayout, FrameLayout mapLayout, RelativeLayout paceLayout,
      RelativeLayout totalTimeLayout, RelativeLayout sportHrMaxLayout,
      RelativeLayout sportHrMinLayout, ThemeTextView sportHrMin2Text, RelativeLayout stepLayout,
      RelativeLayout timeLayout, RelativeLayout titleLayout, ScrollView scrollView,
      CircleImageView userImage, ThemeTextView doneText, ThemeTextView caloriesText,
      ThemeTextView distanceText, ThemeTextView heartStrText, ThemeTextView kcalText,
      ThemeTextView paceStrText, ThemeTextView pauseTotalText, ThemeTextView detailCaloriesText,
      ThemeTextView detailDistanceText, ThemeTextView detailDistanceSuffixText,
      ThemeTextView detailPaceText, ThemeTextView detailPauseTimeText, ThemeTextView detailTimeText,
      ThemeTextView sportHrText, ThemeTextView sportHrMaxText, ThemeTextView sportHrMinText,
      ThemeTextView sportMaxAltitudeValueText, ThemeTextView sportMinAltitudeValueText,
      ThemeTextView sportTimeText, ToolbarTextView sportTypeToolbarText, ThemeTextView stepsText,
      ThemeTextView kmText, ThemeTextView timeText, ThemeTextView totalText, ThemeTextView totalText2,
      ThemeTextView unitText, ThemeTextView userNameText) {
    // The 7 is the number of local field ids the base class can observe. It must equal the seven
    // included chart bindings, whose changes arrive in onFieldChange as ids 0 to 6. A higher id
    // would fall outside the observer slots sized by this count.
    super((Object) _bindingComponent, _root, 7);
    this.flowLayout = flowLayout;
    this.mapContainer = mapContainer;
    this.backImage = backImage;
    this.imageView = imageView;
    this.kcalImage = kcalImage;
    this.paceImage = paceImage;
    this.pauseTimeImage = pauseTimeImage;
    this.shareImage = shareImage;
    this.sportHrImage = sportHrImage;
    this.sportHrMaxImage = sportHrMaxImage;
    // This field is a text view. The subclass reads it from the slot mapped to
    // iv_sport_hr_max_suffix and casts it to ThemeTextView, so the view in the layout must be of
    // that type or inflation fails with a ClassCastException.
    this.sportHrMaxSuffixText = sportHrMaxSuffixText;
    this.sportHrMinImage = sportHrMinImage;
    this.sportMaxAltitudeImage = sportMaxAltitudeImage;
    this.sportMinAltitudeImage = sportMinAltitudeImage;
    this.stepImage = stepImage;
    this.stepLengthImage = stepLengthImage;
    this.stepMinImage = stepMinImage;
    this.stravaImage = stravaImage;
    this.timeImage = timeImage;
    // The chart fields are child bindings. Their own views are reached through them, and they are
    // bound by this binding's executeBindings.
    this.altitudeChart = altitudeChart;
    this.cadenceChart = cadenceChart;
    this.paceChart = paceChart;
    this.detailLayout = detailLayout;
    this.heartChart = heartChart;
    this.numberOneLapChart = numberOneLapChart;
    // linearLayoutFirst comes from bindings[1], the view that holds the seven includes.
    // linearLayoutSecond comes from bindings[0], the root, so "Second" is the outer layout.
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.strideChart = strideChart;
    this.triathlonChart = triathlonChart;
    this.dateTabStrip = dateTabStrip;
    this.caloriesLayout = caloriesLayout;
    this.distanceLayout = distanceLayout;
    this.heartLayout = heartLayout;
    this.kcalLayout = kcalLayout;
    this.mapLayout = mapLayout;
    this.paceLayout = paceLayout;
    this.totalTimeLayout = totalTimeLayout;
    this.sportHrMaxLayout = sportHrMaxLayout;
    this.sportHrMinLayout = sportHrMinLayout;
    // The subclass reads this from the slot mapped to rl_sport_hr_min2 and casts it to
    // ThemeTextView. That view must be a ThemeTextView in the layout, or the cast throws during
    // construction.
    this.sportHrMin2Text = sportHrMin2Text;
    this.stepLayout = stepLayout;
    this.timeLayout = timeLayout;
    this.titleLayout = titleLayout;
    this.scrollView = scrollView;
    this.userImage = userImage;
    this.doneText = doneText;
    this.caloriesText = caloriesText;
    this.distanceText = distanceText;
    this.heartStrText = heartStrText;
    this.kcalText = kcalText;
    this.paceStrText = paceStrText;
    this.pauseTotalText = pauseTotalText;
    this.detailCaloriesText = detailCaloriesText;
    this.detailDistanceText = detailDistanceText;
    this.detailDistanceSuffixText = detailDistanceSuffixText;
    this.detailPaceText = detailPaceText;
    this.detailPauseTimeText = detailPauseTimeText;
    this.detailTimeText = detailTimeText;
    this.sportHrText = sportHrText;
    this.sportHrMaxText = sportHrMaxText;
    this.sportHrMinText = sportHrMinText;
    this.sportMaxAltitudeValueText = sportMaxAltitudeValueText;
    this.sportMinAltitudeValueText = sportMinAltitudeValueText;
    this.sportTimeText = sportTimeText;
    this.sportTypeToolbarText = sportTypeToolbarText;
    this.stepsText = stepsText;
    this.kmText = kmText;
    this.timeText = timeText;
    this.totalText = totalText;
    this.totalText2 = totalText2;
    this.unitText = unitText;
    this.userNameText = userNameText;
  }
}
