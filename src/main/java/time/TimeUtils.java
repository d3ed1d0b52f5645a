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

    /** Shows the record's calories in the view, written with the pattern (e.g. "0.00"), '.' as separator. */
    public static void bindCalories(com.dradanor.db.model.SportModel model, String pattern, android.widget.TextView view) {
        view.setText(new java.text.DecimalFormat(pattern, java.text.DecimalFormatSymbols.getInstance(Locale.US)).format(model.getCalories()));
    }

    /** The hour of the day, 0 to 23. */
    public static int getHourOfDay(Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(java.util.Calendar.HOUR_OF_DAY);
    }

    /** The minute of the hour, 0 to 59. */
    public static int getMinuteOfHour(Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(java.util.Calendar.MINUTE);
    }

    public static int getHour(Date date) {
        return getHourOfDay(date);
    }

    public static int getMinute(Date date) {
        return getMinuteOfHour(date);
    }

    /** The day index days after start (a chart's slot index to its date). */
    public static Date getDateByIndex(int index, Date start) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(start);
        calendar.add(java.util.Calendar.DAY_OF_MONTH, index);
        return calendar.getTime();
    }
}
