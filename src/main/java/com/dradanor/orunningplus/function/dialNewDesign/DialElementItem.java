package com.dradanor.orunningplus.function.dialNewDesign;

import dial.DialElementType;

/**
 * One element a custom face shows (steps, heart rate, date...): its kind, its icon, how many
 * parts it draws (2 an icon with a value, otherwise the icon alone) and its name.
 */
public class DialElementItem {
    private boolean selected;
    private final DialElementType type;
    private final int iconRes;
    private final int childCount;
    private final String title;

    public DialElementItem(boolean selected, DialElementType type, int iconRes, int childCount, String title) {
        this.selected = selected;
        this.type = type;
        this.iconRes = iconRes;
        this.childCount = childCount;
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public DialElementType getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getChildCount() {
        return childCount;
    }

    public String getTitle() {
        return title;
    }

    /** The value shown beside the icon in the design's preview (the watch shows the live one); "" for none. */
    public String getIconText() {
        switch (type) {
            case STEP:
                return "8000";
            case HEART_RATE:
                return "75";
            case DISTANCE:
                return "5.00";
            case CALORIES:
                return "300";
            case WEATHER_VALUE:
                return "25°";
            case ELECTRICITY_PERCENT:
                return "100%";
            case DATE:
                return "12/31";
            case WEEK:
                return "MON";
            default:
                return "";
        }
    }
}
