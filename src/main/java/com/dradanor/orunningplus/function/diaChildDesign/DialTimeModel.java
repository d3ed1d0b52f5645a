package com.dradanor.orunningplus.function.diaChildDesign;

import android.graphics.Point;
import android.util.Size;

/**
 * What a watch face file takes of the face's time: the size of one digit, the colour, and where
 * the hour and the minute digits start.
 */
public class DialTimeModel {
    private final Size fontSize;
    private final int fontColor;
    private final Point hPoint;
    private final Point mPoint;

    public DialTimeModel(Size fontSize, int fontColor, Point hPoint, Point mPoint) {
        this.fontSize = fontSize;
        this.fontColor = fontColor;
        this.hPoint = hPoint;
        this.mPoint = mPoint;
    }

    public Size getFontSize() {
        return fontSize;
    }

    public int getFontColor() {
        return fontColor;
    }

    public Point getHPoint() {
        return hPoint;
    }

    public Point getMPoint() {
        return mPoint;
    }

    @Override
    public String toString() {
        return "DialTimeModel{fontSize=" + fontSize + ", fontColor=" + fontColor + ", hPoint=" + hPoint + ", mPoint=" + mPoint + "}";
    }
}
