/*
 * Sets up a MassiveDialFragment's loading and progress dialogs and its category list, then fills
 * the list from the given dials. A CategoriesAdapter is built over pendingList and dialCache and
 * attached to a vertical RecyclerView. MassiveDialCategoryGrouper then rebuilds both collections
 * on the IO dispatcher, and setNewData passes pendingList to the adapter once grouping returns.
 * The view calls run on the caller's context, which must be the main thread.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valbelia.bluetooth.conn.g
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.contact.ContactAdapterListener
import com.dradanor.orunningplus.view.CustomProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loadingdialog.LoadingProgressDialog
import loadingdialog.LoadingDialogBuilder

suspend fun MassiveDialFragment.`MassiveDialSetupCoroutine`(deviceDialLog: List<LocalDialModel>) {
    progressView = LoadingDialogBuilder(requireContext()).apply {
        // If AppContextHolder's context fails, the message goes to g.u and the colour comes from
        // g.c on OSportApplication.context.
        color = try {
            ContextCompat.getColor(AppContextHolder.getInstance().getContext(), ColorRes.colorPrimary)
        } catch (e: Exception) {
            g.u("getColor Exception :", e.message)
            g.c(OSportApplication.context, ColorRes.colorPrimary)
        }
    }.let {
        LoadingProgressDialog(requireContext(), it)
    }
    progressDialog = CustomProgressDialog(requireContext())
    // Until the grouper below runs, pendingList and dialCache hold whatever they held before.
    categoriesAdapter =
        CategoriesAdapter(
            requireContext(),
            LayoutIds.item_watch_dial_kind,
            pendingList,
            dialCache
        )

    categoriesAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
    mBind.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // Both handlers are empty, so a tap on a row triggers nothing here.
    categoriesAdapter!!.callback = object : ContactAdapterListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        }

        override fun onItemViewCilck(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        }
    }
    mBind.recyclerView.adapter = categoriesAdapter
    // Grouping clears and refills pendingList and dialCache before setNewData reads them.
    withContext(Dispatchers.IO) {
        MassiveDialCategoryGrouper(deviceDialLog)
    }

    categoriesAdapter?.setNewData(pendingList)



}
