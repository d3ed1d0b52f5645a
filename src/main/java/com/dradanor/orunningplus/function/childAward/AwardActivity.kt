/*
 * Shows a child's rewards screen: an intro line naming the parent, an avatar, the child's coin
 * balance, and a two-column grid of rewards whose redeem labels grey out when the child cannot
 * afford them. initView registers for EventBus, fills the static parts and creates the adapter
 * over rewardList. onResume needs that adapter: it refills the list from storage for the stored
 * child_id and hands the coin balance to the adapter. A sticky "children_main_message" event
 * redraws the avatar, and onDestroy unregisters from EventBus and cancels the coroutine scope that
 * onResume launches into.
 */
package com.dradanor.orunningplus.function.childAward

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ChildRewardBean
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.ActivityChildAwardBinding
import com.dradanor.orunningplus.function.breast.DispatchListener
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.k
import com.vicpin.krealmextensions.n
import res.StringRes
import event.EventMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AwardActivity : BaseActivity<ActivityChildAwardBinding>(),
    CoroutineScope by MainScope() {

    private var pendingTotal = 0
    private var pendingCount = 0
    /**
     * Same list object the adapter is built over; onResume clears and refills it in place and then
     * notifies the adapter, so it must not be swapped for a new list.
     */
    private val rewardList = ArrayList<ChildRewardBean>()
    private lateinit var adapter: AwardAdapter
    private val historyList = ArrayList<Any>()

    private var selectedPosition = DEFAULT_INT

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Values "0" to "11" in avatar_selection set presets 1 to 12 on b, so "3" gives preset04. Any
     * other value, including the default "12" used when nothing is stored, tries the custom
     * portrait of the type "0" PatriarchBean in d. It drops back to preset01 when there is no icon
     * path or the name_path flag is false.
     */
    private fun refreshAvatar() {
        // Start with the preset view shown and the image view hidden; only the else branch below
        // swaps them.
        mBind.b.visibility = View.VISIBLE
        mBind.d.visibility = View.GONE
        val selection = SpUtils.getString("avatar_selection", "12")
        when (selection) {
            "0" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset01)
            "1" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset02)
            "2" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset03)
            "3" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset04)
            "4" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset05)
            "5" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset06)
            "6" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset07)
            "7" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset08)
            "8" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset09)
            "9" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset10)
            "10" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset11)
            "11" -> mBind.b.setBackgroundResource(DrawableRes2.portrait_preset12)
            else -> {
                // No preset chosen: show the stored custom portrait if there is one
                val bean = PatriarchBean().n { equalTo("type", "0") }
                mBind.b.visibility = View.GONE
                mBind.d.visibility = View.VISIBLE
                val path = bean?.iconPath
                if (path != null && SpUtils.getBoolean("name_path", false)) {
                    val context: Context = OSportApplication.getContext()
                    Glide.with(context).load(path).into(mBind.d)
                } else {
                    mBind.b.visibility = View.VISIBLE
                    mBind.d.visibility = View.GONE
                    mBind.b.setBackgroundResource(DrawableRes2.portrait_preset01)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_child_award
    }

    override fun initInfo() {

    }

    override fun initView() {
        registerEventBus(this)
        val patriarchBean = PatriarchBean().n { equalTo("type", "0") }
        // Plain text replace rather than formatting, so every "%s" becomes the parent name, or the
        // home_kids string when no name is stored.
        if (patriarchBean?.name != null) {
            mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.task_rewards_introduct).replace("%s", patriarchBean.name!!)
        } else {
            mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.task_rewards_introduct).replace("%s", OSportApplication.getContext().resources.getString(StringRes.home_kids))
        }
        refreshAvatar()

        // The outer test skips only an empty background string; each inner test also treats null
        // as empty and uses white, and any other value must be a colour string that
        // Color.parseColor accepts.
        if (themeColor.backgroundColor != "") {
            mBind.i.setBackgroundColor(if (themeColor.backgroundColor != "" && !TextUtils.isEmpty(themeColor.backgroundColor)) Color.parseColor(themeColor.backgroundColor) else Color.WHITE)
            mBind.l.setTextColor(if (themeColor.textColor != "" && !TextUtils.isEmpty(themeColor.textColor)) Color.parseColor(themeColor.textColor) else Color.WHITE)
            mBind.k.setTextColor(if (themeColor.textColor != "" && !TextUtils.isEmpty(themeColor.textColor)) Color.parseColor(themeColor.textColor) else Color.WHITE)
        }
        (this@AwardActivity).setBackgroundColorAndLogo(mBind.g, DrawableRes.bg_color_logo_2)
        mBind.h.layoutManager = GridLayoutManager(this, 2)
        adapter = AwardAdapter(LayoutIds.item_child_reward, rewardList)
        adapter.setOnItemClickListener(DispatchListener(this, 1))
        mBind.h.adapter = adapter
        mBind.a.setOnClickListener(CheckDialog(this, 0))
        mBind.c.setOnClickListener(CheckDialog(this, 1))

        launch {
        }
    }

    override fun initData() {


    }

    override fun onClick(v: View) {

    }

    /**
     * Unregistering stops further events reaching refreshAvatar, and cancel() stops any coroutine
     * still running from onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        cancel()
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    /**
     * Sticky, so an event posted before this screen registered is still delivered when initView
     * registers. The data must be a PatriarchBean or the cast throws, and refreshAvatar rereads
     * stored values instead of using the event's bean.
     */
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "children_main_message" -> {
                val patriarchBean = event.data as PatriarchBean
                if (patriarchBean.name != null) {
                    refreshAvatar()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so rewards and coins changed on other screens appear on return;
        // coinLimit is set before notifyDataSetChanged so rebinding uses the new balance.
        launch {
            // The current child's rewards, as the reward setting screen stores them.
            rewardList.clear()
            rewardList.addAll(ChildRewardBean().k { equalTo("userId", SpUtils.get("child_id", 0).toLong()) })
            // The child's coins: rewards that cost more show greyed.
            val coins = childCoins(SpUtils.get("child_id", 0).toLong())
            adapter.coinLimit = coins
            mBind.l.text = coins.toString()
            adapter.notifyDataSetChanged()

        }
    }
}
