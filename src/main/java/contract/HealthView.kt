package contract

/** The ECG health page, as its presenter sees it. */
interface HealthView
