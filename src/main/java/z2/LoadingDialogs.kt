package z2

/** The progress loading dialog and its look under the shrunk package's names. */
typealias LoadingDialog = loadingdialog.LoadingDialog2
typealias LoadingDialogBuilder = loadingdialog.LoadingDialogBuilder
