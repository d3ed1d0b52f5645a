/*
 * Lets the user pick a reward icon from a fixed three-column grid of drawables and passes item
 * clicks to DispatchListener with code 3. The view mBind.a.a gets a listener built from d with
 * code 1. When the theme has a background colour, views inside mBind.a take the theme background
 * and text colours, each falling back to white when empty.
 */
package com.dradanor.orunningplus.function.childAward

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAwardIconSelectBinding
import com.dradanor.orunningplus.function.breast.DispatchListener

class AwardIconSelectActivity : BaseActivity<ActivityAwardIconSelectBinding>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_award_icon_select
    }

    override fun initInfo() {

    }

    override fun initView() {
        mBind.b.layoutManager = GridLayoutManager(this, 3)
        val adapter = AwardIconAdapter(LayoutIds.item_award_icon, iconList)
        adapter.setOnItemClickListener(DispatchListener(this, 3))
        mBind.b.adapter = adapter
        // A null theme background skips the block; an empty one gives white.
        if (themeColor?.backgroundColor != null) {
            mBind.a.c.setBackgroundColor(if (themeColor?.backgroundColor != "" && !TextUtils.isEmpty(themeColor?.backgroundColor)) Color.parseColor(themeColor?.backgroundColor) else Color.WHITE)
            mBind.a.f.setTextColor(if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) Color.parseColor(themeColor?.textColor) else Color.WHITE)
        }
        mBind.a.a.setOnClickListener(
            com.google.android.material.datepicker.d(
                this,
                1
            )
        )
    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    /**
     * Fifteen drawable ids whose order is the grid order, so a clicked position indexes into this
     * list. It is filled when the activity is constructed, before initView reads it.
     */
    private val iconList = arrayListOf<Int>(
        DrawableRes2.reward_allowance,
        DrawableRes2.reward_art,
        DrawableRes2.reward_ball,
        DrawableRes2.reward_games,
        DrawableRes2.reward_cycling,
        DrawableRes2.reward_music,
        DrawableRes2.reward_outdoor,
        DrawableRes2.reward_outing,
        DrawableRes2.reward_puzzle,
        DrawableRes2.reward_school_supplies,
        DrawableRes2.reward_tv,
        DrawableRes2.reward_zoo,
        DrawableRes2.reward_icecream,
        DrawableRes2.reward_shopping,
        DrawableRes2.reward_hamburger
    )
}
