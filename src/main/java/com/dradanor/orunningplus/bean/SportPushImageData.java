package com.dradanor.orunningplus.bean;

import java.util.HashMap;

/**
 * The sport-push server's pictures of the sport types, each map keyed by the sport type number:
 * the plain pictures (abstractImages), the coloured ones (fruity) and the round icons of the type
 * picker, picked and not.
 */
public class SportPushImageData {
    private HashMap<String, String> abstractImages = new HashMap<>();
    private HashMap<String, String> fruity = new HashMap<>();
    private HashMap<String, String> roundSelected = new HashMap<>();
    private HashMap<String, String> roundUnSelected = new HashMap<>();

    public HashMap<String, String> getAbstractImages() {
        return abstractImages;
    }

    public void setAbstractImages(HashMap<String, String> abstractImages) {
        this.abstractImages = abstractImages;
    }

    public HashMap<String, String> getFruity() {
        return fruity;
    }

    public void setFruity(HashMap<String, String> fruity) {
        this.fruity = fruity;
    }

    public HashMap<String, String> getRoundSelected() {
        return roundSelected;
    }

    public void setRoundSelected(HashMap<String, String> roundSelected) {
        this.roundSelected = roundSelected;
    }

    public HashMap<String, String> getRoundUnSelected() {
        return roundUnSelected;
    }

    public void setRoundUnSelected(HashMap<String, String> roundUnSelected) {
        this.roundUnSelected = roundUnSelected;
    }

    @Override
    public String toString() {
        return "SportPushImageData(abstractImages=" + abstractImages + ", fruity=" + fruity + ")";
    }
}
