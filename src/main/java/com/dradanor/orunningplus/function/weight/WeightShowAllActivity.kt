/*
 * Lists every stored weight record and shows the current unit in mBind.d. initView applies theme
 * colors, wires the adapter and click handlers, loads all WeightModel rows from Realm, and picks
 * the unit label from the CURR_UNIT_WEIGHT preference. The activity registers with EventBus in
 * initView and unregisters in onDestroy, so those two calls must stay paired.
 */
package com.dradanor.orunningplus.function.weight

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.bridge.CompositeCallback

import com.just.agentweb.R
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBinding
import com.dradanor.orunningplus.function.main.startSport.ActionRouter
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils

import data.RealmHolder

import event.EventMessage

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

import sort.SortOrder

import res.StringRes

import welcome.WelcomeHelper

class WeightShowAllActivity : BaseActivity<ActivityWeightShowAllBinding>() {

    lateinit var weightAdapter: WeightAllAdapter
    var isUpdateData = false
    val weightList = ArrayList<WeightModel>()
    val currentUnit: Int     //0:公制 1:英制 2:石

    init {
        DateUtils.getInstance().isColorMode()
        // The unit is read once, when the activity is constructed, using the same scheme as the
        // unit screen (0 kg, 1 lb, anything else st). A change to the preference made while this
        // screen exists is not picked up.
        currentUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
    }

    override fun getLayoutId(): Int = LayoutIds.activity_weight_show_all

    override fun initInfo() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        registerEventBus(this)

        // Theme colors are applied only when getThemeColor() yields a non-null c(). Each color
        // lambda falls back to white for a null or empty string; any other string goes to
        // Color.parseColor, which throws on text it cannot parse.
        if (getThemeColor()?.c() != null) {
            val iscolor = DateUtils.getInstance().isColorMode()
            // The toolbar background and title color are set unless r() is "white" while color
            // mode is on.
            if (getThemeColor()?.r() != "white" || !iscolor) {
                mBind.a.b.setBackgroundColor(
                    getThemeColor()?.l().let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    }
                )

                mBind.a.e.setTextColor(
                    getThemeColor()?.n().let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    }
                )
            }
            // For a white theme under the one package name checked here, the toolbar is forced to
            // black with white text and icon tint; otherwise the action text takes its color from
            // n().
            if (getThemeColor()?.r() == "white" && packageName == "com.dradanor.crivitwatch"){
                mBind.a.f.setTextColor(AppUtils.getColorCompat(R.color.white))
                mBind.a.e.setTextColor(AppUtils.getColorCompat(R.color.white))
                mBind.a.a.setColorFilter(AppUtils.getColorCompat(R.color.white))
                mBind.a.b.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
            }else{
                mBind.a.f.setTextColor(
                    getThemeColor()?.n().let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    }
                )
            }

            mBind.d.setTextColor(
                getThemeColor()?.c().let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )

            setBackgroundColorAndLogo(mBind.c, DrawableRes.bg_color_logo_2)
        }

        // mBind.a.a is tinted from m() unless m() is empty or r() is "white". This check runs even
        // when c() is null, and a null m() passes it and yields white.
        if (getThemeColor()?.m() != "" && getThemeColor()?.r() != "white") {
            mBind.a.a.setColorFilter(
                getThemeColor()?.m().let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )
        }

        initToolbar(mBind.a, getString(StringRes.weight_all_record), true)
        mBind.a.f.text = getString(StringRes.reminders_edit)
        mBind.a.f.setOnClickListener(com.google.android.material.datepicker.d(this, 22))

        // The adapter starts on the empty weightList; the query result is supplied afterwards
        // through setNewData.
        weightAdapter = WeightAllAdapter(LayoutIds.item_weight_all, weightList)
        weightAdapter.openLoadAnimation(1)
        mBind.b.layoutManager = LinearLayoutManager(this)
        weightAdapter.itemCallback = CompositeCallback(this, 12)
        mBind.b.adapter = weightAdapter

        //点击事件
        bindClick(weightAdapter)

        // TRUEPREDICATE matches every WeightModel, so all records are loaded before
        // WelcomeHelper.queryList applies SortOrder.DESCENDING.
        val weightModelList = WelcomeHelper.queryList(
                RealmHolder.db.query(WeightModel::class, "TRUEPREDICATE"),
                SortOrder.DESCENDING
        )

        weightAdapter.setNewData(weightModelList)
        // Units 0 and 1 pass the kg or lb string resource together with mBind.d to g.r; any other
        // value writes the literal st directly.
        when (currentUnit) {
            0 ->{
                com.valbelia.bluetooth.conn.g.r(OSportApplication.Companion, StringRes.kg, "getString(...)", mBind.d)
            }
            1 -> {
                com.valbelia.bluetooth.conn.g.r(OSportApplication.Companion, StringRes.lb, "getString(...)", mBind.d)
            }
            else -> {
                mBind.d.setText("st")
            }
        }

    }

    /**
     * @Description 点击事件
     */
    private fun bindClick(weightAdapter: WeightAllAdapter) {
        // Taps on a row are routed to an ActionRouter built with this activity and code 15.
        weightAdapter.setOnItemClickListener(ActionRouter(this, 15))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type == UPDATE_DATA) {
        }
    }

    override fun onClick(v: View) {

    }

    /**
     * Unregistering here releases the subscription made in initView, so EventBus no longer holds
     * this activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    override fun initData() {
    }

    companion object {
        private const val UPDATE_DATA = "UPDATE_TYPE_ALARM"
    }




}
