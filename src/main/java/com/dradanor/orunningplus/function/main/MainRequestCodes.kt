package com.dradanor.orunningplus.function.main

/** Request code of the battery-optimisation exemption request, answered in onActivityResult. */
const val REQUEST_IGNORE_BATTERY_CODE = 1001

/** Request code of the notification access settings, answered in onActivityResult. */
const val REQUEST_ENABLE_NOTIFI = 1002

const val REQUEST_PERMISSIONS_CODE = 1003
