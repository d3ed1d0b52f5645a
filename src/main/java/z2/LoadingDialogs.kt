package z2

/** The progress loading dialog and its look under the shrunk package's names. */
typealias LoadingDialog = loadingdialog.LoadingProgressDialog
typealias LoadingDialogBuilder = loadingdialog.LoadingDialogBuilder
