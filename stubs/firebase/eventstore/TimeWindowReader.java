// Stands in for Google's data transport metrics window read: the window from the last metrics upload
// (the cursor's first row, or now when there is none) to the time given.
package eventstore;

import android.database.Cursor;

import metrics.TimeWindow;

public final class TimeWindowReader implements StoreFunction<Cursor, TimeWindow> {
    private final long currentTimeMs;

    public TimeWindowReader(long currentTimeMs) {
        this.currentTimeMs = currentTimeMs;
    }

    @Override
    public TimeWindow apply(Cursor cursor) {
        long start = cursor.moveToNext() ? cursor.getLong(0) : currentTimeMs;
        return new TimeWindow(start, currentTimeMs);
    }
}
