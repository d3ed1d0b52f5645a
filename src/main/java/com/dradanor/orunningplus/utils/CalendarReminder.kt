package com.dradanor.orunningplus.utils

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.TimeZone

/**
 * Training-plan days in the phone's calendar: an event with an alert at its start, added to the
 * first calendar the phone has, and removed again by title, description and start. The callback
 * is told whether it worked; without a calendar or without the calendar permission it is not.
 */
class CalendarReminder {

    private fun firstCalendarId(context: Context): Long? =
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null }

    fun addCalendarEvent(context: Context, title: String, description: String, start: Long, end: Long, callback: (Boolean) -> Unit) {
        val ok = try {
            val calendarId = firstCalendarId(context)
            if (calendarId == null) {
                false
            } else {
                val event = ContentValues().apply {
                    put(CalendarContract.Events.CALENDAR_ID, calendarId)
                    put(CalendarContract.Events.TITLE, title)
                    put(CalendarContract.Events.DESCRIPTION, description)
                    put(CalendarContract.Events.DTSTART, start)
                    put(CalendarContract.Events.DTEND, end)
                    put(CalendarContract.Events.HAS_ALARM, 1)
                    put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                }
                val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
                val eventId = uri?.lastPathSegment?.toLongOrNull()
                if (eventId == null) {
                    false
                } else {
                    val reminder = ContentValues().apply {
                        put(CalendarContract.Reminders.EVENT_ID, eventId)
                        put(CalendarContract.Reminders.MINUTES, 0)
                        put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                    }
                    context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
                }
            }
        } catch (e: SecurityException) {
            LogUtils.e(e)
            false
        }
        callback(ok)
    }

    fun addEvent(context: Context, title: String, description: String, start: Long, end: Long, callback: (Boolean) -> Unit) =
        addCalendarEvent(context, title, description, start, end, callback)

    /** An event of five minutes from the start. */
    fun addReminder(context: Context, title: String, description: String, start: Long, callback: (Boolean) -> Unit) =
        addCalendarEvent(context, title, description, start, start + 300000L, callback)

    fun deleteCalendarEvent(context: Context, title: String, description: String, start: Long, callback: (Boolean) -> Unit) {
        val ok = try {
            context.contentResolver.delete(
                CalendarContract.Events.CONTENT_URI,
                "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DESCRIPTION} = ? AND ${CalendarContract.Events.DTSTART} = ?",
                arrayOf(title, description, start.toString())
            ) > 0
        } catch (e: SecurityException) {
            LogUtils.e(e)
            false
        }
        callback(ok)
    }

    /** The same, telling a ResultCallback (the sport plan's calendar callbacks). */
    fun addCalendarEvent(context: Context, title: String, description: String, start: Long, end: Long, callback: ResultCallback) =
        addCalendarEvent(context, title, description, start, end) { if (it) callback.onSuccess() else callback.onFailure() }

    fun deleteCalendarEvent(context: Context, title: String, description: String, start: Long, callback: ResultCallback) =
        deleteCalendarEvent(context, title, description, start) { if (it) callback.onSuccess() else callback.onFailure() }

    /** A five-minute event from the start, telling a ResultCallback (the training plan's reminders). */
    fun addReminder(context: Context, title: String, description: String, start: Long, callback: ResultCallback) =
        addCalendarEvent(context, title, description, start, start + 300000L, callback)

    /** An event from start to end, telling a ResultCallback. */
    fun addReminderRange(context: Context, title: String, description: String, start: Long, end: Long, callback: ResultCallback) =
        addCalendarEvent(context, title, description, start, end, callback)

    companion object {
        private val instance = CalendarReminder()

        @JvmStatic
        fun getInstance(): CalendarReminder = instance
    }
}
