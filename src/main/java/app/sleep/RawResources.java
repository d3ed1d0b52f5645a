package app.sleep;

import com.dradanor.orunningplus.R;

/** The raw resources the beep player opens. */
public final class RawResources {
    private RawResources() {
    }

    public static final int zxing_beep = R.raw.zxing_beep;
}
