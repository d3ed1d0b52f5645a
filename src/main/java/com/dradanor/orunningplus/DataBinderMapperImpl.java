package com.dradanor.orunningplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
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
import com.dradanor.orunningplus.databinding.ActivityIxbeBexBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLanguageSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLimitAddRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLimitDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLimitPaiVitalityIndexBindingImpl;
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
import com.dradanor.orunningplus.databinding.FragmentFatigueDetailsWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGenderBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsSleepBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsStepBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHealthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeightBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIxbeBexBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIxvaVioBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIxvaVioDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIxvaVioMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIxvaVioWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitAccumulationDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitAccumulationMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitAccumulationWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitColumnarBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitPunctateBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitRemindBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentLimitSettingsBindingImpl;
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
import com.dradanor.orunningplus.databinding.FragmentRalmeMexBindingImpl;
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
import com.dradanor.orunningplus.databinding.FragmentStepDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStrideBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBindingImpl;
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
import com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBinding;
import com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodWeekBinding;
import com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodWeekBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepOslBinding;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepOslBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepStateBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBindingImpl;
import com.dradanor.orunningplus.databinding.ItemWeekChartBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutBannerBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPageBinding;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPageBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPreviewSquare172320BindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPreviewSquareBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutWelcomeNextBindingImpl;
import com.dradanor.orunningplus.databinding.OneCalendarPhysiologyViewBindingImpl;
import com.dradanor.orunningplus.databinding.OneCalendarViewBindingImpl;
import com.dradanor.orunningplus.databinding.ScoreInputDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarTextviewBinding;
import com.dradanor.orunningplus.databinding.ToolbarTextviewBindingImpl;
import com.dradanor.orunningplus.databinding.ViewDateSwitchBindingImpl;
import com.dradanor.orunningplus.databinding.ViewDateTodaySwitchBindingImpl;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsGoalBinding;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsGoalBindingImpl;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsVoiceBinding;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsVoiceBindingImpl;
import com.dradanor.orunningplus.databinding.ViewReminderSimpleBinding;
import com.dradanor.orunningplus.databinding.ViewReminderSimpleBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportCountDownBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportDetailBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportEditBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportMapBindingImpl;
import com.dradanor.orunningplus.databinding.WelcomeProgressBinding;
import com.dradanor.orunningplus.databinding.WelcomeProgressBindingImpl;
import com.dradanor.orunningplus.function.contact.SlideBar;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2;
import com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.ColorCircleView;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.ManualHeartRateView;
import com.dradanor.orunningplus.view.MultiColorSeekBar;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.RulerView;
import com.dradanor.orunningplus.view.SelectBar;
import com.dradanor.orunningplus.view.SimpleRatingBar;
import com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.view.calendarView.OneCalendarView;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.drag.DialDragView;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.scrollPickerView.view.ScrollPickerHorizontalView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeCardView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.hanks.htextview.evaporate.EvaporateTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;
import com.wang.avi.AVLoadingIndicatorView;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Static table that maps each layout id to its number.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity 351 equals the number of put calls below: 12 through 362 is 351 lines, valued 1
   * through 351. The backing arrays are therefore sized once and never regrown during class
   * initialisation. The capacity is only a sizing hint. If more entries are added without raising
   * it, the array grows and nothing fails, but the two counts then no longer match.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(351);

  static {
    // Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was never
    // put, so 0 can only mean "layout not in this table" and never a real entry. Code that reads
    // the table with the one-argument get must treat 0 as absent. A layout given the number 0
    // could not be told apart from a miss.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_about, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_add_remind, 2);
    // A name that is a prefix of another sorts first. So activity_automatic_planning (13) precedes
    // activity_automatic_planning_add_points (14), and the same holds for every _osl, _new and
    // size-suffixed variant further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_add_text_remind, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_agps, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ai_analytics, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ai_analytics_health_indicators, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ai_analytics_ring, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_alarm, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_app_date_export, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_app_notification, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_app_report_problem, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_data_sharing, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_add_points, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_detailed_history, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_measurement, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track_name, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track_point, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_search_first, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_award_exchange, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_award_icon_select, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_award_setting, 23);
    // The numbers follow plain ASCII order of the layout names, and '_' (0x5F) sorts below every
    // lowercase letter. That is why activity_b_p_details (24) comes before
    // activity_background_portrait_patriarch (25): at the tenth character, '_' beats 'a'. Keep
    // this rule in mind when placing a new name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_b_p_details, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_background_portrait_patriarch, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_battery_optimization, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_blood_glucose_details, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_blood_oxygen, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_body_composition_history, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_body_composition_history_details, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_breast_detection, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_breast_detection_history, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_business_card, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_calender, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_calender_physiology, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_calibration, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_camera, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_child_award, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_clock_face, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_connect, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_connect_device_patriarch, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_contact, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_contact_new, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_custom_clock_face, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_custom_dia_child, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_data_migration, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_details, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_device_infomation, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_diagnostics, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_diagnostics_setting, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_dial_bg, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_dial_custom, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_dial_design, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_dial_select, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_display_set, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_display_set_theme, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_display_theme, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ecg_details, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ecg_measur, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ecg_replay, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ecg_report, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_feed_back, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_firmware_update, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_first_pointer, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_gesture, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_give_suggestion, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_goal, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_google_dirve, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_google_fit, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_google_map_test, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_gps_sport, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_head_portrait_patriarch, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_health, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_health_connect, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_health_connect_complete, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_health_connect_setting, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_hearthealth_classify, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_help, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_hrv, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ice, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ice_add, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_init_user_info, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_initialize_running, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_introductory_running_plan, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_key_check, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_language_set, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_limit_add_remind, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_limit_details, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_limit_pai_vitality_index, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_limit_sport, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_limit_user_info, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_main, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_manager_specific, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_manager_specific_move, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_manager_sport, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_manual_detection, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_menstruation_int_pregnancy, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_menstruation_introduced, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_message_remind_cycle, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_motion_settings, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_my_smart_devices, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_network_request_log, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_new_custom_child_dial, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_new_custom_dial, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_notifi_manager, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_openai_dial, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_openai_image_history, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_openai_image_show, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_openai_key, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_openai_select, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_pai_vitality_index, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_patriarch, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_permission, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting_pregnancy, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting_remind, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_plan_change_days, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_plan_detail, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_plan_reminders, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_plan_setting, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_plan_share, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_planning_save_sport_type, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_pointer, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_pop_display, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_pregnancy_remind_cycle, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_privacy_policy, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_privacy_policy_limit, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_qr_scanner, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_region_map, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_region_map_choose, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_reminder_day_select, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_reminder_set, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_reminder_set_new, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_round_dial_design, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_route_punctuation_search, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_running_setting, 136);
    // The same ASCII rule puts activity_setting_device (137) and activity_setting_general (138)
    // ahead of activity_settings_application (139). After "setting", '_' (0x5F) is lower than 's'
    // (0x73). Because the numbers are dense and ordered by name, a new layout placed in the middle
    // by this order pushes every later entry's number up by one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_setting_device, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_setting_general, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_application, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_bt_call, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_display, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_display_screen_ring, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_health, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_law, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_quick_reply, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_quick_reply_edit, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_remind, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_vibration, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_watch, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_shield, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_show_more_data, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_special_permission, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_details, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_history, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_limit_details, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_play_back, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_push, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_push_seat, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_select_mode, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_share, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_statistics, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_start_sport_limit, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_strava, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_strava_respone, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sync_loading, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_system_set, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_task_name_edit, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_task_setting, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_task_week, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_temp_details, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_time_format, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_today_quote, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_today_quote_background, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_today_quote_setting, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_trajectory_manual_planning, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_trajectory_planning, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_trajectory_planning_details, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_unit_set, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_unitversal_settings_new, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_user_info, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_watch_orientation, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_weather_select, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_web_view, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_wechat_business_card, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_weekly_newspaper, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_weight_add, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_weight_show_all, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_weight_unit, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_welcome, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_world_clock, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_world_clock_abbreviation, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_world_clock_add, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_x_map_test, 193);
    // The dialog layouts take 194 to 196. They sort after all activity_ names because 'c' and 'd'
    // come after 'a', and before fragment_ because they come before 'f'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.check_dialog_layout, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.common_dialog_layout, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.dialog_weight_seekbar, 196);
    // The fragment_ block runs from 197 to 319. Its day/month/week triples always appear in that
    // order (day 'd' < month 'm' < week 'w'), so within each triple day gets the lowest number and
    // week the highest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_about_physiological_cycle, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_about_physiological_cycle_last, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_birthday, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_day, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_month, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_week, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bo_deatail_day, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bo_deatail_month, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bo_deatail_week, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_day, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_month, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_week, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bp_deatail_day, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bp_deatail_month, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bp_deatail_week, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_breathing_details_day, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_breathing_details_month, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_breathing_details_week, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_calorices, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_calories_deatail_day, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_calories_deatail_month, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_calories_deatail_week, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_altitude, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_cadence, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_heart, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_limit_altitude, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_limit_cadence, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_limit_heart, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_limit_number_one_lap, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_limit_pace, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_limit_stride, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_limit_triathlon, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_number_one_lap, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_pace, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_stride, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_triathlon, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_child_task, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_clock_face, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_connect_device, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_connect_success, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_dial_container, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_dial_design_element_direction, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_dial_design_element_select, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_dial_design_scale, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_dial_design_walpaper, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_distance, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_distance_deatail_day, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_distance_deatail_month, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_distance_deatail_week, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_emotion_details_day, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_emotion_details_month, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_emotion_details_week, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_fatigue_details_day, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_fatigue_details_month, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_fatigue_details_week, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_gender, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_goal, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_goals, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_goals_sleep, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_goals_step, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_health, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_heart_details, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_heart_details_day, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_heart_details_month, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_heart_details_week, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_height, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_hrv_details_day, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_hrv_details_month, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_hrv_details_week, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_ic_today_specific, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_limit_accumulation_day, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_limit_accumulation_month, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_limit_accumulation_week, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_limit_columnar, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_limit_punctate, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_limit_remind, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_limit_settings, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_limit_sport, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_limit_start_sport, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_limit_wave, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_menstruation, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_month_new, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_patriarch, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_physiological_cycle_notice, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_physiology_menstrual_days, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_physiology_menstrual_long, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_pressure_day, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_pressure_month, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_pressure_week, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_profile, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_remind, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_reminders_null, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_setting_patriarch, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_settings, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_day, 291);
    // Each _osl variant sits directly after its base name because a name that is its own prefix
    // sorts first. For example, fragment_sleep_deatail_day is 291, fragment_sleep_deatail_day_osl
    // is 292, and fragment_sleep_deatail_month is 293.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_day_osl, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_month, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_month_osl, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_week, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_week_osl, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sort_today, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sport, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_start_container, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_start_sport, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_step_deatail_day, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_step_deatail_month, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_step_deatail_week, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_stride, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_temp_deatail_day, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_temp_deatail_month, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_temp_deatail_week, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_today, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_today_circle, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_today_limit, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_today_specific, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_unit_set, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_username, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_userphoto, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_week_statis, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_weight, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_weight_deatail_day, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_weight_deatail_month, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_weight_deatail_week, 319);
    // fragmnet_physiology_goals is used exactly as named. At the sixth letter its 'n' sorts above
    // the 'e' of every fragment_ name, so it lands after fragment_weight_deatail_week (319) and
    // takes 320, not a place among the fragment_ entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragmnet_physiology_goals, 320);
    // The item_ layouts take 321 to 330. item_sleep_presleep (326) precedes
    // item_sleep_presleep_osl (327) and item_sleep_presleep_state (328) because the shorter name
    // is a prefix of both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_number_turns, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_region_map_local, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_scroll_picker_round_dial_design, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_select_sleep_state_mood, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_select_sleep_state_mood_week, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_sleep_presleep, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_sleep_presleep_osl, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_sleep_presleep_state, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_sleep_presleep_state_waking, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_week_chart, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.layout_banner, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.layout_dial_design_page, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.layout_dial_design_preview_square, 333);
    // A size suffix counts as ordinary characters. layout_dial_design_preview_square (333) is a
    // prefix of layout_dial_design_preview_square_172_320, so the suffixed name gets the next
    // number, 334.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.layout_dial_design_preview_square_172_320, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.layout_welcome_next, 335);
    // one_calendar_physiology_view (336) sorts before one_calendar_view (337) because 'p' is below
    // 'v', even though the shorter name reads as the base one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.one_calendar_physiology_view, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.one_calendar_view, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.score_input_dialog_layout, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.toolbar_common, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.toolbar_connect, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.toolbar_textview, 341);
    // The view_ layouts take 342 to 350. view_date_switch (342) precedes view_date_today_switch
    // (343) because 's' sorts below 't' at the first character where the two names differ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_date_switch, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_date_today_switch, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_motion_settings_goal, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_motion_settings_voice, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_reminder_simple, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_sport_count_down, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_sport_detail, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_sport_edit, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_sport_map, 350);
    // This is the last entry, and its number equals both the table size and the capacity given
    // above. Each layout id must appear only once. SparseIntArray.put replaces the value of a key
    // that is already present, so a repeated R.layout id would keep only its later number and
    // leave size() below 351.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.welcome_progress, 351);
  }
  /**
   * The capacity of 351 matches the highest local id, LAYOUT_WELCOMEPROGRESS = 351. Each entry
   * must map a layout resource id to one of the local ids below. SparseIntArray.get returns 0 for
   * a key that is not present, and getDataBinder treats 0 as "not handled here", so no local id
   * may ever be 0.
   */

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
          return createBinding(component, view, localizedLayoutId, tag);
        case 1:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        case 2:
          return createBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 5:
          return createFragmentBinding(component, view, localizedLayoutId, tag);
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
                Object[] bindings = ItemSelectSleepStateMoodWeekBindingImpl.mapBindings(component, view, 16, null,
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
                Object[] bindings = ItemSleepPresleepStateWakingBindingImpl.mapBindings(component, view, 32, null,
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
                Object[] bindings = ItemWeekChartBindingImpl.mapBindings(component, view, 3, null,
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
                Object[] bindings = LayoutBannerBindingImpl.mapBindings(component, view, 4, null,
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
                Object[] bindings = LayoutDialDesignPageBindingImpl.mapBindings(component, view, 3, null,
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
                Object[] bindings = LayoutWelcomeNextBindingImpl.mapBindings(component, view, 3, null,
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
                Object[] bindings = OneCalendarPhysiologyViewBindingImpl.mapBindings(component, view, 17, null,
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
                Object[] bindings = OneCalendarViewBindingImpl.mapBindings(component, view, 16, null,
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
                Object[] bindings = ScoreInputDialogLayoutBindingImpl.mapBindings(component, view, 11, null,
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
                Object[] bindings = ToolbarCommonBindingImpl.mapBindings(component, view, 7, null,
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
                // The toolbar layout may lack its tagged row (slot 1): only a present one is untagged.
                if (bindings[1] != null) ((RelativeLayout) bindings[1]).setTag(null);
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
                Object[] bindings = ToolbarConnectBindingImpl.mapBindings(component, view, 3, null,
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
                Object[] bindings = ToolbarTextviewBindingImpl.mapBindings(component, view, 7, null,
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
                Object[] bindings = ViewDateSwitchBindingImpl.mapBindings(component, view, 11, null,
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
                Object[] bindings = ViewDateTodaySwitchBindingImpl.mapBindings(component, view, 11, null,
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
                Object[] bindings = ViewMotionSettingsGoalBindingImpl.mapBindings(component, view, 6, null,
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
                Object[] bindings = ViewMotionSettingsVoiceBindingImpl.mapBindings(component, view, 31, null,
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
                Object[] bindings = ViewReminderSimpleBindingImpl.mapBindings(component, view, 21, null,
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
                Object[] bindings = ViewSportCountDownBindingImpl.mapBindings(component, view, 2, null,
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
                Object[] bindings = ViewSportDetailBindingImpl.mapBindings(component, view, 43, null,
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
                Object[] bindings = ViewSportEditBindingImpl.mapBindings(component, view, 34, null,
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
                Object[] bindings = ViewSportMapBindingImpl.mapBindings(component, view, 18, null,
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
              Object[] bindings = WelcomeProgressBindingImpl.mapBindings(component, view, 5, null,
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

  /**
   * Maps each layout key below to its generated binding class. createBinding builds the binding for
   * a key whose root tag matches, throws on a mismatched tag, and returns null for a key outside 1
   * to 50.
   */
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
        Object[] os = ActivityAwardIconSelectBindingImpl.mapBindings(component, view, 3, ActivityAwardIconSelectBindingImpl.sIncludes,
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
        Object[] os = ActivityBloodGlucoseDetailsBindingImpl.mapBindings(component, view, 15,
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
        Object[] os = ActivityBloodOxygenBindingImpl.mapBindings(component, view, 10, ActivityBloodOxygenBindingImpl.sIncludes,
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
        Object[] os = ActivityBodyCompositionHistoryBindingImpl.mapBindings(component, view, 3,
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
        Object[] os = ActivityBodyCompositionHistoryDetailsBindingImpl.mapBindings(component, view, 82,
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
        Object[] os = ActivityBreastDetectionBindingImpl.mapBindings(component, view, 23, ActivityBreastDetectionBindingImpl.sIncludes,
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
        Object[] os = ActivityBreastDetectionHistoryBindingImpl.mapBindings(component, view, 3,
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
        Object[] os = ActivityBusinessCardBindingImpl.mapBindings(component, view, 38, ActivityBusinessCardBindingImpl.sIncludes,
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
        Object[] os = ActivityCalenderBindingImpl.mapBindings(component, view, 3, ActivityCalenderBindingImpl.sIncludes,
            ActivityCalenderBindingImpl.sViewsWithIds);
        ToolbarCommonBinding binding = (ToolbarCommonBinding) os[1];
        LinearLayout layout = (LinearLayout) os[0];
        com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView view1 =
            (com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView) os[2];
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
        Object[] os = ActivityCalenderPhysiologyBindingImpl.mapBindings(component, view, 3,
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
        Object[] os = ActivityCalibrationBindingImpl.mapBindings(component, view, 10, ActivityCalibrationBindingImpl.sIncludes,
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
        Object[] os = ActivityCameraBindingImpl.mapBindings(component, view, 11, null, ActivityCameraBindingImpl.sViewsWithIds);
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
        Object[] os = ActivityChildAwardBindingImpl.mapBindings(component, view, 15, null,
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
        FragmentContainerView view1 = (FragmentContainerView) ActivityClockFaceBindingImpl.mapBindings(component, view,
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
        Object[] os = ActivityConnectBindingImpl.mapBindings(component, view, 12, ActivityConnectBindingImpl.sIncludes,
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
        Object[] os = ActivityConnectDevicePatriarchBindingImpl.mapBindings(component, view, 6, null,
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
        Object[] os = ActivityContactBindingImpl.mapBindings(component, view, 8, ActivityContactBindingImpl.sIncludes,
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
        Object[] os = ActivityContactNewBindingImpl.mapBindings(component, view, 6, ActivityContactNewBindingImpl.sIncludes,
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
        Object[] os = ActivityCustomClockFaceBindingImpl.mapBindings(component, view, 6, ActivityCustomClockFaceBindingImpl.sIncludes,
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
        Object[] os = ActivityCustomDiaChildBindingImpl.mapBindings(component, view, 9, ActivityCustomDiaChildBindingImpl.sIncludes,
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
        Object[] os = ActivityDataMigrationBindingImpl.mapBindings(component, view, 2, null,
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
        Object[] os = ActivityDetailsBindingImpl.mapBindings(component, view, 6, null, ActivityDetailsBindingImpl.sViewsWithIds);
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
        Object[] os = ActivityDeviceInfomationBindingImpl.mapBindings(component, view, 12,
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
        Object[] os = ActivityDiagnosticsBindingImpl.mapBindings(component, view, 14, ActivityDiagnosticsBindingImpl.sIncludes,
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
        Object[] os = ActivityDiagnosticsSettingBindingImpl.mapBindings(component, view, 4,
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

  /**
   * Maps layout ids 51 to 100 to their binding classes. Each case checks the root tag, builds the
   * binding and marks it fully dirty, so the first pass fills in every expression.
   */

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
        Object[] bindings = ActivityGoogleMapTestBindingImpl.mapBindings(component, view, 2, ActivityGoogleMapTestBindingImpl.sIncludes,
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
        Object[] bindings = ActivityIceAddBindingImpl.mapBindings(component, view, 11, null, ActivityIceAddBindingImpl.sViewsWithIds);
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
        Object[] bindings = ActivityInitUserInfoBindingImpl.mapBindings(component, view, 5, null,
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
        Object[] bindings = ActivityInitializeRunningBindingImpl.mapBindings(component, view, 36,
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
        Object[] bindings = ActivityIntroductoryRunningPlanBindingImpl.mapBindings(component, view, 57, null,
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
        Object[] bindings = ActivityKeyCheckBindingImpl.mapBindings(component, view, 5, ActivityKeyCheckBindingImpl.sIncludes,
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
        Object[] bindings = ActivityLanguageSetBindingImpl.mapBindings(component, view, 6, ActivityLanguageSetBindingImpl.sIncludes,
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
        Object[] bindings = ActivityLimitAddRemindBindingImpl.mapBindings(component, view, 14, null,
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
        Object[] bindings = ActivityLimitDetailsBindingImpl.mapBindings(component, view, 4, ActivityLimitDetailsBindingImpl.sIncludes,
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
        Object[] bindings = ActivityLimitPaiVitalityIndexBindingImpl.mapBindings(component, view, 23,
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
        Object[] bindings = ActivityIxbeBexBindingImpl.mapBindings(component, view, 2, null, ActivityIxbeBexBindingImpl.sViewsWithIds);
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
        Object[] bindings = ActivityLimitUserInfoBindingImpl.mapBindings(component, view, 64, null,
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
        Object[] bindings = ActivityMainBindingImpl.mapBindings(component, view, 8, null, ActivityMainBindingImpl.sViewsWithIds);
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
        Object[] bindings = ActivityManagerSpecificBindingImpl.mapBindings(component, view, 9, null,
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
        Object[] bindings = ActivityManagerSpecificMoveBindingImpl.mapBindings(component, view, 3,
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
        Object[] bindings = ActivityManagerSportBindingImpl.mapBindings(component, view, 6, ActivityManagerSportBindingImpl.sIncludes,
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
        Object[] bindings = ActivityManualDetectionBindingImpl.mapBindings(component, view, 27, null,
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
        Object[] bindings = ActivityMenstruationIntPregnancyBindingImpl.mapBindings(component, view, 12,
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
        Object[] bindings = ActivityMenstruationIntroducedBindingImpl.mapBindings(component, view, 9, null,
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
        Object[] bindings = ActivityMessageRemindCycleBindingImpl.mapBindings(component, view, 14,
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
        Object[] bindings = ActivityMotionSettingsBindingImpl.mapBindings(component, view, 4, ActivityMotionSettingsBindingImpl.sIncludes,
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

  /**
   * Maps a layout id to the binding object for that layout. Each constant below is a case label in
   * createBinding2, so the values must stay distinct; two constants with one value would make
   * duplicate case labels, which does not compile.
   */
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
            Object[] bindings = ActivityReminderSetBindingImpl.mapBindings(component, view, 3,
                ActivityReminderSetBindingImpl.sIncludes, null);
            // The layout fixes which view sits in which slot, not these lines. A cast throws
            // ClassCastException if the layout changes the type in a slot, for example if the
            // include in slot 1 became a different layout.
            // Slots the layout leaves to another view (the included common toolbar's own tag) stay null.
            ToolbarTextviewBinding toolbar = bindings[1] instanceof ToolbarTextviewBinding ? (ToolbarTextviewBinding) bindings[1] : null;
            LinearLayout root = (LinearLayout) bindings[0];
            ViewReminderSimpleBinding reminder = bindings[2] instanceof ViewReminderSimpleBinding ? (ViewReminderSimpleBinding) bindings[2] : null;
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
            Object[] bindings = ActivityReminderSetNewBindingImpl.mapBindings(component, view, 3,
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
            Object[] bindings = ActivityRoundDialDesignBindingImpl.mapBindings(component, view, 5,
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
            Object[] bindings = ActivitySettingsApplicationBindingImpl.mapBindings(component, view, 40,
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
            Object[] bindings = ActivitySettingsBtCallBindingImpl.mapBindings(component, view, 8,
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
            Object[] bindings = ActivitySettingsDisplayBindingImpl.mapBindings(component, view, 20,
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
            Object[] bindings = ActivitySettingsDisplayScreenRingBindingImpl.mapBindings(component, view, 20,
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
            Object[] bindings = ActivitySettingsHealthBindingImpl.mapBindings(component, view, 43,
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
            Object[] bindings = ActivitySettingsLawBindingImpl.mapBindings(component, view, 15,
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
            Object[] bindings = ActivitySettingsQuickReplyBindingImpl.mapBindings(component, view, 11,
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
            Object[] bindings = ActivitySettingsQuickReplyEditBindingImpl.mapBindings(component, view, 7, null,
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
            Object[] bindings = ActivitySettingsRemindBindingImpl.mapBindings(component, view, 5, null,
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
            Object[] bindings = ActivitySettingsVibrationBindingImpl.mapBindings(component, view, 11,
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
            Object[] bindings = ActivitySettingsWatchBindingImpl.mapBindings(component, view, 102,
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
            Object[] bindings = ActivityShieldBindingImpl.mapBindings(component, view, 4,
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

  /**
   * Maps a layout index, together with the tag found on that layout's inflated root, to the
   * generated binding class for that layout. Each case accepts exactly one tag string. A mismatch is
   * always an exception and never falls back to a different binding, so a view inflated from one
   * layout cannot be bound with another layout's class.
   */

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
        FragmentContainerView container0 = (FragmentContainerView) ActivitySportHistoryBindingImpl.mapBindings(component, view,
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
        LinearLayout linearLayout0 = (LinearLayout) ActivitySyncLoadingBindingImpl.mapBindings(component, view, 1, null, null)[0];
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
        Object[] bindings = ActivityTodayQuoteBackgroundBindingImpl.mapBindings(component, view, 3,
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
        Object[] bindings = ActivityUnitSetBindingImpl.mapBindings(component, view, 22, ActivityUnitSetBindingImpl.sIncludes,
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
        Object[] bindings = ActivityUnitversalSettingsNewBindingImpl.mapBindings(component, view, 3,
            ActivityUnitversalSettingsNewBindingImpl.sIncludes, ActivityUnitversalSettingsNewBindingImpl.sViewsWithIds);
        // Slot 1 stays null where the included common toolbar's own tag fills it.
        ToolbarTextviewBinding toolbar = bindings[1] instanceof ToolbarTextviewBinding ? (ToolbarTextviewBinding) bindings[1] : null;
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
        Object[] bindings = ActivityUserInfoBindingImpl.mapBindings(component, view, 47, ActivityUserInfoBindingImpl.sIncludes,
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
        Object[] bindings = ActivityWatchOrientationBindingImpl.mapBindings(component, view, 11,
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
        Object[] bindings = ActivityWeatherSelectBindingImpl.mapBindings(component, view, 5, ActivityWeatherSelectBindingImpl.sIncludes,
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
        Object[] bindings = ActivityWebViewBindingImpl.mapBindings(component, view, 8, ActivityWebViewBindingImpl.sIncludes,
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
        Object[] bindings = ActivityWechatBusinessCardBindingImpl.mapBindings(component, view, 12,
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
        Object[] bindings = ActivityWeeklyNewspaperBindingImpl.mapBindings(component, view, 45,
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
        Object[] bindings = ActivityWeightAddBindingImpl.mapBindings(component, view, 12, ActivityWeightAddBindingImpl.sIncludes,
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
        Object[] bindings = ActivityWeightShowAllBindingImpl.mapBindings(component, view, 6, ActivityWeightShowAllBindingImpl.sIncludes,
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
        Object[] bindings = ActivityWeightUnitBindingImpl.mapBindings(component, view, 14, ActivityWeightUnitBindingImpl.sIncludes,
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
        Object[] bindings = ActivityWelcomeBindingImpl.mapBindings(component, view, 3, null,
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
        Object[] bindings = ActivityWorldClockBindingImpl.mapBindings(component, view, 9, ActivityWorldClockBindingImpl.sIncludes,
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
        Object[] bindings = ActivityWorldClockAbbreviationBindingImpl.mapBindings(component, view, 6,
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
        Object[] bindings = ActivityWorldClockAddBindingImpl.mapBindings(component, view, 9, null,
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
        Object[] bindings = ActivityXMapTestBindingImpl.mapBindings(component, view, 3, ActivityXMapTestBindingImpl.sIncludes,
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
        Object[] bindings = CheckDialogLayoutBindingImpl.mapBindings(component, view, 11, null,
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
        Object[] bindings = CommonDialogLayoutBindingImpl.mapBindings(component, view, 12, null,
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
        Object[] bindings = DialogWeightSeekbarBindingImpl.mapBindings(component, view, 9, null,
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
        Object[] bindings = FragmentAboutPhysiologicalCycleBindingImpl.mapBindings(component, view, 9, null,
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
        Object[] bindings = FragmentAboutPhysiologicalCycleLastBindingImpl.mapBindings(component, view, 15, null,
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
        Object[] bindings = FragmentBirthdayBindingImpl.mapBindings(component, view, 10, FragmentBirthdayBindingImpl.sIncludes,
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
        Object[] bindings = FragmentBloodGlucoseDeatailDayBindingImpl.mapBindings(component, view, 29, null,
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

  /**
   * Turns an internal layout id, plus the tag read from an inflated view, into the matching
   * generated binding. This part covers ids 201 to 250, each tied to exactly one layout name and one
   * binding class.
   */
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
          Object[] bindings = FragmentChartNumberOneLapBindingImpl.mapBindings(component, view, 7, null,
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
          Object[] bindings = FragmentConnectSuccessBindingImpl.mapBindings(component, view, 3, null,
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
          Object[] bindings = FragmentDialContainerBindingImpl.mapBindings(component, view, 12,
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
          Object[] bindings = FragmentDialDesignElementDirectionBindingImpl.mapBindings(component, view, 25,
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
          Object[] bindings = FragmentDialDesignElementSelectBindingImpl.mapBindings(component, view, 2, null,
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
          Object[] bindings = FragmentDialDesignScaleBindingImpl.mapBindings(component, view, 4,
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
          Object[] bindings = FragmentDialDesignWalpaperBindingImpl.mapBindings(component, view, 4,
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
          Object[] bindings = FragmentDistanceBindingImpl.mapBindings(component, view, 8,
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
          Object[] bindings = FragmentDistanceDeatailDayBindingImpl.mapBindings(component, view, 28, null,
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
          Object[] bindings = FragmentDistanceDeatailMonthBindingImpl.mapBindings(component, view, 29, null,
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
          Object[] bindings = FragmentDistanceDeatailWeekBindingImpl.mapBindings(component, view, 29, null,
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
          Object[] bindings = FragmentEmotionDetailsDayBindingImpl.mapBindings(component, view, 34, null,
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
          Object[] bindings = FragmentEmotionDetailsMonthBindingImpl.mapBindings(component, view, 26, null,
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
          Object[] bindings = FragmentEmotionDetailsWeekBindingImpl.mapBindings(component, view, 26, null,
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
          Object[] bindings = FragmentFatigueDetailsDayBindingImpl.mapBindings(component, view, 57, null,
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
          Object[] bindings = FragmentFatigueDetailsMonthBindingImpl.mapBindings(component, view, 50, null,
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


  /**
   * Maps layout ids and root-view tags to the binding classes of this module. collectDependencies
   * supplies the mappers of the two library modules whose bindings are looked up through the same
   * mechanism.
   */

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
          Object[] os = FragmentMonthNewBindingImpl.mapBindings(component, view, 5, null, FragmentMonthNewBindingImpl.sViewsWithIds);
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
          Object[] os = FragmentPhysiologyMenstrualLongBindingImpl.mapBindings(component, view, 15, null,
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
          Object[] os = FragmentProfileBindingImpl.mapBindings(component, view, 12, null, FragmentProfileBindingImpl.sViewsWithIds);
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
          Object[] os = FragmentRemindBindingImpl.mapBindings(component, view, 9, FragmentRemindBindingImpl.sIncludes,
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
          Object[] os = FragmentRemindersNullBindingImpl.mapBindings(component, view, 9, null,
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
          Object[] os = FragmentSleepDeatailDayOslBindingImpl.mapBindings(component, view, 54,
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
          impl.setContainedBinding(impl.selectSleepStateMoodBinding);
          impl.setContainedBinding(impl.sleepPresleepBinding);
          impl.napsLayout.setTag(null);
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
          Object[] os = FragmentSleepDeatailMonthBindingImpl.mapBindings(component, view, 29,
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
          impl.setContainedBinding(impl.sleepPresleepBinding);
          impl.setContainedBinding(impl.sleepPresleepStateWakingBinding);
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
          Object[] os = FragmentSleepDeatailMonthOslBindingImpl.mapBindings(component, view, 18,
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
          impl.setContainedBinding(impl.sleepPresleepBinding);
          impl.setContainedBinding(impl.sleepPresleepStateWakingBinding);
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
          Object[] os = FragmentSleepDeatailWeekBindingImpl.mapBindings(component, view, 29,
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
          Object[] os = FragmentSleepDeatailWeekOslBindingImpl.mapBindings(component, view, 18,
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
          if (impl.contentLayout != null) impl.contentLayout.setTag(null);
          if (impl.rootLayout != null) impl.rootLayout.setTag(null);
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
          Object[] os = FragmentSortTodayBindingImpl.mapBindings(component, view, 45, null, FragmentSortTodayBindingImpl.sViewsWithIds);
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
          Object[] os = FragmentSportBindingImpl.mapBindings(component, view, 31, null, FragmentSportBindingImpl.sViewsWithIds);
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
          Object[] os = FragmentStartContainerBindingImpl.mapBindings(component, view, 2, null,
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
          Object[] os = FragmentStartSportBindingImpl.mapBindings(component, view, 63, null,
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


  private static class LayoutIdLookup {
    static final HashMap<String, Integer> keys = new HashMap<String, Integer>(351);

    static {
      keys.put("layout/activity_about_0", com.dradanor.orunningplus.R.layout.activity_about);
      keys.put("layout/activity_add_remind_0", com.dradanor.orunningplus.R.layout.activity_add_remind);
      keys.put("layout/activity_add_text_remind_0", com.dradanor.orunningplus.R.layout.activity_add_text_remind);
      keys.put("layout/activity_agps_0", com.dradanor.orunningplus.R.layout.activity_agps);
      keys.put("layout/activity_ai_analytics_0", com.dradanor.orunningplus.R.layout.activity_ai_analytics);
      keys.put("layout/activity_ai_analytics_health_indicators_0", com.dradanor.orunningplus.R.layout.activity_ai_analytics_health_indicators);
      keys.put("layout/activity_ai_analytics_ring_0", com.dradanor.orunningplus.R.layout.activity_ai_analytics_ring);
      keys.put("layout/activity_alarm_0", com.dradanor.orunningplus.R.layout.activity_alarm);
      keys.put("layout/activity_app_date_export_0", com.dradanor.orunningplus.R.layout.activity_app_date_export);
      keys.put("layout/activity_app_notification_0", com.dradanor.orunningplus.R.layout.activity_app_notification);
      keys.put("layout/activity_app_report_problem_0", com.dradanor.orunningplus.R.layout.activity_app_report_problem);
      keys.put("layout/activity_automatic_data_sharing_0", com.dradanor.orunningplus.R.layout.activity_automatic_data_sharing);
      keys.put("layout/activity_automatic_planning_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning);
      keys.put("layout/activity_automatic_planning_add_points_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_add_points);
      keys.put("layout/activity_automatic_planning_detailed_history_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_detailed_history);
      keys.put("layout/activity_automatic_planning_measurement_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_measurement);
      keys.put("layout/activity_automatic_planning_save_track_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track);
      keys.put("layout/activity_automatic_planning_save_track_name_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track_name);
      keys.put("layout/activity_automatic_planning_save_track_point_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track_point);
      keys.put("layout/activity_automatic_planning_search_first_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_search_first);
      keys.put("layout/activity_award_exchange_0", com.dradanor.orunningplus.R.layout.activity_award_exchange);
      keys.put("layout/activity_award_icon_select_0", com.dradanor.orunningplus.R.layout.activity_award_icon_select);
      keys.put("layout/activity_award_setting_0", com.dradanor.orunningplus.R.layout.activity_award_setting);
      keys.put("layout/activity_b_p_details_0", com.dradanor.orunningplus.R.layout.activity_b_p_details);
      keys.put("layout/activity_background_portrait_patriarch_0", com.dradanor.orunningplus.R.layout.activity_background_portrait_patriarch);
      keys.put("layout/activity_battery_optimization_0", com.dradanor.orunningplus.R.layout.activity_battery_optimization);
      keys.put("layout/activity_blood_glucose_details_0", com.dradanor.orunningplus.R.layout.activity_blood_glucose_details);
      keys.put("layout/activity_blood_oxygen_0", com.dradanor.orunningplus.R.layout.activity_blood_oxygen);
      keys.put("layout/activity_body_composition_history_0", com.dradanor.orunningplus.R.layout.activity_body_composition_history);
      keys.put("layout/activity_body_composition_history_details_0", com.dradanor.orunningplus.R.layout.activity_body_composition_history_details);
      keys.put("layout/activity_breast_detection_0", com.dradanor.orunningplus.R.layout.activity_breast_detection);
      keys.put("layout/activity_breast_detection_history_0", com.dradanor.orunningplus.R.layout.activity_breast_detection_history);
      keys.put("layout/activity_business_card_0", com.dradanor.orunningplus.R.layout.activity_business_card);
      keys.put("layout/activity_calender_0", com.dradanor.orunningplus.R.layout.activity_calender);
      keys.put("layout/activity_calender_physiology_0", com.dradanor.orunningplus.R.layout.activity_calender_physiology);
      keys.put("layout/activity_calibration_0", com.dradanor.orunningplus.R.layout.activity_calibration);
      keys.put("layout/activity_camera_0", com.dradanor.orunningplus.R.layout.activity_camera);
      keys.put("layout/activity_child_award_0", com.dradanor.orunningplus.R.layout.activity_child_award);
      keys.put("layout/activity_clock_face_0", com.dradanor.orunningplus.R.layout.activity_clock_face);
      keys.put("layout/activity_connect_0", com.dradanor.orunningplus.R.layout.activity_connect);
      keys.put("layout/activity_connect_device_patriarch_0", com.dradanor.orunningplus.R.layout.activity_connect_device_patriarch);
      keys.put("layout/activity_contact_0", com.dradanor.orunningplus.R.layout.activity_contact);
      keys.put("layout/activity_contact_new_0", com.dradanor.orunningplus.R.layout.activity_contact_new);
      keys.put("layout/activity_custom_clock_face_0", com.dradanor.orunningplus.R.layout.activity_custom_clock_face);
      keys.put("layout/activity_custom_dia_child_0", com.dradanor.orunningplus.R.layout.activity_custom_dia_child);
      keys.put("layout/activity_data_migration_0", com.dradanor.orunningplus.R.layout.activity_data_migration);
      keys.put("layout/activity_details_0", com.dradanor.orunningplus.R.layout.activity_details);
      keys.put("layout/activity_device_infomation_0", com.dradanor.orunningplus.R.layout.activity_device_infomation);
      keys.put("layout/activity_diagnostics_0", com.dradanor.orunningplus.R.layout.activity_diagnostics);
      keys.put("layout/activity_diagnostics_setting_0", com.dradanor.orunningplus.R.layout.activity_diagnostics_setting);
      keys.put("layout/activity_dial_bg_0", com.dradanor.orunningplus.R.layout.activity_dial_bg);
      keys.put("layout/activity_dial_custom_0", com.dradanor.orunningplus.R.layout.activity_dial_custom);
      keys.put("layout/activity_dial_design_0", com.dradanor.orunningplus.R.layout.activity_dial_design);
      keys.put("layout/activity_dial_select_0", com.dradanor.orunningplus.R.layout.activity_dial_select);
      keys.put("layout/activity_display_set_0", com.dradanor.orunningplus.R.layout.activity_display_set);
      keys.put("layout/activity_display_set_theme_0", com.dradanor.orunningplus.R.layout.activity_display_set_theme);
      keys.put("layout/activity_display_theme_0", com.dradanor.orunningplus.R.layout.activity_display_theme);
      keys.put("layout/activity_ecg_details_0", com.dradanor.orunningplus.R.layout.activity_ecg_details);
      keys.put("layout/activity_ecg_measur_0", com.dradanor.orunningplus.R.layout.activity_ecg_measur);
      keys.put("layout/activity_ecg_replay_0", com.dradanor.orunningplus.R.layout.activity_ecg_replay);
      keys.put("layout/activity_ecg_report_0", com.dradanor.orunningplus.R.layout.activity_ecg_report);
      keys.put("layout/activity_feed_back_0", com.dradanor.orunningplus.R.layout.activity_feed_back);
      keys.put("layout/activity_firmware_update_0", com.dradanor.orunningplus.R.layout.activity_firmware_update);
      keys.put("layout/activity_first_pointer_0", com.dradanor.orunningplus.R.layout.activity_first_pointer);
      keys.put("layout/activity_gesture_0", com.dradanor.orunningplus.R.layout.activity_gesture);
      keys.put("layout/activity_give_suggestion_0", com.dradanor.orunningplus.R.layout.activity_give_suggestion);
      keys.put("layout/activity_goal_0", com.dradanor.orunningplus.R.layout.activity_goal);
      keys.put("layout/activity_google_dirve_0", com.dradanor.orunningplus.R.layout.activity_google_dirve);
      keys.put("layout/activity_google_fit_0", com.dradanor.orunningplus.R.layout.activity_google_fit);
      keys.put("layout/activity_google_map_test_0", com.dradanor.orunningplus.R.layout.activity_google_map_test);
      keys.put("layout/activity_gps_sport_0", com.dradanor.orunningplus.R.layout.activity_gps_sport);
      keys.put("layout/activity_head_portrait_patriarch_0", com.dradanor.orunningplus.R.layout.activity_head_portrait_patriarch);
      keys.put("layout/activity_health_0", com.dradanor.orunningplus.R.layout.activity_health);
      keys.put("layout/activity_health_connect_0", com.dradanor.orunningplus.R.layout.activity_health_connect);
      keys.put("layout/activity_health_connect_complete_0", com.dradanor.orunningplus.R.layout.activity_health_connect_complete);
      keys.put("layout/activity_health_connect_setting_0", com.dradanor.orunningplus.R.layout.activity_health_connect_setting);
      keys.put("layout/activity_hearthealth_classify_0", com.dradanor.orunningplus.R.layout.activity_hearthealth_classify);
      keys.put("layout/activity_help_0", com.dradanor.orunningplus.R.layout.activity_help);
      keys.put("layout/activity_hrv_0", com.dradanor.orunningplus.R.layout.activity_hrv);
      keys.put("layout/activity_ice_0", com.dradanor.orunningplus.R.layout.activity_ice);
      keys.put("layout/activity_ice_add_0", com.dradanor.orunningplus.R.layout.activity_ice_add);
      keys.put("layout/activity_init_user_info_0", com.dradanor.orunningplus.R.layout.activity_init_user_info);
      keys.put("layout/activity_initialize_running_0", com.dradanor.orunningplus.R.layout.activity_initialize_running);
      keys.put("layout/activity_introductory_running_plan_0", com.dradanor.orunningplus.R.layout.activity_introductory_running_plan);
      keys.put("layout/activity_key_check_0", com.dradanor.orunningplus.R.layout.activity_key_check);
      keys.put("layout/activity_language_set_0", com.dradanor.orunningplus.R.layout.activity_language_set);
      keys.put("layout/activity_limit_add_remind_0", com.dradanor.orunningplus.R.layout.activity_limit_add_remind);
      keys.put("layout/activity_limit_details_0", com.dradanor.orunningplus.R.layout.activity_limit_details);
      keys.put("layout/activity_limit_pai_vitality_index_0", com.dradanor.orunningplus.R.layout.activity_limit_pai_vitality_index);
      keys.put("layout/activity_limit_sport_0", com.dradanor.orunningplus.R.layout.activity_limit_sport);
      keys.put("layout/activity_limit_user_info_0", com.dradanor.orunningplus.R.layout.activity_limit_user_info);
      keys.put("layout/activity_main_0", com.dradanor.orunningplus.R.layout.activity_main);
      keys.put("layout/activity_manager_specific_0", com.dradanor.orunningplus.R.layout.activity_manager_specific);
      keys.put("layout/activity_manager_specific_move_0", com.dradanor.orunningplus.R.layout.activity_manager_specific_move);
      keys.put("layout/activity_manager_sport_0", com.dradanor.orunningplus.R.layout.activity_manager_sport);
      keys.put("layout/activity_manual_detection_0", com.dradanor.orunningplus.R.layout.activity_manual_detection);
      keys.put("layout/activity_menstruation_int_pregnancy_0", com.dradanor.orunningplus.R.layout.activity_menstruation_int_pregnancy);
      keys.put("layout/activity_menstruation_introduced_0", com.dradanor.orunningplus.R.layout.activity_menstruation_introduced);
      keys.put("layout/activity_message_remind_cycle_0", com.dradanor.orunningplus.R.layout.activity_message_remind_cycle);
      keys.put("layout/activity_motion_settings_0", com.dradanor.orunningplus.R.layout.activity_motion_settings);
      keys.put("layout/activity_my_smart_devices_0", com.dradanor.orunningplus.R.layout.activity_my_smart_devices);
      keys.put("layout/activity_network_request_log_0", com.dradanor.orunningplus.R.layout.activity_network_request_log);
      keys.put("layout/activity_new_custom_child_dial_0", com.dradanor.orunningplus.R.layout.activity_new_custom_child_dial);
      keys.put("layout/activity_new_custom_dial_0", com.dradanor.orunningplus.R.layout.activity_new_custom_dial);
      keys.put("layout/activity_notifi_manager_0", com.dradanor.orunningplus.R.layout.activity_notifi_manager);
      keys.put("layout/activity_openai_dial_0", com.dradanor.orunningplus.R.layout.activity_openai_dial);
      keys.put("layout/activity_openai_image_history_0", com.dradanor.orunningplus.R.layout.activity_openai_image_history);
      keys.put("layout/activity_openai_image_show_0", com.dradanor.orunningplus.R.layout.activity_openai_image_show);
      keys.put("layout/activity_openai_key_0", com.dradanor.orunningplus.R.layout.activity_openai_key);
      keys.put("layout/activity_openai_select_0", com.dradanor.orunningplus.R.layout.activity_openai_select);
      keys.put("layout/activity_pai_vitality_index_0", com.dradanor.orunningplus.R.layout.activity_pai_vitality_index);
      keys.put("layout/activity_patriarch_0", com.dradanor.orunningplus.R.layout.activity_patriarch);
      keys.put("layout/activity_permission_0", com.dradanor.orunningplus.R.layout.activity_permission);
      keys.put("layout/activity_physiology_goals_setting_0", com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting);
      keys.put("layout/activity_physiology_goals_setting_pregnancy_0", com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting_pregnancy);
      keys.put("layout/activity_physiology_goals_setting_remind_0", com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting_remind);
      keys.put("layout/activity_plan_change_days_0", com.dradanor.orunningplus.R.layout.activity_plan_change_days);
      keys.put("layout/activity_plan_detail_0", com.dradanor.orunningplus.R.layout.activity_plan_detail);
      keys.put("layout/activity_plan_reminders_0", com.dradanor.orunningplus.R.layout.activity_plan_reminders);
      keys.put("layout/activity_plan_setting_0", com.dradanor.orunningplus.R.layout.activity_plan_setting);
      keys.put("layout/activity_plan_share_0", com.dradanor.orunningplus.R.layout.activity_plan_share);
      keys.put("layout/activity_planning_save_sport_type_0", com.dradanor.orunningplus.R.layout.activity_planning_save_sport_type);
      keys.put("layout/activity_pointer_0", com.dradanor.orunningplus.R.layout.activity_pointer);
      keys.put("layout/activity_pop_display_0", com.dradanor.orunningplus.R.layout.activity_pop_display);
      keys.put("layout/activity_pregnancy_remind_cycle_0", com.dradanor.orunningplus.R.layout.activity_pregnancy_remind_cycle);
      keys.put("layout/activity_privacy_policy_0", com.dradanor.orunningplus.R.layout.activity_privacy_policy);
      keys.put("layout/activity_privacy_policy_limit_0", com.dradanor.orunningplus.R.layout.activity_privacy_policy_limit);
      keys.put("layout/activity_qr_scanner_0", com.dradanor.orunningplus.R.layout.activity_qr_scanner);
      keys.put("layout/activity_region_map_0", com.dradanor.orunningplus.R.layout.activity_region_map);
      keys.put("layout/activity_region_map_choose_0", com.dradanor.orunningplus.R.layout.activity_region_map_choose);
      keys.put("layout/activity_reminder_day_select_0", com.dradanor.orunningplus.R.layout.activity_reminder_day_select);
      keys.put("layout/activity_reminder_set_0", com.dradanor.orunningplus.R.layout.activity_reminder_set);
      keys.put("layout/activity_reminder_set_new_0", com.dradanor.orunningplus.R.layout.activity_reminder_set_new);
      keys.put("layout/activity_round_dial_design_0", com.dradanor.orunningplus.R.layout.activity_round_dial_design);
      keys.put("layout/activity_route_punctuation_search_0", com.dradanor.orunningplus.R.layout.activity_route_punctuation_search);
      keys.put("layout/activity_running_setting_0", com.dradanor.orunningplus.R.layout.activity_running_setting);
      keys.put("layout/activity_setting_device_0", com.dradanor.orunningplus.R.layout.activity_setting_device);
      keys.put("layout/activity_setting_general_0", com.dradanor.orunningplus.R.layout.activity_setting_general);
      keys.put("layout/activity_settings_application_0", com.dradanor.orunningplus.R.layout.activity_settings_application);
      keys.put("layout/activity_settings_bt_call_0", com.dradanor.orunningplus.R.layout.activity_settings_bt_call);
      keys.put("layout/activity_settings_display_0", com.dradanor.orunningplus.R.layout.activity_settings_display);
      keys.put("layout/activity_settings_display_screen_ring_0", com.dradanor.orunningplus.R.layout.activity_settings_display_screen_ring);
      keys.put("layout/activity_settings_health_0", com.dradanor.orunningplus.R.layout.activity_settings_health);
      keys.put("layout/activity_settings_law_0", com.dradanor.orunningplus.R.layout.activity_settings_law);
      keys.put("layout/activity_settings_quick_reply_0", com.dradanor.orunningplus.R.layout.activity_settings_quick_reply);
      keys.put("layout/activity_settings_quick_reply_edit_0", com.dradanor.orunningplus.R.layout.activity_settings_quick_reply_edit);
      keys.put("layout/activity_settings_remind_0", com.dradanor.orunningplus.R.layout.activity_settings_remind);
      keys.put("layout/activity_settings_vibration_0", com.dradanor.orunningplus.R.layout.activity_settings_vibration);
      keys.put("layout/activity_settings_watch_0", com.dradanor.orunningplus.R.layout.activity_settings_watch);
      keys.put("layout/activity_shield_0", com.dradanor.orunningplus.R.layout.activity_shield);
      keys.put("layout/activity_show_more_data_0", com.dradanor.orunningplus.R.layout.activity_show_more_data);
      keys.put("layout/activity_special_permission_0", com.dradanor.orunningplus.R.layout.activity_special_permission);
      keys.put("layout/activity_sport_details_0", com.dradanor.orunningplus.R.layout.activity_sport_details);
      keys.put("layout/activity_sport_history_0", com.dradanor.orunningplus.R.layout.activity_sport_history);
      keys.put("layout/activity_sport_limit_details_0", com.dradanor.orunningplus.R.layout.activity_sport_limit_details);
      keys.put("layout/activity_sport_play_back_0", com.dradanor.orunningplus.R.layout.activity_sport_play_back);
      keys.put("layout/activity_sport_push_0", com.dradanor.orunningplus.R.layout.activity_sport_push);
      keys.put("layout/activity_sport_push_seat_0", com.dradanor.orunningplus.R.layout.activity_sport_push_seat);
      keys.put("layout/activity_sport_select_mode_0", com.dradanor.orunningplus.R.layout.activity_sport_select_mode);
      keys.put("layout/activity_sport_share_0", com.dradanor.orunningplus.R.layout.activity_sport_share);
      keys.put("layout/activity_sport_statistics_0", com.dradanor.orunningplus.R.layout.activity_sport_statistics);
      keys.put("layout/activity_start_sport_limit_0", com.dradanor.orunningplus.R.layout.activity_start_sport_limit);
      keys.put("layout/activity_strava_0", com.dradanor.orunningplus.R.layout.activity_strava);
      keys.put("layout/activity_strava_respone_0", com.dradanor.orunningplus.R.layout.activity_strava_respone);
      keys.put("layout/activity_sync_loading_0", com.dradanor.orunningplus.R.layout.activity_sync_loading);
      keys.put("layout/activity_system_set_0", com.dradanor.orunningplus.R.layout.activity_system_set);
      keys.put("layout/activity_task_name_edit_0", com.dradanor.orunningplus.R.layout.activity_task_name_edit);
      keys.put("layout/activity_task_setting_0", com.dradanor.orunningplus.R.layout.activity_task_setting);
      keys.put("layout/activity_task_week_0", com.dradanor.orunningplus.R.layout.activity_task_week);
      keys.put("layout/activity_temp_details_0", com.dradanor.orunningplus.R.layout.activity_temp_details);
      keys.put("layout/activity_time_format_0", com.dradanor.orunningplus.R.layout.activity_time_format);
      keys.put("layout/activity_today_quote_0", com.dradanor.orunningplus.R.layout.activity_today_quote);
      keys.put("layout/activity_today_quote_background_0", com.dradanor.orunningplus.R.layout.activity_today_quote_background);
      keys.put("layout/activity_today_quote_setting_0", com.dradanor.orunningplus.R.layout.activity_today_quote_setting);
      keys.put("layout/activity_trajectory_manual_planning_0", com.dradanor.orunningplus.R.layout.activity_trajectory_manual_planning);
      keys.put("layout/activity_trajectory_planning_0", com.dradanor.orunningplus.R.layout.activity_trajectory_planning);
      keys.put("layout/activity_trajectory_planning_details_0", com.dradanor.orunningplus.R.layout.activity_trajectory_planning_details);
      keys.put("layout/activity_unit_set_0", com.dradanor.orunningplus.R.layout.activity_unit_set);
      keys.put("layout/activity_unitversal_settings_new_0", com.dradanor.orunningplus.R.layout.activity_unitversal_settings_new);
      keys.put("layout/activity_user_info_0", com.dradanor.orunningplus.R.layout.activity_user_info);
      keys.put("layout/activity_watch_orientation_0", com.dradanor.orunningplus.R.layout.activity_watch_orientation);
      keys.put("layout/activity_weather_select_0", com.dradanor.orunningplus.R.layout.activity_weather_select);
      keys.put("layout/activity_web_view_0", com.dradanor.orunningplus.R.layout.activity_web_view);
      keys.put("layout/activity_wechat_business_card_0", com.dradanor.orunningplus.R.layout.activity_wechat_business_card);
      keys.put("layout/activity_weekly_newspaper_0", com.dradanor.orunningplus.R.layout.activity_weekly_newspaper);
      keys.put("layout/activity_weight_add_0", com.dradanor.orunningplus.R.layout.activity_weight_add);
      keys.put("layout/activity_weight_show_all_0", com.dradanor.orunningplus.R.layout.activity_weight_show_all);
      keys.put("layout/activity_weight_unit_0", com.dradanor.orunningplus.R.layout.activity_weight_unit);
      keys.put("layout/activity_welcome_0", com.dradanor.orunningplus.R.layout.activity_welcome);
      keys.put("layout/activity_world_clock_0", com.dradanor.orunningplus.R.layout.activity_world_clock);
      keys.put("layout/activity_world_clock_abbreviation_0", com.dradanor.orunningplus.R.layout.activity_world_clock_abbreviation);
      keys.put("layout/activity_world_clock_add_0", com.dradanor.orunningplus.R.layout.activity_world_clock_add);
      keys.put("layout/activity_x_map_test_0", com.dradanor.orunningplus.R.layout.activity_x_map_test);
      keys.put("layout/check_dialog_layout_0", com.dradanor.orunningplus.R.layout.check_dialog_layout);
      keys.put("layout/common_dialog_layout_0", com.dradanor.orunningplus.R.layout.common_dialog_layout);
      keys.put("layout/dialog_weight_seekbar_0", com.dradanor.orunningplus.R.layout.dialog_weight_seekbar);
      keys.put("layout/fragment_about_physiological_cycle_0", com.dradanor.orunningplus.R.layout.fragment_about_physiological_cycle);
      keys.put("layout/fragment_about_physiological_cycle_last_0", com.dradanor.orunningplus.R.layout.fragment_about_physiological_cycle_last);
      keys.put("layout/fragment_birthday_0", com.dradanor.orunningplus.R.layout.fragment_birthday);
      keys.put("layout/fragment_blood_glucose_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_day);
      keys.put("layout/fragment_blood_glucose_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_month);
      keys.put("layout/fragment_blood_glucose_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_week);
      keys.put("layout/fragment_bo_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_bo_deatail_day);
      keys.put("layout/fragment_bo_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_bo_deatail_month);
      keys.put("layout/fragment_bo_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_bo_deatail_week);
      keys.put("layout/fragment_body_composition_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_day);
      keys.put("layout/fragment_body_composition_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_month);
      keys.put("layout/fragment_body_composition_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_week);
      keys.put("layout/fragment_bp_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_bp_deatail_day);
      keys.put("layout/fragment_bp_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_bp_deatail_month);
      keys.put("layout/fragment_bp_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_bp_deatail_week);
      keys.put("layout/fragment_breathing_details_day_0", com.dradanor.orunningplus.R.layout.fragment_breathing_details_day);
      keys.put("layout/fragment_breathing_details_month_0", com.dradanor.orunningplus.R.layout.fragment_breathing_details_month);
      keys.put("layout/fragment_breathing_details_week_0", com.dradanor.orunningplus.R.layout.fragment_breathing_details_week);
      keys.put("layout/fragment_calorices_0", com.dradanor.orunningplus.R.layout.fragment_calorices);
      keys.put("layout/fragment_calories_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_calories_deatail_day);
      keys.put("layout/fragment_calories_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_calories_deatail_month);
      keys.put("layout/fragment_calories_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_calories_deatail_week);
      keys.put("layout/fragment_chart_altitude_0", com.dradanor.orunningplus.R.layout.fragment_chart_altitude);
      keys.put("layout/fragment_chart_cadence_0", com.dradanor.orunningplus.R.layout.fragment_chart_cadence);
      keys.put("layout/fragment_chart_heart_0", com.dradanor.orunningplus.R.layout.fragment_chart_heart);
      keys.put("layout/fragment_chart_limit_altitude_0", com.dradanor.orunningplus.R.layout.fragment_chart_limit_altitude);
      keys.put("layout/fragment_chart_limit_cadence_0", com.dradanor.orunningplus.R.layout.fragment_chart_limit_cadence);
      keys.put("layout/fragment_chart_limit_heart_0", com.dradanor.orunningplus.R.layout.fragment_chart_limit_heart);
      keys.put("layout/fragment_chart_limit_number_one_lap_0", com.dradanor.orunningplus.R.layout.fragment_chart_limit_number_one_lap);
      keys.put("layout/fragment_chart_limit_pace_0", com.dradanor.orunningplus.R.layout.fragment_chart_limit_pace);
      keys.put("layout/fragment_chart_limit_stride_0", com.dradanor.orunningplus.R.layout.fragment_chart_limit_stride);
      keys.put("layout/fragment_chart_limit_triathlon_0", com.dradanor.orunningplus.R.layout.fragment_chart_limit_triathlon);
      keys.put("layout/fragment_chart_number_one_lap_0", com.dradanor.orunningplus.R.layout.fragment_chart_number_one_lap);
      keys.put("layout/fragment_chart_pace_0", com.dradanor.orunningplus.R.layout.fragment_chart_pace);
      keys.put("layout/fragment_chart_stride_0", com.dradanor.orunningplus.R.layout.fragment_chart_stride);
      keys.put("layout/fragment_chart_triathlon_0", com.dradanor.orunningplus.R.layout.fragment_chart_triathlon);
      keys.put("layout/fragment_child_task_0", com.dradanor.orunningplus.R.layout.fragment_child_task);
      keys.put("layout/fragment_clock_face_0", com.dradanor.orunningplus.R.layout.fragment_clock_face);
      keys.put("layout/fragment_connect_device_0", com.dradanor.orunningplus.R.layout.fragment_connect_device);
      keys.put("layout/fragment_connect_success_0", com.dradanor.orunningplus.R.layout.fragment_connect_success);
      keys.put("layout/fragment_dial_container_0", com.dradanor.orunningplus.R.layout.fragment_dial_container);
      keys.put("layout/fragment_dial_design_element_direction_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_element_direction);
      keys.put("layout/fragment_dial_design_element_select_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_element_select);
      keys.put("layout/fragment_dial_design_scale_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_scale);
      keys.put("layout/fragment_dial_design_walpaper_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_walpaper);
      keys.put("layout/fragment_distance_0", com.dradanor.orunningplus.R.layout.fragment_distance);
      keys.put("layout/fragment_distance_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_distance_deatail_day);
      keys.put("layout/fragment_distance_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_distance_deatail_month);
      keys.put("layout/fragment_distance_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_distance_deatail_week);
      keys.put("layout/fragment_emotion_details_day_0", com.dradanor.orunningplus.R.layout.fragment_emotion_details_day);
      keys.put("layout/fragment_emotion_details_month_0", com.dradanor.orunningplus.R.layout.fragment_emotion_details_month);
      keys.put("layout/fragment_emotion_details_week_0", com.dradanor.orunningplus.R.layout.fragment_emotion_details_week);
      keys.put("layout/fragment_fatigue_details_day_0", com.dradanor.orunningplus.R.layout.fragment_fatigue_details_day);
      keys.put("layout/fragment_fatigue_details_month_0", com.dradanor.orunningplus.R.layout.fragment_fatigue_details_month);
      keys.put("layout/fragment_fatigue_details_week_0", com.dradanor.orunningplus.R.layout.fragment_fatigue_details_week);
      keys.put("layout/fragment_gender_0", com.dradanor.orunningplus.R.layout.fragment_gender);
      keys.put("layout/fragment_goal_0", com.dradanor.orunningplus.R.layout.fragment_goal);
      keys.put("layout/fragment_goals_0", com.dradanor.orunningplus.R.layout.fragment_goals);
      keys.put("layout/fragment_goals_sleep_0", com.dradanor.orunningplus.R.layout.fragment_goals_sleep);
      keys.put("layout/fragment_goals_step_0", com.dradanor.orunningplus.R.layout.fragment_goals_step);
      keys.put("layout/fragment_health_0", com.dradanor.orunningplus.R.layout.fragment_health);
      keys.put("layout/fragment_heart_details_0", com.dradanor.orunningplus.R.layout.fragment_heart_details);
      keys.put("layout/fragment_heart_details_day_0", com.dradanor.orunningplus.R.layout.fragment_heart_details_day);
      keys.put("layout/fragment_heart_details_month_0", com.dradanor.orunningplus.R.layout.fragment_heart_details_month);
      keys.put("layout/fragment_heart_details_week_0", com.dradanor.orunningplus.R.layout.fragment_heart_details_week);
      keys.put("layout/fragment_height_0", com.dradanor.orunningplus.R.layout.fragment_height);
      keys.put("layout/fragment_hrv_details_day_0", com.dradanor.orunningplus.R.layout.fragment_hrv_details_day);
      keys.put("layout/fragment_hrv_details_month_0", com.dradanor.orunningplus.R.layout.fragment_hrv_details_month);
      keys.put("layout/fragment_hrv_details_week_0", com.dradanor.orunningplus.R.layout.fragment_hrv_details_week);
      keys.put("layout/fragment_ic_today_specific_0", com.dradanor.orunningplus.R.layout.fragment_ic_today_specific);
      keys.put("layout/fragment_limit_accumulation_day_0", com.dradanor.orunningplus.R.layout.fragment_limit_accumulation_day);
      keys.put("layout/fragment_limit_accumulation_month_0", com.dradanor.orunningplus.R.layout.fragment_limit_accumulation_month);
      keys.put("layout/fragment_limit_accumulation_week_0", com.dradanor.orunningplus.R.layout.fragment_limit_accumulation_week);
      keys.put("layout/fragment_limit_columnar_0", com.dradanor.orunningplus.R.layout.fragment_limit_columnar);
      keys.put("layout/fragment_limit_punctate_0", com.dradanor.orunningplus.R.layout.fragment_limit_punctate);
      keys.put("layout/fragment_limit_remind_0", com.dradanor.orunningplus.R.layout.fragment_limit_remind);
      keys.put("layout/fragment_limit_settings_0", com.dradanor.orunningplus.R.layout.fragment_limit_settings);
      keys.put("layout/fragment_limit_sport_0", com.dradanor.orunningplus.R.layout.fragment_limit_sport);
      keys.put("layout/fragment_limit_start_sport_0", com.dradanor.orunningplus.R.layout.fragment_limit_start_sport);
      keys.put("layout/fragment_limit_wave_0", com.dradanor.orunningplus.R.layout.fragment_limit_wave);
      keys.put("layout/fragment_menstruation_0", com.dradanor.orunningplus.R.layout.fragment_menstruation);
      keys.put("layout/fragment_month_new_0", com.dradanor.orunningplus.R.layout.fragment_month_new);
      keys.put("layout/fragment_patriarch_0", com.dradanor.orunningplus.R.layout.fragment_patriarch);
      keys.put("layout/fragment_physiological_cycle_notice_0", com.dradanor.orunningplus.R.layout.fragment_physiological_cycle_notice);
      keys.put("layout/fragment_physiology_menstrual_days_0", com.dradanor.orunningplus.R.layout.fragment_physiology_menstrual_days);
      keys.put("layout/fragment_physiology_menstrual_long_0", com.dradanor.orunningplus.R.layout.fragment_physiology_menstrual_long);
      keys.put("layout/fragment_pressure_day_0", com.dradanor.orunningplus.R.layout.fragment_pressure_day);
      keys.put("layout/fragment_pressure_month_0", com.dradanor.orunningplus.R.layout.fragment_pressure_month);
      keys.put("layout/fragment_pressure_week_0", com.dradanor.orunningplus.R.layout.fragment_pressure_week);
      keys.put("layout/fragment_profile_0", com.dradanor.orunningplus.R.layout.fragment_profile);
      keys.put("layout/fragment_remind_0", com.dradanor.orunningplus.R.layout.fragment_remind);
      keys.put("layout/fragment_reminders_null_0", com.dradanor.orunningplus.R.layout.fragment_reminders_null);
      keys.put("layout/fragment_setting_patriarch_0", com.dradanor.orunningplus.R.layout.fragment_setting_patriarch);
      keys.put("layout/fragment_settings_0", com.dradanor.orunningplus.R.layout.fragment_settings);
      keys.put("layout/fragment_sleep_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_day);
      keys.put("layout/fragment_sleep_deatail_day_osl_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_day_osl);
      keys.put("layout/fragment_sleep_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_month);
      keys.put("layout/fragment_sleep_deatail_month_osl_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_month_osl);
      keys.put("layout/fragment_sleep_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_week);
      keys.put("layout/fragment_sleep_deatail_week_osl_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_week_osl);
      keys.put("layout/fragment_sort_today_0", com.dradanor.orunningplus.R.layout.fragment_sort_today);
      keys.put("layout/fragment_sport_0", com.dradanor.orunningplus.R.layout.fragment_sport);
      keys.put("layout/fragment_start_container_0", com.dradanor.orunningplus.R.layout.fragment_start_container);
      keys.put("layout/fragment_start_sport_0", com.dradanor.orunningplus.R.layout.fragment_start_sport);
      keys.put("layout/fragment_step_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_step_deatail_day);
      keys.put("layout/fragment_step_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_step_deatail_month);
      keys.put("layout/fragment_step_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_step_deatail_week);
      keys.put("layout/fragment_stride_0", com.dradanor.orunningplus.R.layout.fragment_stride);
      keys.put("layout/fragment_temp_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_temp_deatail_day);
      keys.put("layout/fragment_temp_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_temp_deatail_month);
      keys.put("layout/fragment_temp_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_temp_deatail_week);
      keys.put("layout/fragment_today_0", com.dradanor.orunningplus.R.layout.fragment_today);
      keys.put("layout/fragment_today_circle_0", com.dradanor.orunningplus.R.layout.fragment_today_circle);
      keys.put("layout/fragment_today_limit_0", com.dradanor.orunningplus.R.layout.fragment_today_limit);
      keys.put("layout/fragment_today_specific_0", com.dradanor.orunningplus.R.layout.fragment_today_specific);
      keys.put("layout/fragment_unit_set_0", com.dradanor.orunningplus.R.layout.fragment_unit_set);
      keys.put("layout/fragment_username_0", com.dradanor.orunningplus.R.layout.fragment_username);
      keys.put("layout/fragment_userphoto_0", com.dradanor.orunningplus.R.layout.fragment_userphoto);
      keys.put("layout/fragment_week_statis_0", com.dradanor.orunningplus.R.layout.fragment_week_statis);
      keys.put("layout/fragment_weight_0", com.dradanor.orunningplus.R.layout.fragment_weight);
      keys.put("layout/fragment_weight_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_weight_deatail_day);
      keys.put("layout/fragment_weight_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_weight_deatail_month);
      keys.put("layout/fragment_weight_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_weight_deatail_week);
      keys.put("layout/fragmnet_physiology_goals_0", com.dradanor.orunningplus.R.layout.fragmnet_physiology_goals);
      keys.put("layout/item_number_turns_0", com.dradanor.orunningplus.R.layout.item_number_turns);
      keys.put("layout/item_region_map_local_0", com.dradanor.orunningplus.R.layout.item_region_map_local);
      keys.put("layout/item_scroll_picker_round_dial_design_0", com.dradanor.orunningplus.R.layout.item_scroll_picker_round_dial_design);
      keys.put("layout/item_select_sleep_state_mood_0", com.dradanor.orunningplus.R.layout.item_select_sleep_state_mood);
      keys.put("layout/item_select_sleep_state_mood_week_0", com.dradanor.orunningplus.R.layout.item_select_sleep_state_mood_week);
      keys.put("layout/item_sleep_presleep_0", com.dradanor.orunningplus.R.layout.item_sleep_presleep);
      keys.put("layout/item_sleep_presleep_osl_0", com.dradanor.orunningplus.R.layout.item_sleep_presleep_osl);
      keys.put("layout/item_sleep_presleep_state_0", com.dradanor.orunningplus.R.layout.item_sleep_presleep_state);
      keys.put("layout/item_sleep_presleep_state_waking_0", com.dradanor.orunningplus.R.layout.item_sleep_presleep_state_waking);
      keys.put("layout/item_week_chart_0", com.dradanor.orunningplus.R.layout.item_week_chart);
      keys.put("layout/layout_banner_0", com.dradanor.orunningplus.R.layout.layout_banner);
      keys.put("layout/layout_dial_design_page_0", com.dradanor.orunningplus.R.layout.layout_dial_design_page);
      keys.put("layout/layout_dial_design_preview_square_0", com.dradanor.orunningplus.R.layout.layout_dial_design_preview_square);
      keys.put("layout/layout_dial_design_preview_square_172_320_0", com.dradanor.orunningplus.R.layout.layout_dial_design_preview_square_172_320);
      keys.put("layout/layout_welcome_next_0", com.dradanor.orunningplus.R.layout.layout_welcome_next);
      keys.put("layout/one_calendar_physiology_view_0", com.dradanor.orunningplus.R.layout.one_calendar_physiology_view);
      keys.put("layout/one_calendar_view_0", com.dradanor.orunningplus.R.layout.one_calendar_view);
      keys.put("layout/score_input_dialog_layout_0", com.dradanor.orunningplus.R.layout.score_input_dialog_layout);
      keys.put("layout/toolbar_common_0", com.dradanor.orunningplus.R.layout.toolbar_common);
      keys.put("layout/toolbar_connect_0", com.dradanor.orunningplus.R.layout.toolbar_connect);
      keys.put("layout/toolbar_textview_0", com.dradanor.orunningplus.R.layout.toolbar_textview);
      keys.put("layout/view_date_switch_0", com.dradanor.orunningplus.R.layout.view_date_switch);
      keys.put("layout/view_date_today_switch_0", com.dradanor.orunningplus.R.layout.view_date_today_switch);
      keys.put("layout/view_motion_settings_goal_0", com.dradanor.orunningplus.R.layout.view_motion_settings_goal);
      keys.put("layout/view_motion_settings_voice_0", com.dradanor.orunningplus.R.layout.view_motion_settings_voice);
      keys.put("layout/view_reminder_simple_0", com.dradanor.orunningplus.R.layout.view_reminder_simple);
      keys.put("layout/view_sport_count_down_0", com.dradanor.orunningplus.R.layout.view_sport_count_down);
      keys.put("layout/view_sport_detail_0", com.dradanor.orunningplus.R.layout.view_sport_detail);
      keys.put("layout/view_sport_edit_0", com.dradanor.orunningplus.R.layout.view_sport_edit);
      keys.put("layout/view_sport_map_0", com.dradanor.orunningplus.R.layout.view_sport_map);
      keys.put("layout/welcome_progress_0", com.dradanor.orunningplus.R.layout.welcome_progress);
    }
  }

  private static class BrIdLookup {
    static final SparseArray<String> keys = new SparseArray<String>(1);

    static {
      keys.put(0, "_all");
    }
  }
}
