package callbacks

import android.net.Uri
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import app.dial.DatabaseWriteAction
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchHeadPortraitActivity
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import data.RealmHolder
import event.EventMessage

/**
 * Kind 16: the photo picked on the parent's portrait screen becomes the user's head portrait (its
 * uri), the parent list is told and the screen closes; no pick changes nothing.
 * Kind 17: a tab of the parent home screen's bottom bar shows its page (the tab's position in the
 * bar's menu).
 */
class NavigationListener(val activity: Any, val kind: Int) :
    ActivityResultCallback<Uri?>, BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onActivityResult(uri: Uri?) {
        val portrait = activity as PatriarchHeadPortraitActivity
        if (uri == null) return
        RealmHolder.db.K(DatabaseWriteAction(1, portrait, uri.toString()))
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("patriarch_message", null))
        portrait.finish()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val main = activity as PatriarchMainActivity
        val menu = main.mBind.a.menu
        for (i in 0 until menu.size()) {
            if (menu.getItem(i) == item) {
                main.mBind.b.currentItem = i
                return true
            }
        }
        return false
    }
}
