package settings

/** The device preferences screen as its presenter (SettingsPresenter) holds it. */
interface SettingsView
