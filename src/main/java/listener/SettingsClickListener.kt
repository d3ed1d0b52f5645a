package listener

/** A settings row's option chosen: called with the option's level (vibration: 0 off, 1 weak, 2 strong). */
typealias SettingsClickListener = (Int) -> Unit
