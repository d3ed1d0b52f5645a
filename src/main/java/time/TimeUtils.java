package time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Clock readings and day keys. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /** Now in seconds. */
    public static long secondTimestamp() {
        return System.currentTimeMillis() / 1000L;
    }

    public static long getCurrentSeconds() {
        return secondTimestamp();
    }

    /** The date's day as yyyyMMdd: equal for two times of one day. */
    public static String toDayKey(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
    }

    /** A formatted number with a dot for its decimal separator, whatever the locale wrote. */
    public static String normalize(String number) {
        return number == null ? "" : number.replace(',', '.');
    }

    /** The current time in milliseconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** A number as text with a dot for its decimal separator. */
    public static String formatNumber(float value) {
        return normalize(String.valueOf(value));
    }
}
