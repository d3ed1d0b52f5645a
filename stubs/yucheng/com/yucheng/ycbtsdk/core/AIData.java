// Stand-in for the watch SDK com.yucheng.ycbtsdk, no registry serves it (com.yucheng.ycbtsdk.core.AIData).
package com.yucheng.ycbtsdk.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The ECG analysis: takes raw samples and gives the RR interval, HRV and result that a run or a
 * test sets. Samples pass through unchanged and are kept.
 */
public class AIData {
    private static final AIData INSTANCE = new AIData();

    public final List<Integer> samples = new ArrayList<>();
    public int sampleRate;
    public boolean filter;
    public float rri;
    public float hrv;
    public int result;

    public static AIData a() {
        return INSTANCE;
    }

    public void initHeart(int sampleRate, boolean filter) {
        this.sampleRate = sampleRate;
        this.filter = filter;
    }

    public void initAIData() {
        samples.clear();
        rri = 0f;
        hrv = 0f;
    }

    public int makeValue(int raw) {
        samples.add(raw);
        return raw;
    }

    public float getRri() {
        return rri;
    }

    public float getHrv() {
        return hrv;
    }

    public int getAIResult() {
        return result;
    }
}
