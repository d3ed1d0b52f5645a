package com.dradanor.orunningplus;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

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
}
