/*
 * Stores one colour theme as a Realm object and answers each screen's colour request from it. The
 * short-named setters write a core set of fields: mainColor, globalTextColor, grayTextColor,
 * homeCellBackColor, lightWhiteBackColor, the nav and tab bar colours, titleTextColor and the
 * gradient list. Most role getters read their own field and, when it is null or empty, fall back
 * through or() to one of those core fields. Many other getters are aliases that repeat one of
 * these lookups under another name. Nothing is resolved at write time, so each fallback reflects
 * the core field's value at the moment the getter runs.
 */
package com.dradanor.db.model;

import io.realm.kotlin.ext.RealmListExtKt;
import java.util.List;
import io.realm.kotlin.types.RealmList;
import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

/**
 * Every String field starts as an empty string, which or() treats the same as null. On a fresh
 * object, each fallback getter therefore returns its source field, and each plain getter returns
 * empty.
 */
public class DataColorModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    /**
     * Stored independently of themeName; no getter here derives one from the other.
     */
    private int themeIndex = 0;
    /**
     * Returned unchanged by themeName(), getThemeStyle, getThemeType, getToolbarStyle, getId and
     * r(). Renaming a theme changes the value every one of those callers compares against.
     */
    private String themeName = "";
    private String colorName = "";
    private String name = "";
    private String imagePath = "";
    private String imageName = "";
    private String backgroundImage = "";
    private String bannerImage = "";
    private String accentColor = "";
    private String backgroundColor = "";
    /**
     * One list holds the gradient under several names (getBackgroundColors, getItemColors,
     * getGradientColors, getPages, a()), and each returns this same instance. An element added
     * through one alias is seen through all of them, and getStartColor/getEndColor read its ends.
     */
    private RealmList<String> backGroundColorLists = RealmListExtKt.realmListOf();
    private String textColor = "";
    private String subTextColor = "";
    private String secondaryTextColor = "";
    /**
     * The source the most fallbacks read: accent, primary, chart, button and icon colours use it
     * whenever their own field is empty. getThemeColor and gradientColor return it as stored.
     */
    private String mainColor = "";
    private String primaryColor = "";
    private String chartColor = "";
    private String itemDataColor = "";
    private String itemTimeColor = "";
    private String titleBackgroundColor = "";
    private String navigationBarImageColor = "";
    private String buttonColor = "";
    private String buttonTextColor = "";
    private String iconColor = "";
    private String itemBackgroundColor = "";
    private String lineColor = "";
    private String titleBarColor = "";
    private String titleTextColor = "";
    private String unselectedColor = "";
    private String toolbarColor = "";
    private String fontTheme = "";
    private String color = "";
    private String changeImageColor = "";
    /**
     * getTextColor falls back to this field. c(), f(), getNightColor, getContrastTextColor and
     * fallbackTextColor return it as stored.
     */
    private String globalTextColor = "";
    /**
     * Fallback for the sub, secondary, item time, line and scale (color) colours. It is also
     * returned as stored by getLightColor, getHomeColor, getHintColor, hintColor, getTextHuiColor,
     * d() and g().
     */
    private String grayTextColor = "";
    /**
     * Fallback for the item, calendar and dialog backgrounds; j() and getCardBgColor return it as
     * stored.
     */
    private String homeCellBackColor = "";
    /**
     * Fallback for backgroundColor in every background getter: getBackgroundColor, bgColor,
     * getBgColor, getBackColor and backgroundColor().
     */
    private String lightWhiteBackColor = "";
    /**
     * Fallback for the title background, title bar and toolbar colours; l() returns it as stored.
     */
    private String navBackColor = "";
    /**
     * When empty, the icon lookups (getNavImageColor, m(), getToolbarIconColor, getBackIconColor,
     * getTitleIconColor) move on to navTextColor. getTitleImageColor does not fall back.
     */
    private String navImageColor = "";
    private String navTextColor = "";
    private String tabbarBackgroundColor = "";
    private String tabbarSelectColor = "";
    /**
     * Fallback for getUnselectedColor; getTabInactiveColor and getTabNormalColor return it as
     * stored.
     */
    private String tabbarUnselectColor = "";
    private String batteryTextColor = "";
    private String calendarBackgroundColor = "";
    private String centerColor = "";
    private String centerDownColor = "";
    private String heartRateCursorDown = "";
    private String heartRateCursorUp = "";
    private String heartRateScaleColor = "";
    private String hourHand = "";
    private String minuteHand = "";
    private String secondHand = "";
    private String hourScaleColor = "";
    private String minuteScaleColor = "";
    private String monthTextColor = "";
    private String weekTextColor = "";
    private String reserveBackgroundDial = "";
    private String watchDial = "";
    private String fontColor = "";

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public int getThemeIndex() {
        return themeIndex;
    }

    public void setThemeIndex(int themeIndex) {
        this.themeIndex = themeIndex;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getAccentColor() {
        // Example: accentColor "" and mainColor "#2F80ED" return "#2F80ED". After
        // setAccentColor("#FF0000"), the accent's own value wins.
        return or(accentColor, mainColor);
    }

    public void setAccentColor(String accentColor) {
        this.accentColor = accentColor;
    }

    public String getBackgroundColor() {
        return or(backgroundColor, lightWhiteBackColor);
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /** The rows' gradient (backGroundColorLists, which the themes fill as a()) under the name the reminder lists read. */
    public RealmList<String> getBackgroundColors() {
        // Returns the field itself rather than a copy, so clearing the result clears the stored
        // gradient for every alias.
        return backGroundColorLists;
    }

    public RealmList<String> getBackGroundColorLists() {
        return backGroundColorLists;
    }

    public void setBackGroundColorLists(RealmList<String> backGroundColorLists) {
        // Replaces the reference. Later calls of any alias return the new list, but a reference
        // fetched earlier still points at the old one.
        this.backGroundColorLists = backGroundColorLists;
    }

    /** The rows' gradient under the name the text reminder list reads. */
    public RealmList<String> getItemColors() {
        return backGroundColorLists;
    }

    public String getTextColor() {
        // Falls back to globalTextColor. The call-form textColor() and the sport aliases return
        // the raw field instead, so they can differ from this getter when textColor is empty.
        return or(textColor, globalTextColor);
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getSubTextColor() {
        return or(subTextColor, grayTextColor);
    }

    public void setSubTextColor(String subTextColor) {
        this.subTextColor = subTextColor;
    }

    public String getSecondaryTextColor() {
        return or(secondaryTextColor, grayTextColor);
    }

    public void setSecondaryTextColor(String secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
    }

    public String getMainColor() {
        return mainColor;
    }

    public void setMainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    public String getPrimaryColor() {
        return or(primaryColor, mainColor);
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getChartColor() {
        return or(chartColor, mainColor);
    }

    public void setChartColor(String chartColor) {
        this.chartColor = chartColor;
    }

    public String getItemDataColor() {
        // Falls back to the textColor field itself, not to getTextColor(), so the chain stops
        // there. With both itemDataColor and textColor empty, the result is empty even when
        // globalTextColor is set.
        return or(itemDataColor, textColor);
    }

    public void setItemDataColor(String itemDataColor) {
        this.itemDataColor = itemDataColor;
    }

    public String getItemTimeColor() {
        // With itemTimeColor empty and grayTextColor "#999999", item times read "#999999".
        return or(itemTimeColor, grayTextColor);
    }

    public void setItemTimeColor(String itemTimeColor) {
        this.itemTimeColor = itemTimeColor;
    }

    public String getTitleBackgroundColor() {
        return or(titleBackgroundColor, navBackColor);
    }

    public void setTitleBackgroundColor(String titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public String getNavigationBarImageColor() {
        // Three-step chain: navigationBarImageColor, then navImageColor, then navTextColor.
        // Example: "", "" and "#FFFFFF" return "#FFFFFF". If all three are empty, the result is
        // empty.
        return or(or(navigationBarImageColor, navImageColor), navTextColor);
    }

    public void setNavigationBarImageColor(String navigationBarImageColor) {
        this.navigationBarImageColor = navigationBarImageColor;
    }

    public String getButtonColor() {
        return or(buttonColor, mainColor);
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public String getButtonTextColor() {
        // No fallback: returns buttonTextColor exactly as stored, which is empty on a fresh
        // object.
        return buttonTextColor;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    /** The icon colour; the built-in themes set none, and their main colour serves. */
    public String getIconColor() {
        // Applies the same null-or-empty rule as or(), written inline, with mainColor as the
        // fallback.
        return iconColor == null || iconColor.isEmpty() ? mainColor : iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public String getItemBackgroundColor() {
        return or(itemBackgroundColor, homeCellBackColor);
    }

    public void setItemBackgroundColor(String itemBackgroundColor) {
        this.itemBackgroundColor = itemBackgroundColor;
    }

    public String getLineColor() {
        return or(lineColor, grayTextColor);
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public String getTitleBarColor() {
        return or(titleBarColor, navBackColor);
    }

    public void setTitleBarColor(String titleBarColor) {
        this.titleBarColor = titleBarColor;
    }

    public String getTitleTextColor() {
        // No fallback. This value comes only from setTitleTextColor or K(), and titleColor(),
        // getTitleColor, getToolbarTextColor and getToolbarTitleColor return it unchanged.
        return titleTextColor;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public String getUnselectedColor() {
        return or(unselectedColor, tabbarUnselectColor);
    }

    public void setUnselectedColor(String unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public String getToolbarColor() {
        return or(toolbarColor, navBackColor);
    }

    public void setToolbarColor(String toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public String getFontTheme() {
        return fontTheme;
    }

    public void setFontTheme(String fontTheme) {
        this.fontTheme = fontTheme;
    }

    /** The scale of the charts (labels, grid and axis lines) and the plan menu's text: no theme writes it, and the grey text serves. */
    public String getColor() {
        return or(color, grayTextColor);
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getChangeImageColor() {
        // Stored as written by setChangeImageColor or u(); no other getter reads it.
        return changeImageColor;
    }

    public void setChangeImageColor(String changeImageColor) {
        this.changeImageColor = changeImageColor;
    }

    public String getGlobalTextColor() {
        return globalTextColor;
    }

    public void setGlobalTextColor(String globalTextColor) {
        this.globalTextColor = globalTextColor;
    }

    public String getGrayTextColor() {
        return grayTextColor;
    }

    public void setGrayTextColor(String grayTextColor) {
        this.grayTextColor = grayTextColor;
    }

    public String getHomeCellBackColor() {
        return homeCellBackColor;
    }

    public void setHomeCellBackColor(String homeCellBackColor) {
        this.homeCellBackColor = homeCellBackColor;
    }

    public String getLightWhiteBackColor() {
        return lightWhiteBackColor;
    }

    public void setLightWhiteBackColor(String lightWhiteBackColor) {
        this.lightWhiteBackColor = lightWhiteBackColor;
    }

    public String getNavBackColor() {
        return navBackColor;
    }

    public void setNavBackColor(String navBackColor) {
        this.navBackColor = navBackColor;
    }

    public String getNavImageColor() {
        // Same two-step lookup used by m(), getToolbarIconColor, getBackIconColor and
        // getTitleIconColor. Changing the rule here does not change those copies.
        return or(navImageColor, navTextColor);
    }

    public void setNavImageColor(String navImageColor) {
        this.navImageColor = navImageColor;
    }

    public String getNavTextColor() {
        return navTextColor;
    }

    public void setNavTextColor(String navTextColor) {
        this.navTextColor = navTextColor;
    }

    public String getTabbarBackgroundColor() {
        return tabbarBackgroundColor;
    }

    public void setTabbarBackgroundColor(String tabbarBackgroundColor) {
        this.tabbarBackgroundColor = tabbarBackgroundColor;
    }

    public String getTabbarSelectColor() {
        return tabbarSelectColor;
    }

    public void setTabbarSelectColor(String tabbarSelectColor) {
        this.tabbarSelectColor = tabbarSelectColor;
    }

    public String getTabbarUnselectColor() {
        return tabbarUnselectColor;
    }

    public void setTabbarUnselectColor(String tabbarUnselectColor) {
        this.tabbarUnselectColor = tabbarUnselectColor;
    }

    public String getBatteryTextColor() {
        // Like getItemDataColor, falls back to the raw textColor field, so it is empty when both
        // fields are empty.
        return or(batteryTextColor, textColor);
    }

    public void setBatteryTextColor(String batteryTextColor) {
        this.batteryTextColor = batteryTextColor;
    }

    public String getCalendarBackgroundColor() {
        return or(calendarBackgroundColor, homeCellBackColor);
    }

    public void setCalendarBackgroundColor(String calendarBackgroundColor) {
        this.calendarBackgroundColor = calendarBackgroundColor;
    }

    public String getCenterColor() {
        return centerColor;
    }

    public void setCenterColor(String centerColor) {
        this.centerColor = centerColor;
    }

    public String getCenterDownColor() {
        return centerDownColor;
    }

    public void setCenterDownColor(String centerDownColor) {
        this.centerDownColor = centerDownColor;
    }

    public String getHeartRateCursorDown() {
        return heartRateCursorDown;
    }

    public void setHeartRateCursorDown(String heartRateCursorDown) {
        this.heartRateCursorDown = heartRateCursorDown;
    }

    public String getHeartRateCursorUp() {
        return heartRateCursorUp;
    }

    public void setHeartRateCursorUp(String heartRateCursorUp) {
        this.heartRateCursorUp = heartRateCursorUp;
    }

    public String getHeartRateScaleColor() {
        return heartRateScaleColor;
    }

    public void setHeartRateScaleColor(String heartRateScaleColor) {
        this.heartRateScaleColor = heartRateScaleColor;
    }

    public String getHourHand() {
        return hourHand;
    }

    public void setHourHand(String hourHand) {
        this.hourHand = hourHand;
    }

    public String getMinuteHand() {
        return minuteHand;
    }

    public void setMinuteHand(String minuteHand) {
        this.minuteHand = minuteHand;
    }

    public String getSecondHand() {
        return secondHand;
    }

    public void setSecondHand(String secondHand) {
        this.secondHand = secondHand;
    }

    public String getHourScaleColor() {
        return hourScaleColor;
    }

    public void setHourScaleColor(String hourScaleColor) {
        this.hourScaleColor = hourScaleColor;
    }

    public String getMinuteScaleColor() {
        return minuteScaleColor;
    }

    public void setMinuteScaleColor(String minuteScaleColor) {
        this.minuteScaleColor = minuteScaleColor;
    }

    public String getMonthTextColor() {
        // Month and week labels both fall back to the raw textColor field, not to globalTextColor.
        return or(monthTextColor, textColor);
    }

    public void setMonthTextColor(String monthTextColor) {
        this.monthTextColor = monthTextColor;
    }

    public String getWeekTextColor() {
        return or(weekTextColor, textColor);
    }

    public void setWeekTextColor(String weekTextColor) {
        this.weekTextColor = weekTextColor;
    }

    public String getReserveBackgroundDial() {
        return reserveBackgroundDial;
    }

    public void setReserveBackgroundDial(String reserveBackgroundDial) {
        this.reserveBackgroundDial = reserveBackgroundDial;
    }

    public String getWatchDial() {
        return watchDial;
    }

    public void setWatchDial(String watchDial) {
        this.watchDial = watchDial;
    }

    public String getFontColor() {
        // Falls back to the raw textColor field; with fontColor and textColor both empty, it
        // returns empty.
        return or(fontColor, textColor);
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    // Other names callers use for the fields above: the background colour (bg, back), the theme's
    // name as its style (compared with "white" as the name is), the title's text colour, and
    // colours read in call form.
    public String bgColor() {
        // Repeats the getBackgroundColor lookup instead of calling it, as do getBgColor,
        // getBackColor and backgroundColor(). Each copy has to be edited on its own if the
        // fallback changes.
        return or(backgroundColor, lightWhiteBackColor);
    }

    public String getBgColor() {
        return or(backgroundColor, lightWhiteBackColor);
    }

    public String getBackColor() {
        return or(backgroundColor, lightWhiteBackColor);
    }

    public String textColor() {
        // Returns the field with no fallback, unlike getTextColor(). With textColor "" and
        // globalTextColor "#000000", this returns "" while getTextColor() returns "#000000".
        return textColor;
    }

    public String subTextColor() {
        return or(subTextColor, grayTextColor);
    }

    public String iconColor() {
        // Delegates, so the icon fallback rule lives only in getIconColor.
        return getIconColor();
    }

    public String themeName() {
        return themeName;
    }

    public String getThemeStyle() {
        return themeName;
    }

    // The home sleep chart's colours: its labels and lines in the light style (grey text), in the
    // night style (the text colour), and its grid on a dark home card (grey text).
    public String getLightColor() {
        // getLightColor and getHomeColor both return grayTextColor as stored, while getNightColor
        // returns globalTextColor. None of the three goes through or().
        return grayTextColor;
    }

    public String getNightColor() {
        return globalTextColor;
    }

    public String getHomeColor() {
        return grayTextColor;
    }

    public String titleColor() {
        return titleTextColor;
    }

    public String getTitleColor() {
        return titleTextColor;
    }

    // The setters the built-in themes (RealmWriteAction) call under their generated names, as
    // their values show them: the name twice, the navigation bar (background, text, icons), the
    // page, card and tab bar colours, the gradient list a() and the texts.
    public List<String> a() {
        // Exposes the same RealmList typed as List, so elements added through a() land in
        // backGroundColorLists.
        return backGroundColorLists;
    }

    public void L(String value) {
        // Each short-named setter writes exactly one field and touches no other. A fallback result
        // changes only when its source field is written.
        this.themeName = value;
    }

    public void B(String value) {
        this.imageName = value;
    }

    public void F(String value) {
        this.navBackColor = value;
    }

    public void H(String value) {
        this.navTextColor = value;
    }

    public void G(String value) {
        this.navImageColor = value;
    }

    public void u(String value) {
        this.changeImageColor = value;
    }

    public void D(String value) {
        this.lightWhiteBackColor = value;
    }

    public void x(String value) {
        this.grayTextColor = value;
    }

    public void v(String value) {
        this.globalTextColor = value;
    }

    public void y(String value) {
        this.homeCellBackColor = value;
    }

    public void E(String value) {
        // Writes mainColor, which the accent, primary, chart, button and icon getters fall back
        // to.
        this.mainColor = value;
    }

    public void z(String value) {
        this.textColor = value;
    }

    public void A(String value) {
        this.tabbarUnselectColor = value;
    }

    public void I(String value) {
        this.tabbarBackgroundColor = value;
    }

    public void J(String value) {
        this.tabbarSelectColor = value;
    }

    public void K(String value) {
        this.titleTextColor = value;
    }

    // The getters screens call under their generated names, as their uses show them: the text
    // and the grey text, the card background, the toolbar (background, icons, title) and the name.
    public String c() {
        // c() and f() return the same field, as do d() and g(); neither pair applies a fallback.
        return globalTextColor;
    }

    public String d() {
        return grayTextColor;
    }

    public String f() {
        return globalTextColor;
    }

    public String g() {
        return grayTextColor;
    }

    public String j() {
        return homeCellBackColor;
    }

    public String l() {
        return navBackColor;
    }

    public String m() {
        // Same chain as getNavImageColor: navImageColor when set, otherwise navTextColor.
        return or(navImageColor, navTextColor);
    }

    public String n() {
        return navTextColor;
    }

    public String r() {
        return themeName;
    }

    // The dialogs' names: the hint's colour (the grey text), the gradient's colour (the main
    // colour) and the text colour to use when the text would match the background (the global text).
    public String getHintColor() {
        return grayTextColor;
    }

    public String hintColor() {
        return grayTextColor;
    }

    public String gradientColor() {
        return mainColor;
    }

    public String getContrastTextColor() {
        return globalTextColor;
    }

    public String fallbackTextColor() {
        return globalTextColor;
    }

    // The sport screens' names for these colours.
    public String getSecondaryColor() {
        // Same lookup as getSecondaryTextColor: secondaryTextColor, else grayTextColor.
        return or(secondaryTextColor, grayTextColor);
    }

    public String getMainTextColor() {
        // getMainTextColor, getTextPrimaryColor, getContentColor, getPrimaryTextColor,
        // getValueColor, getDateTextColor, getListTextColor, getNameTextColor and getEditTextColor
        // all return the raw textColor, with no fall back to globalTextColor.
        return textColor;
    }

    public String getTextPrimaryColor() {
        return textColor;
    }

    public String getContentColor() {
        return textColor;
    }

    public String getSelectColor() {
        // Reads the subTextColor chain, not secondaryTextColor, so it follows setSubTextColor.
        return or(subTextColor, grayTextColor);
    }

    public String getThemeType() {
        return themeName;
    }

    public String getTextSecondaryColor() {
        return or(subTextColor, grayTextColor);
    }

    public String getToolbarBackgroundColor() {
        // getToolbarBackgroundColor and getToolbarBgColor share getToolbarColor's lookup, falling
        // back to navBackColor.
        return or(toolbarColor, navBackColor);
    }

    public String getToolbarTextColor() {
        return titleTextColor;
    }

    public String getPrimaryTextColor() {
        return textColor;
    }

    public String getToolbarBgColor() {
        return or(toolbarColor, navBackColor);
    }

    public String getToolbarIconColor() {
        return or(navImageColor, navTextColor);
    }

    public String getBackIconColor() {
        return or(navImageColor, navTextColor);
    }

    public String getBarColor() {
        // Uses the title bar chain (titleBarColor, then navBackColor), not the toolbar field.
        return or(titleBarColor, navBackColor);
    }

    public String getToolbarStyle() {
        return themeName;
    }

    public String getValueColor() {
        return textColor;
    }

    public String getDateTextColor() {
        return textColor;
    }

    public String getListTextColor() {
        return textColor;
    }

    public String getDividerColor() {
        return or(lineColor, grayTextColor);
    }

    public String getDialogBgColor() {
        // Dialog backgrounds follow the item background chain, ending at homeCellBackColor.
        return or(itemBackgroundColor, homeCellBackColor);
    }

    public String primaryColor() {
        return or(primaryColor, mainColor);
    }

    public String backgroundColor() {
        return or(backgroundColor, lightWhiteBackColor);
    }

    public RealmList<String> getGradientColors() {
        return backGroundColorLists;
    }

    public RealmList<String> getPages() {
        return backGroundColorLists;
    }

    public String getStartColor() {
        // Example: a list of ["#A", "#B", "#C"] gives "#A". An empty list gives "" instead of
        // failing on get(0).
        return backGroundColorLists.isEmpty() ? "" : backGroundColorLists.get(0);
    }

    public String getEndColor() {
        // For ["#A", "#B", "#C"], size() - 1 is 2, so this gives "#C". A one-element list makes
        // start and end the same colour.
        return backGroundColorLists.isEmpty() ? "" : backGroundColorLists.get(backGroundColorLists.size() - 1);
    }

    @Override
    public String toString() {
        // Prints the stored fields, not the getters' fallback results. An empty accentColor prints
        // as empty even though getAccentColor returns mainColor.
        return "DataColorModel(_id=" + _id + ", themeIndex=" + themeIndex + ", themeName=" + themeName + ", colorName=" + colorName + ", name=" + name + ", imagePath=" + imagePath + ", imageName=" + imageName + ", backgroundImage=" + backgroundImage + ", bannerImage=" + bannerImage + ", accentColor=" + accentColor + ", backgroundColor=" + backgroundColor + ", backGroundColorLists=" + backGroundColorLists + ", textColor=" + textColor + ", subTextColor=" + subTextColor + ", secondaryTextColor=" + secondaryTextColor + ", mainColor=" + mainColor + ", primaryColor=" + primaryColor + ", chartColor=" + chartColor + ", itemDataColor=" + itemDataColor + ", itemTimeColor=" + itemTimeColor + ", titleBackgroundColor=" + titleBackgroundColor + ", navigationBarImageColor=" + navigationBarImageColor + ", buttonColor=" + buttonColor + ", buttonTextColor=" + buttonTextColor + ", iconColor=" + iconColor + ", itemBackgroundColor=" + itemBackgroundColor + ", lineColor=" + lineColor + ", titleBarColor=" + titleBarColor + ", titleTextColor=" + titleTextColor + ", unselectedColor=" + unselectedColor + ", toolbarColor=" + toolbarColor + ", fontTheme=" + fontTheme + ", color=" + color + ", changeImageColor=" + changeImageColor + ", globalTextColor=" + globalTextColor + ", grayTextColor=" + grayTextColor + ", homeCellBackColor=" + homeCellBackColor + ", lightWhiteBackColor=" + lightWhiteBackColor + ", navBackColor=" + navBackColor + ", navImageColor=" + navImageColor + ", navTextColor=" + navTextColor + ", tabbarBackgroundColor=" + tabbarBackgroundColor + ", tabbarSelectColor=" + tabbarSelectColor + ", tabbarUnselectColor=" + tabbarUnselectColor + ", batteryTextColor=" + batteryTextColor + ", calendarBackgroundColor=" + calendarBackgroundColor + ", centerColor=" + centerColor + ", centerDownColor=" + centerDownColor + ", heartRateCursorDown=" + heartRateCursorDown + ", heartRateCursorUp=" + heartRateCursorUp + ", heartRateScaleColor=" + heartRateScaleColor + ", hourHand=" + hourHand + ", minuteHand=" + minuteHand + ", secondHand=" + secondHand + ", hourScaleColor=" + hourScaleColor + ", minuteScaleColor=" + minuteScaleColor + ", monthTextColor=" + monthTextColor + ", weekTextColor=" + weekTextColor + ", reserveBackgroundDial=" + reserveBackgroundDial + ", watchDial=" + watchDial + ", fontColor=" + fontColor + ")";
    }

    // ---- the theme colours under the shrunk names some screens use

    /** navImageColor (the toolbar's icons) under the name the quick reply screens read. */
    public String getTitleIconColor() {
        return or(navImageColor, navTextColor);
    }

    /** The theme's secondary text colour (subTextColor), under the name the today detail page reads. */
    public String getSubColor() {
        return or(subTextColor, grayTextColor);
    }

    /** The theme's name, which the today detail page compares as its id ("babyblue"...). */
    public String getId() {
        return themeName;
    }

    /** The toolbar title's colour (titleTextColor), under the name the plan share screen reads. */
    public String getToolbarTitleColor() {
        return titleTextColor;
    }

    /** The theme's main colour, under the name the sport mode list reads (null-checked there). */
    public String getThemeColor() {
        return mainColor;
    }
    /** subTextColor (second-level text) under the name the profile screen reads. */
    public String getSecondTextColor() {
        return or(subTextColor, grayTextColor);
    }

    /** grayTextColor under the name the limit sport list reads. */
    public String getTextHuiColor() {
        return grayTextColor;
    }

    /** tabbarBackgroundColor under the name the main screen's bottom bar reads. */
    public String getTabBgColor() {
        return tabbarBackgroundColor;
    }

    /** tabbarUnselectColor under the name the details tab strip reads. */
    public String getTabInactiveColor() {
        return tabbarUnselectColor;
    }
    /** textColor under the name the profile screen's name row reads. */
    public String getNameTextColor() {
        return textColor;
    }

    /** navImageColor (the toolbar's icons) under the name the ECG page reads. */
    public String getTitleImageColor() {
        // Unlike getTitleIconColor, no fallback: it returns empty when navImageColor is unset,
        // even if navTextColor is set.
        return navImageColor;
    }
    /** tabbarUnselectColor under the name the main screen's bottom bar reads. */
    public String getTabNormalColor() {
        return tabbarUnselectColor;
    }

    /** tabbarSelectColor under the name the main screen's bottom bar reads. */
    public String getTabSelectedColor() {
        return tabbarSelectColor;
    }

    /** The theme's colour settings (its colour text), checked before a screen applies the theme. */
    public String getColorConfig() {
        // Returns the raw color field, while getColor falls back to grayTextColor. An empty result
        // here means nothing was written to color.
        return color;
    }

    /** The colours of the watch face's blood-oxygen marks. */
    private RealmList<String> bloodStain = RealmListExtKt.realmListOf();

    public RealmList<String> getBloodStain() {
        // Returns the field itself, so changes to the returned list change the stored marks.
        return bloodStain;
    }

    public void setBloodStain(RealmList<String> bloodStain) {
        this.bloodStain = bloodStain;
    }

    /** The theme colour's key (its colour name), under the name the women's health setup reads. */
    public String getColorKey() {
        // Returns colorName unchanged, without consulting themeName.
        return colorName;
    }

    /** The cards' background (homeCellBackColor), under the name the heart health list reads. */
    public String getCardBgColor() {
        return homeCellBackColor;
    }

    /** textColor under the name the ECG calibration dialog's inputs read. */
    public String getEditTextColor() {
        return textColor;
    }

    /**
     * The built-in themes (RealmWriteAction) write only some of the colours; a colour read under
     * another role's name that no theme wrote is that role's written colour (empty reads as white).
     */
    private static String or(String value, String written) {
        // Examples: or("", "#FFF") and or(null, "#FFF") both give "#FFF", while or("#000", "#FFF")
        // gives "#000". When both are empty, the empty fallback is returned, and nesting, as in
        // getNavigationBarImageColor, adds one more step.
        return value == null || value.isEmpty() ? written : value;
    }
}
