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

    /** The number as text with '.' for its decimal point. */
    public static String normalize(float number) {
        return normalize(String.valueOf(number));
    }

    public static String fixDecimalSeparator(String number) {
        return normalize(number);
    }

    public static String fixDecimalSeparator(float number) {
        return normalize(number);
    }

    public static long currentSecondTimestamp() {
        return secondTimestamp();
    }

    /** Logs the message with the time it is for. */
    public static void logDelay(long timeMillis, String message) {
        com.dradanor.orunningplus.utils.LogUtils.log(message + new java.util.Date(timeMillis));
    }

    /** Today's day of the month, 1 to 31. */
    public static int getCurrentDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Two amounts with their unit marks, such as 5 and 8 with ' and " giving 5'8". */
    public static String formatWithUnits(int first, int second, String firstUnit, String secondUnit) {
        return first + firstUnit + second + secondUnit;
    }
}
