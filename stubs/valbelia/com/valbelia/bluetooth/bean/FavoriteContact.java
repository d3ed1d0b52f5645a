package com.valbelia.bluetooth.bean;

/**
 * Stand-in for the valbelia KCT SDK's favourite contact pushed to the watch.
 */
public class FavoriteContact {
    private String name;
    private String number;

    public FavoriteContact(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return "FavoriteContact{name=" + name + ", number=" + number + "}";
    }
}
