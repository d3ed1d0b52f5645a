package com.dradanor.orunningplus.function.dialNewDesign

/** The kinds of item a custom watch face file holds, under the name the custom dial screen uses. */
typealias DialItemType = FirmwareDialogListener
