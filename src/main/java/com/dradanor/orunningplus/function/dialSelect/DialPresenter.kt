package com.dradanor.orunningplus.function.dialSelect

import app.base.BasePresenter
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.base.BaseView
import data.RealmHolder
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope

/**
 * The watch-face selection's presenter: reads the faces stored for the current watch (made on the
 * phone, prefab previews, the face store's list) and hands them to its view.
 */
class DialPresenter(var view: BaseView<*>? = null) : BasePresenter(), DialSelectPresenter {
    /** True while the face store's list is being fetched; cleared when the request ends. */
    var loading = false

    private fun currentMac(): String = com.dradanor.orunningplus.manager.AppState.macAddress

    /** The faces made on the phone for the current watch. */
    fun loadDials(): List<ZdDialModel> =
        RealmHolder.db.query<ZdDialModel>("mac == $0", currentMac()).find().toList()

    /**
     * The watch's dial slots, from the dial record it reported for the current watch: its prefab
     * faces, then its custom slots (type 1, the ones opened for editing), the current face selected.
     */
    fun watchDials(): ArrayList<DialItem> {
        val items = ArrayList<DialItem>()
        val info = RealmHolder.db.query<ZdDialInfoModel>("mac == $0", currentMac()).first().find() ?: return items
        info.dialPrefabList.forEach { items.add(DialItem(0, it)) }
        info.dialCustomizeList.forEach { items.add(DialItem(1, it)) }
        items.forEachIndexed { index, item ->
            item.position = index
            item.isSelected = item.dialId == info.dialId
        }
        return items
    }

    /** Hands the face store's faces and the prefab previews to a [DialListView]. */
    fun loadDials(scope: CoroutineScope) {
        val listView = view as? DialListView ?: return
        listView.showDials(ArrayList(RealmHolder.db.query<LocalDialModel>().find().toList()))
        listView.showCustomDials(ArrayList(prefabDials()))
    }

    private fun prefabDials(): List<PrefabDialModel> =
        RealmHolder.db.query<PrefabDialModel>("mac == $0", currentMac()).find().toList()

    override fun getDialPreviewInfo() {
        (view as? ClickListener)?.showDialData(ArrayList(prefabDials()))
    }

    override fun getMassiveDialInfo() {
        loading = true
        (view as? ClickListener)?.showMassiveDialData(ArrayList(RealmHolder.db.query<LocalDialModel>().find().toList()))
        loading = false
    }

    /** Shows the previews a request returned. */
    fun render(data: Any?) {
        loading = false
        (view as? ClickListener)?.showDialData((data as? Collection<*>)?.let { ArrayList(it) })
    }

    /**
     * The first item whose face was edited on the phone: its stored preview differs from the one
     * shown. The item gets the stored preview and its place in [dials].
     */
    fun findEditedDial(dials: ArrayList<DialItem>): DialItem? {
        val stored = loadDials()
        dials.forEachIndexed { index, item ->
            val model = stored.firstOrNull { it.dialId == item.dialId } ?: return@forEachIndexed
            val path = model.previewPath ?: ""
            if (path != (item.previewPath ?: "")) {
                item.previewPath = path
                item.position = index
                return item
            }
        }
        return null
    }

    fun updateDialFromDb(dials: ArrayList<DialItem>): DialItem? = findEditedDial(dials)

    /** Drops the face stored on the phone under [dialId] for the current watch. */
    fun deleteDial(dialId: Long) {
        val mac = currentMac()
        RealmHolder.db.writeBlocking {
            query<ZdDialModel>("mac == $0 AND dialId == $1", mac, dialId).find().forEach { delete(it) }
        }
    }
}
