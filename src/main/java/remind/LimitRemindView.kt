package remind

/** The limit reminders page, as its presenter sees it. */
interface LimitRemindView
