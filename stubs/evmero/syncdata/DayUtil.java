// Stands in for the evmero watch SDK's day helper: the date a number of days from today, as
// yyyy-MM-dd.
package syncdata;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DayUtil {
    private DayUtil() {
    }

    public static String getDate(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }
}
