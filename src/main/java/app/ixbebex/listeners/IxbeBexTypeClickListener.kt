/*
 * Handles a click on one option of LimitStartSportTypeActivity, chosen by the type fixed at
 * construction. Types 0 and 1 open MotionSettingsActivity, type 2 opens the connect screen, and
 * any other type goes through the location permission path. On Android 10 and later the background
 * location permission is checked first: if it is granted, the activity's own location dialog is
 * shown, otherwise a dialog offers to go to settings. Earlier versions go straight to the
 * activity's dialog.
 */
package app.ixbebex.listeners

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.function.connect.LimitConnectActivity
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity
import com.dradanor.orunningplus.function.main.startSport.MotionSettingsActivity
import com.dradanor.orunningplus.view.CommonDialog
import res.StringRes

class IxbeBexTypeClickListener(activity: LimitStartSportTypeActivity, type: Int) : View.OnClickListener{

    private val type = type
    private val activity: LimitStartSportTypeActivity = activity
    override fun onClick(v: View) {
        when(type){
            0-> {
                val intent = Intent(activity, MotionSettingsActivity::class.java)
                // Type and SETTINGS_TYPE are swapped here: type 0 sends 1, and type 1 below sends
                // 0.
                intent.putExtra("SETTINGS_TYPE", 1)
                activity.startActivity(intent)
            }
            1->{
                val intent = Intent(activity, MotionSettingsActivity::class.java)
                intent.putExtra("SETTINGS_TYPE", 0)
                activity.startActivity(intent)
            }
            2->{
                activity.startTo(LimitConnectActivity::class.java)

            }
            else->{
                // ACCESS_BACKGROUND_LOCATION is a separate permission only from API 29 (Q), so
                // below that level the check is skipped.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        activity.showLocationPermissionDialog()
                    } else {

                        val dialog = CommonDialog()
                            .setTitle(activity.getString(StringRes.use_location))
                            .setMessage(activity.getString(StringRes.gps_sport_foreground_tips_description))
                            .setNegtive(activity.getString(StringRes.picture_cancel))
                            .setPositive(activity.getString(StringRes.picture_go_setting))
                        // The listener receives the same dialog instance so that its buttons can
                        // act on it.
                        dialog.setOnClickBottomListener(
                            BackgroundLocationClickListener(
                                activity,
                                dialog
                            )
                        )
                        dialog.show(activity.supportFragmentManager, "startGPSBackgroundLocationSport")
                    }
                }else{
                    activity.showLocationPermissionDialog()
                }
            }
        }
    }

}
