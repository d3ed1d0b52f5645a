package contract

/** The reminders page as its presenter (BloodOxygenPresenter kind 2) sees it. */
interface HomeView
