package app.reminder

/** The health reminder screen as its presenter (ReminderTimePresenter) holds it. */
interface ReminderSetView
