/*
 * Holds one element of a dial as a Realm object: the mac and dialId it belongs to, a deviceType,
 * an elementType, its text with fontColor and fontSize, direction, iconDirection, hideTextState,
 * and its inParentX and inParentY position. Every setter stores the value as given, with no range
 * or null check, and toString prints all fields in declaration order.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class ZdDialElementModel implements RealmObject {
    /**
     * A new ObjectId is made for each instance, so each element gets its own key unless set_id
     * replaces it.
     */
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String mac = "";
    /**
     * A long, unlike the int fields below, so a dialId above Integer.MAX_VALUE still fits.
     */
    private long dialId = 0;
    private String deviceType = "";
    /**
     * Every int field starts at 0, so an element built without setters reports 0 for its type,
     * colour, size, directions, hide state and position.
     */
    private int elementType = 0;
    private String text = "";
    private int fontColor = 0;
    private int fontSize = 0;
    private int direction = 0;
    private int iconDirection = 0;
    private int hideTextState = 0;
    private int inParentX = 0;
    private int inParentY = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getDialId() {
        return dialId;
    }

    public void setDialId(long dialId) {
        this.dialId = dialId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getIconDirection() {
        return iconDirection;
    }

    public void setIconDirection(int iconDirection) {
        this.iconDirection = iconDirection;
    }

    public int getHideTextState() {
        return hideTextState;
    }

    public void setHideTextState(int hideTextState) {
        this.hideTextState = hideTextState;
    }

    public int getInParentX() {
        return inParentX;
    }

    public void setInParentX(int inParentX) {
        this.inParentX = inParentX;
    }

    public int getInParentY() {
        return inParentY;
    }

    public void setInParentY(int inParentY) {
        this.inParentY = inParentY;
    }

    @Override
    public String toString() {
        // Strings are printed bare, so an empty mac shows as "mac=," with nothing between the
        // equals sign and the comma.
        return "ZdDialElementModel(_id=" + _id + ", mac=" + mac + ", dialId=" + dialId + ", deviceType=" + deviceType + ", elementType=" + elementType + ", text=" + text + ", fontColor=" + fontColor + ", fontSize=" + fontSize + ", direction=" + direction + ", iconDirection=" + iconDirection + ", hideTextState=" + hideTextState + ", inParentX=" + inParentX + ", inParentY=" + inParentY + ")";
    }
}
