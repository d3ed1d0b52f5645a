/*
 * Gathers the app's colour resource ids into one holder that cannot be instantiated, with one
 * static final int for each name taken from R.color. Each value is an id, not a colour: a caller
 * turns it into an ARGB int through a Context, for example ContextCompat.getColor(context,
 * ColorRes.colorPrimary).
 */
package com.dradanor.orunningplus;

/**
 * The app's colours that the code reads (aapt's R.color).
 */
public final class ColorRes {
    /**
     * Every field copies the id of the R.color entry with the same name, so removing or renaming
     * that colour resource breaks compilation on its line here rather than failing at run time.
     */
    public static final int blue_heart_color = R.color.blue_heart_color;
    public static final int blue_sleep_color = R.color.blue_sleep_color;
    public static final int bt_grey_color_c0 = R.color.bt_grey_color_c0;
    public static final int calories_deep_red = R.color.calories_deep_red;
    public static final int calories_light_red = R.color.calories_light_red;
    /**
     * chartViewBlue, chartViewPurple and chartViewRed keep their camel-case resource names as they
     * are; a field's right-hand side must match the R.color name exactly.
     */
    public static final int chartViewBlue = R.color.chartViewBlue;
    public static final int chartViewPurple = R.color.chartViewPurple;
    public static final int chartViewRed = R.color.chartViewRed;
    public static final int colorBgray = R.color.colorBgray;
    public static final int colorBred = R.color.colorBred;
    public static final int colorLblue = R.color.colorLblue;
    public static final int colorLgray = R.color.colorLgray;
    public static final int colorLgreen = R.color.colorLgreen;
    public static final int colorLimitBg = R.color.colorLimitBg;
    public static final int colorLimitStep = R.color.colorLimitStep;
    public static final int colorLyellow = R.color.colorLyellow;
    /**
     * BaseActivity.showAlert reads R.color.colorPrimary directly for the banner background; this
     * field holds the same id, so both resolve to one colour.
     */
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int colorQblue = R.color.colorQblue;
    public static final int colorQgreen = R.color.colorQgreen;
    public static final int colorSportCyc = R.color.colorSportCyc;
    public static final int colorSportHiking = R.color.colorSportHiking;
    public static final int colorSportRun = R.color.colorSportRun;
    public static final int colorSportRunInDoor = R.color.colorSportRunInDoor;
    public static final int colorSportSwim = R.color.colorSportSwim;
    public static final int colorSportWalk = R.color.colorSportWalk;
    public static final int colorStatusBar = R.color.colorStatusBar;
    public static final int colorStep = R.color.colorStep;
    public static final int colorViolet = R.color.colorViolet;
    public static final int deepblue_sleep_color = R.color.deepblue_sleep_color;
    /**
     * The dial_design_ entries are separate resources; a colour added under that prefix needs its
     * own field here before code can reach it through this class.
     */
    public static final int dial_design_black = R.color.dial_design_black;
    public static final int dial_design_blue = R.color.dial_design_blue;
    public static final int dial_design_gree = R.color.dial_design_gree;
    public static final int dial_design_magenta = R.color.dial_design_magenta;
    public static final int dial_design_navyblue = R.color.dial_design_navyblue;
    public static final int dial_design_no = R.color.dial_design_no;
    public static final int dial_design_red = R.color.dial_design_red;
    public static final int dial_design_yellow = R.color.dial_design_yellow;
    public static final int distance_deep_green = R.color.distance_deep_green;
    public static final int ecg_bg_clolor = R.color.ecg_bg_clolor;
    public static final int ecg_line_clolor = R.color.ecg_line_clolor;
    public static final int gray_a_date_text_color = R.color.gray_a_date_text_color;
    public static final int gray_date_text_color = R.color.gray_date_text_color;
    public static final int gray_heart_color = R.color.gray_heart_color;
    /**
     * gray_heart_color_bgk is a resource of its own with its own id, not a variant computed from
     * gray_heart_color.
     */
    public static final int gray_heart_color_bgk = R.color.gray_heart_color_bgk;
    public static final int green_heart_color = R.color.green_heart_color;
    public static final int icon_green_color = R.color.icon_green_color;
    public static final int manual_temp = R.color.manual_temp;
    public static final int pick_heart_color = R.color.pick_heart_color;
    public static final int pickerview_timebtn_nor = R.color.pickerview_timebtn_nor;
    public static final int pickerview_topbar_title = R.color.pickerview_topbar_title;
    public static final int purple_sleep_color = R.color.purple_sleep_color;
    public static final int red_heart_color = R.color.red_heart_color;
    public static final int rem_sleep_color = R.color.rem_sleep_color;
    public static final int remind_repeat_selected = R.color.remind_repeat_selected;
    public static final int scale_high = R.color.scale_high;
    public static final int scale_medium = R.color.scale_medium;
    public static final int scale_nomal = R.color.scale_nomal;
    public static final int scale_relax = R.color.scale_relax;
    public static final int sleep_details_awake = R.color.sleep_details_awake;
    public static final int sleep_details_deep = R.color.sleep_details_deep;
    public static final int sleep_details_light = R.color.sleep_details_light;
    public static final int sleep_details_rem = R.color.sleep_details_rem;
    /**
     * The fields are sorted by name, with '_' sorting before lowercase letters, so
     * pick_heart_color comes before pickerview_timebtn_nor and textWhite follows
     * sleep_details_rem; putting a new field in its sorted place lets the list be checked against
     * R.color line by line.
     */
    public static final int textWhite = R.color.textWhite;
    public static final int toolbarBg = R.color.toolbarBg;
    public static final int toolbarIconColor = R.color.toolbarIconColor;
    public static final int toolbarTabSelected = R.color.toolbarTabSelected;
    public static final int toolbarTextTitle = R.color.toolbarTextTitle;
    /**
     * transparent_color is an id like the rest; its colour, alpha included, comes only from the
     * resource it names.
     */
    public static final int transparent_color = R.color.transparent_color;
    public static final int white_bg_color = R.color.white_bg_color;
    public static final int white_date_text_color = R.color.white_date_text_color;
    public static final int yellow_heart_color = R.color.yellow_heart_color;
    public static final int yellow_sleep_color = R.color.yellow_sleep_color;

    /**
     * The private constructor keeps the class from being instantiated; every member is read
     * statically.
     */
    private ColorRes() {
    }
}
