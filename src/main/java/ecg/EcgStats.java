package ecg;

import java.util.ArrayList;

/**
 * The running figures of a realtime ECG test, as the command queue keeps them: the raw samples,
 * the clamp limit of a shown value, the warm-up window (its first windowSize samples are shown as
 * 0), the current window's maximum and minimum, the count of samples shown and the peak-to-peak
 * range of each 400 samples.
 */
public final class EcgStats {
    /** A shown value is clamped to plus or minus this. */
    public static int limit = 8000;
    /** Samples shown as 0 at the start of a test, while the signal settles. */
    public static int windowSize = 250;

    public static final ArrayList rawValues = new ArrayList();
    public static final ArrayList window = new ArrayList();
    public static final ArrayList ranges = new ArrayList();
    public static int max = -limit;
    public static int min = limit;
    public static int count = 0;

    private EcgStats() {
    }
}
