/*
 * Wraps a device feature bitmap and answers whether a numbered feature is supported. Features
 * below 256, from 256 to 511, and from 512 up each read a different region of the bytes.
 * getFeatureLevel reduces four of these features to a level from 1 to 5.
 */
package app.protocol;

import app.bits.BitUtils;
import app.payload.BytePayload;

public final class DeviceFeatures extends BytePayload {
    public DeviceFeatures(byte[] bytes) {
        // The size passed to BytePayload is 38 when bytes is null or shorter than 38, otherwise
        // bytes.length, so it is never below 38.
        super((bytes == null || bytes.length < 38) ? 38 : bytes.length, bytes);
    }

    public final int getFeatureLevel() {
        // The checks run from highest to lowest, so feature 27 yields 5 even if the others are
        // set, and none of the four set yields 1.
        if (hasFeature(27)) {
            return 5;
        }
        if (hasFeature(26)) {
            return 4;
        }
        if (hasFeature(15)) {
            return 3;
        }
        return hasFeature(8) ? 2 : 1;
    }

    public final boolean hasFeature(int feature) {
        boolean supported = false;
        byte[] bytes = this.data;
        if (feature < 256) {
            // Only 0–31 are looked up in this range, and 304–511 are likewise rejected below, so
            // both read false before the inversion.
            if (!(bytes == null || feature > 31)) {
                supported = BitUtils.isBitSet(9, feature, bytes);
            }
        } else if (feature < 512) {
            int bit = feature - 256;
            if (!(bytes == null || bit > 47)) {
                supported = BitUtils.isBitSet(37, bit, bytes);
            }
        } else {
            int bit = feature - 512;
            if (bytes == null || bytes.length < 40) {
                supported = false;
            } else {
                // byte 38 holds the length of the extended bitmap that starts at byte 39
                byte count = bytes[38];
                int index = bit / 8;
                // For example, feature 530 gives bit 18 and index 2, so it is set only if
                // bytes[38] > 2, bytes.length ≥ 42, and bit 2 of bytes[41] is 1. A count byte of
                // 128 or more is negative, so then no extended feature is set.
                supported = index < count && index + 39 < bytes.length && (bytes[index + 39] & (1 << (bit % 8))) > 0;
            }
        }
        // These feature bits are inverted
        if (feature == 18 || feature == 256 || feature == 294) {
            return supported ^ true;
        }
        return supported;
    }
}
