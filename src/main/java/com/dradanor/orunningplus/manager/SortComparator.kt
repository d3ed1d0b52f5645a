/*
 * Sorts items by one of three rules chosen at construction. sortBy 0 compares maps that hold
 * separate year, month, day, hour, minute and second fields. sortBy 1 compares maps by their
 * "date" Date. Any other value compares ContactModel sortKey values. The casts are unchecked, so
 * the items must fit the chosen mode.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ContactModel
import java.util.Calendar
import java.util.Date

internal class SortComparator<T>(val sortBy: Int) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return when (sortBy) {
            0 -> {
                val o1Time = o1 as HashMap<*, *>
                // The map's month starts at 1 and Calendar's starts at 0, hence the -1: month 3
                // sets March. Milliseconds are zeroed because getInstance starts from the current
                // time, whose leftover millis would otherwise differ between the two calendars.
                val o1Calendar = Calendar.getInstance().also {
                    it.set(o1Time["year"] as Int, o1Time["month"] as Int - 1,
                            o1Time["day"] as Int, o1Time["hour"] as Int,
                            o1Time["minute"] as Int, o1Time["second"] as Int)
                    it.set(Calendar.MILLISECOND, 0)
                }
                val o2Time = o2 as HashMap<*, *>
                val o2Calendar = Calendar.getInstance().also {
                    it.set(o2Time["year"] as Int, o2Time["month"] as Int - 1,
                            o2Time["day"] as Int, o2Time["hour"] as Int,
                            o2Time["minute"] as Int, o2Time["second"] as Int)
                    it.set(Calendar.MILLISECOND, 0)
                }
                return compareValues(o1Calendar.time, o2Calendar.time)
            }

            1 -> {
                val o1Date = (o1 as HashMap<*, *>)["date"] as Date
                val o2Date = (o2 as HashMap<*, *>)["date"] as Date
                return compareValues(o1Date, o2Date)
            }

            // compareValues puts a null sortKey before any non-null one instead of throwing.
            2 -> compareValues((o1 as ContactModel).sortKey, (o2 as ContactModel).sortKey)
            else -> compareValues((o1 as ContactModel).sortKey, (o2 as ContactModel).sortKey)
        }
    }
}
