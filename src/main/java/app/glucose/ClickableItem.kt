package app.glucose

import android.view.View

/** A page that handles a click on one of its own items (ClickHandler's other kinds hand the click on to it). */
interface ClickableItem {
    fun onItemClick(view: View)

    companion object {
        @JvmStatic
        fun onItemClick(item: ClickableItem, view: View) = item.onItemClick(view)
    }
}
