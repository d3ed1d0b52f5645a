package reminder

/** The add-text-reminder screen as its presenter (CheckDialog) sees it. */
interface ReminderView
