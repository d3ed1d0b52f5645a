package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The heart-rate history as the Yucheng band reports it (its result map read as JSON): each entry
 * the time it was measured and the rate.
 */
public class YCHeardResponseData {
    private List<Heart> data;

    public List<Heart> getData() {
        return data;
    }

    public static class Heart {
        /** When the rate was measured, as the band writes it. */
        public long heartStartTime;
        public int heartValue;
    }
}
