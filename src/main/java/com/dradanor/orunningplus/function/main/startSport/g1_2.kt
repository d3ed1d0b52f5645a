package com.dradanor.orunningplus.function.main.startSport

/** The sport list's background-location dialog: go to the app's settings page, or close. */
typealias g1_2 = AppSettingsDialogListener3
