package com.dradanor.orunningplus.function.dialNewDesign

/**
 * "Remove this element?": the first commit's CustomDialDialogListener, whose OK runs the
 * activity's pendingTask (the element list's toggle) and closes the dialog.
 */
typealias RemoveDialogListener = CustomDialDialogListener
