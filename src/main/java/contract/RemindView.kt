package contract

/** The add-reminder screen as its presenter (AddRemindPresenter) sees it. */
interface RemindView
