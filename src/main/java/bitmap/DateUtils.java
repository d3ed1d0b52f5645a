package bitmap;

import java.util.Date;
import java.util.TimeZone;

/**
 * The date helpers of the watch's data code (they hand on to the app's DateUtils), with the
 * watch link's checksum mode and retry count.
 */
public final class DateUtils {
    /** The checksum the watch uses, from its notifications: 0 a byte sum, otherwise a CRC. */
    public static int isNight;
    /** Tries of the current step of a sync; reset when the step ends. */
    public static int retryCount;

    private DateUtils() {
    }

    public static Date parseDate(String text, String pattern) {
        return com.dradanor.orunningplus.utils.DateUtils.parseDate(text, pattern);
    }

    public static String format(String pattern, Date date) {
        return com.dradanor.orunningplus.utils.DateUtils.format(pattern, date);
    }

    public static String formatDate(String pattern, Date date) {
        return format(pattern, date);
    }

    public static String date2Str(String pattern, Date date) {
        return format(pattern, date);
    }

    /** Days from 1970-01-01 to the date's day, in the local time zone. */
    public static long dayIndex(Date date) {
        long millis = date.getTime();
        return Math.floorDiv(millis + TimeZone.getDefault().getOffset(millis), 86400000L);
    }

    public static int getYear(Date date) {
        return com.dradanor.orunningplus.utils.DateUtils.getYear(date);
    }

    public static int getMonth(Date date) {
        return com.dradanor.orunningplus.utils.DateUtils.getMonth(date);
    }

    public static int getDay(Date date) {
        return com.dradanor.orunningplus.utils.DateUtils.getDay(date);
    }
}
