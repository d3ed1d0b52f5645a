package app.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import com.huawei.hms.maps.HuaweiMap
import maps.OptionsTargetInterface

/**
 * The overlay picture of a map page: once the map has loaded, the map's picture (when the tracker
 * gives one) with the page's layout under it is saved to the pictures and offered to the share
 * sheet, started for result with the request code. Kind 0 is the Google map tracker.
 */
class MapSnapshotCallback(
    private val map: Any?,
    private val view: RelativeLayout,
    private val requestCode: Int,
    private val context: Context,
    private val tracker: GpsTrackerMap,
    private val fragmentManager: FragmentManager,
    private val kind: Int
) : OptionsTargetInterface, HuaweiMap.SnapshotReadyCallback {

    override fun onMapLoaded() {
        tracker.bind(this)
    }

    override fun onSnapshotReady(snapshot: Bitmap?) {
        val width = maxOf(view.width, snapshot?.width ?: 0, 1)
        val mapHeight = snapshot?.height ?: 0
        val picture = Bitmap.createBitmap(width, mapHeight + maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        if (snapshot != null) canvas.drawBitmap(snapshot, 0f, 0f, null)
        canvas.translate(0f, mapHeight.toFloat())
        view.draw(canvas)
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, picture, "sport_overlay", null) ?: return
        val intent = Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse(uri)),
            null
        )
        if (context is Activity) context.startActivityForResult(intent, requestCode)
        else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
