package firmware

/** A merged callback type of the shrunk code; support.AppHelper is one. */
interface FirmwareDialogListener
