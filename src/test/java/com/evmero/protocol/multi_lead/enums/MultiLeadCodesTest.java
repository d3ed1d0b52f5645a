package com.evmero.protocol.multi_lead.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The codes a multi-lead ECG record from the watch carries, read into diseases and leads.
 */
public class MultiLeadCodesTest {

    @Test
    public void diseaseCodesOneToTwentySevenAreReadAndOthersAreNot() {
        assertEquals(EDisease.AtrialPrematureBeat, EDisease.Companion.fromValue(1));
        assertEquals(EDisease.AtrialFibrillationCoarse, EDisease.Companion.fromValue(10));
        assertEquals(EDisease.LeftBundleBranchBlock, EDisease.Companion.fromValue(27));
        assertNull(EDisease.Companion.fromValue(0));
        assertNull(EDisease.Companion.fromValue(28));
        assertEquals(EDisease.AtrialFlutter, EDisease.Companion.fromDescription("房扑"));
        assertNull(EDisease.Companion.fromDescription("房扑 "));
    }

    @Test
    public void leadCodesOneToSixAreReadAndOthersAreNot() {
        assertEquals(ELeadFlag.I, ELeadFlag.Companion.fromValue(1));
        assertEquals(ELeadFlag.AVR, ELeadFlag.Companion.fromValue(4));
        assertEquals(ELeadFlag.AVF, ELeadFlag.Companion.fromValue(6));
        assertNull(ELeadFlag.Companion.fromValue(7));
        assertEquals(ELeadFlag.III, ELeadFlag.Companion.fromDescription("III导联"));
    }
}
