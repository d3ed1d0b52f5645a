package presenter

/** The text reminders page as its presenter (BloodOxygenPresenter kind 0) sees it. */
interface ReminderView
