package app.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore
import android.widget.ScrollView
import androidx.fragment.app.FragmentManager
import com.dradanor.db.model.DataColorModel
import com.huawei.hms.maps.HuaweiMap

/**
 * A sport's share picture: the map's picture (when the map gives one) over the page's scroll view,
 * on the theme's background, saved to the pictures and offered to the share sheet. Kind 0 comes
 * from the Google map screen, 1 from the Huawei one.
 */
class ProfileSnapshotTask(
    private val view: ScrollView,
    private val activity: Activity,
    private val colors: DataColorModel,
    private val presenter: Any?,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val kind: Int
) : HuaweiMap.SnapshotReadyCallback {

    override fun onSnapshotReady(snapshot: Bitmap?) {
        val content = if (view.childCount > 0) view.getChildAt(0) else view
        val width = maxOf(content.width, snapshot?.width ?: 0, 1)
        val mapHeight = snapshot?.height ?: 0
        val height = mapHeight + maxOf(content.height, 1)
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        canvas.drawColor(parseColor(colors.backgroundColor))
        if (snapshot != null) canvas.drawBitmap(snapshot, 0f, 0f, null)
        canvas.save()
        canvas.translate(0f, mapHeight.toFloat())
        content.draw(canvas)
        canvas.restore()
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, picture, "sport_share", null) ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse(uri))
        activity.startActivity(Intent.createChooser(intent, null))
    }

    private fun parseColor(color: String?): Int = try {
        if (color.isNullOrEmpty()) Color.WHITE else Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        Color.WHITE
    }
}
