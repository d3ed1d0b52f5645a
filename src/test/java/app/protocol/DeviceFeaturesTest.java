/*
 * Checks how DeviceFeatures reads its bitmaps. The feature level comes from the highest level bit
 * set, and inverted features read as supported when their bit is clear. Features outside the base
 * bitmaps are unsupported, and extended features depend on the byte count stored at byte 38.
 */
package app.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bits.BitUtils;
import org.junit.Test;

public class DeviceFeaturesTest {

    @Test
    public void highestFeatureDecidesTheLevel() {
        // Even with no bytes at all, the level is 1.
        assertEquals(1, new DeviceFeatures(null).getFeatureLevel());
        byte[] bytes = new byte[38];
        BitUtils.setBit(bytes, 9, 8, true);
        assertEquals(2, new DeviceFeatures(bytes).getFeatureLevel());
        // Bit 8 stays set, so the level follows the highest bit, 26, not the first one.
        BitUtils.setBit(bytes, 9, 26, true);
        assertEquals(4, new DeviceFeatures(bytes).getFeatureLevel());
        BitUtils.setBit(bytes, 9, 27, true);
        assertEquals(5, new DeviceFeatures(bytes).getFeatureLevel());
    }

    @Test
    public void invertedFeaturesReadSupportedWhenClear() {
        DeviceFeatures none = new DeviceFeatures(new byte[38]);
        // With no bit set, features 18, 256 and 294 read as supported, while 17 does not.
        assertTrue(none.hasFeature(18));
        assertTrue(none.hasFeature(256));
        assertTrue(none.hasFeature(294));
        assertFalse(none.hasFeature(17));
        byte[] bytes = new byte[38];
        BitUtils.setBit(bytes, 9, 18, true);
        assertFalse(new DeviceFeatures(bytes).hasFeature(18));
    }

    @Test
    public void featuresOutsideTheBitmapsAreUnsupported() {
        byte[] bytes = new byte[38];
        java.util.Arrays.fill(bytes, (byte) 0xFF);
        DeviceFeatures all = new DeviceFeatures(bytes);
        assertTrue(all.hasFeature(31));
        // Even with every bit set, features 32 and 304 read as unsupported, so they lie outside
        // the bitmaps that are read.
        assertFalse(all.hasFeature(32));
        assertFalse(all.hasFeature(304));
    }

    @Test
    public void extendedFeaturesNeedTheirCountAndBytes() {
        // Feature 530 is bit 18 of the extended bitmap: byte 41, mask 0x04.
        byte[] bytes = new byte[42];
        bytes[38] = 3;
        bytes[41] = 0x04;
        assertTrue(new DeviceFeatures(bytes).hasFeature(530));
        // A count of 2 covers only bytes 39 and 40, and a 41-byte array has no byte 41, so 530 is
        // unsupported in both cases.
        bytes[38] = 2;
        assertFalse(new DeviceFeatures(bytes).hasFeature(530));
        byte[] shorter = new byte[41];
        shorter[38] = 3;
        assertFalse(new DeviceFeatures(shorter).hasFeature(530));
    }
}
