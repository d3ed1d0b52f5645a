package app.ixbebex.listeners

import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The background location dialog's buttons: as GpsSettingsClickListener, OK opens this app's system
 * details page (where "allow all the time" is granted) and both buttons close the dialog.
 */
class BackgroundLocationClickListener(activity: LimitStartSportTypeActivity, dialog: CommonDialog) :
    CommonDialog.OnClickBottomListener by GpsSettingsClickListener(dialog, activity)
