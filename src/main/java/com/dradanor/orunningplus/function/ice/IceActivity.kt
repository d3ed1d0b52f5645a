/*
 * Lists the stored ICE contacts, themes the screen and sends the contact list to the device
 * through BleDeviceManager. initView registers for EventBus and calls loadIceList. loadIceList
 * queries Realm, shows or hides the add button, sends the contacts and rebuilds the RecyclerView.
 * An "ICE_MESSAGE" event on the main thread runs loadIceList again, so the list and the device
 * follow edits made elsewhere. onDestroy releases the registration.
 */
package com.dradanor.orunningplus.function.ice

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIceBinding
import com.dradanor.orunningplus.function.main.startSport.ActionRouter
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.view.DbQueryUtils
import data.RealmHolder
import event.EventMessage
import ice.IceClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IceActivity : BaseActivity<ActivityIceBinding>() {
    /**
     * Null until the first load; each loadIceList call replaces it with a new IceAdapter.
     */
    var adapter: IceAdapter? = null

    companion object {
        const val defaultValue: Int = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_ice

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    override fun initData() {

    }

    override fun initView() {
        // Theme colors apply only when textColor is set: titleColor goes to the title, action and
        // back texts, barColor to the bar, and textColor to the hint.
        if (themeColor?.textColor != null) {
            mBind.toolbarTitle.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.titleColor))
            mBind.toolbarAction.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.titleColor))
            mBind.backButton.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.titleColor))
            mBind.toolbarBar.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor?.barColor))
            mBind.iceHint.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor))
        }
        setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)

        // Registration must come before any ICE_MESSAGE can arrive; onDestroy unregisters.
        registerEventBus(this)
        loadIceList()
        // All three controls share IceClickListener, told apart by index: 0 toolbar action, 1
        // back, 2 add.
        mBind.toolbarAction.setOnClickListener(IceClickListener(this, 0))
        mBind.backButton.setOnClickListener(IceClickListener(this, 1))
        mBind.addIceButton.setOnClickListener(IceClickListener(this, 2))
    }

    /*
    Loads the stored ICE contacts, shows the add button while fewer than 3 exist
    and sends the contacts to the device.
     */
    fun loadIceList() {
        val db = RealmHolder.db
        // "TRUEPREDICATE" matches every IceModel, so the argument array is empty.
        val iceBean = DbQueryUtils.queryList(arrayOf<Any?>(), defaultValue, db, IceModel::class, "TRUEPREDICATE")
        // Example: with 2 stored contacts the add button shows; with 3 or more it is hidden.
        if (iceBean.size < 3) {
            mBind.addIceButton.visibility = View.VISIBLE
        } else {
            mBind.addIceButton.visibility = View.GONE
        }
        if (!iceBean.isEmpty()) {
            BleDeviceManager.getDeviceManager().sendContacts(iceBean)

        } else {
            // An empty list is still sent, followed by a command built from 4 and 101.
            BleDeviceManager.getDeviceManager().sendContacts(iceBean)
            BleDeviceManager.getDeviceManager().sendCommand(BleDeviceManager.getCommandBuilder().buildCommand(4, 101))

        }
        Logger.log("输出iceBean" + iceBean)

        // A new layout manager and adapter are set on every call, so a reload replaces the whole
        // list.
        mBind.iceList.layoutManager = LinearLayoutManager(this)
        adapter = IceAdapter(LayoutIds.item_ice, iceBean).apply {
            openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        }
        adapter?.setOnItemClickListener(ActionRouter(this, 27))
        mBind.iceList.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.message == "ICE_MESSAGE") {
            loadIceList()

            Logger.log("输出ICE_MESSAGE=\$")

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
}
