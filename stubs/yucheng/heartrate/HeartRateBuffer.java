// Stands in for the YCBT SDK's heart-rate analysis buffer (com.yucheng.ycbtsdk's AI heart code), moved by
// the shrinker into the one-word package heartrate: the samples, detected peaks and beat intervals, the
// current index and the low/high window (plus and minus range) that a reset starts from.
package heartrate;

import java.util.ArrayList;
import java.util.List;

public final class HeartRateBuffer {
    public static int range;
    public static int low;
    public static int high;
    public static int index;
    public static final List<Integer> samples = new ArrayList<>();
    public static final List<Integer> peaks = new ArrayList<>();
    public static final List<Integer> intervals = new ArrayList<>();

    private HeartRateBuffer() {
    }
}
