package com.dradanor.orunningplus.function.main.profile.activity

/** The name dialog's buttons on the profile screen, under the name the screen uses. */
typealias DialogClickListener = UserNameDialogListener

/** The profile pickers' selection (height, weight, stride...), under the name the screen uses. */
typealias LocationResultCallback = ProfileOptionSelectListener

/** The storage permission dialog's buttons before the photo picker, under the name the click listener uses. */
typealias PhotoPermissionClickListener = StoragePermissionDialogListener
