package com.dradanor.orunningplus.function.worldClock

import app.handlers.AbbreviationClickListener
import app.handlers.AbbreviationSaveHandler
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBinding
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTask
import data.RealmHolder
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A world clock's custom abbreviation. The clock arrives in a sticky
 * "world_clock_custom_abbreviation" event posted before the screen starts.
 */
class WorldClockAbbreviationActivity : BaseActivity<ActivityWorldClockAbbreviationBinding>() {
    /** The clock being edited. */
    var colorModel: WorldClockModel? = null
    var abbreviation: String? = null
    var name: String? = null
    /** The listed clocks, as the world clock screen shows them. */
    var models: MutableList<WorldClockModel> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_world_clock_abbreviation
    }

    override fun initView() {
        @Suppress("UNCHECKED_CAST")
        models = RealmHolder.db.K(ClockFaceTask(16)) as MutableList<WorldClockModel>
        mBind.tvCancel.setOnClickListener(AbbreviationClickListener(this, 0))
        mBind.tvSave.setOnClickListener(AbbreviationClickListener(this, 1))
        mBind.tvRestore.setOnClickListener(AbbreviationClickListener(this, 2))
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.message) {
            "world_clock_custom_abbreviation" -> {
                colorModel = event.value as WorldClockModel?
                name = colorModel?.name
                // Fills the field with the clock's abbreviation.
                RealmHolder.db.K(AbbreviationSaveHandler(this, 0))
            }
        }
    }

    companion object {
        /**
         * Opens the abbreviation screen for [model], the [index]-th listed clock (from 1). The clock
         * goes in the sticky event the screen reads, the index in the intent.
         */
        @JvmStatic
        fun startActivity(context: android.content.Context, model: WorldClockModel, index: Int) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("world_clock_custom_abbreviation", model))
            context.startActivity(
                android.content.Intent(context, WorldClockAbbreviationActivity::class.java).putExtra("index", index)
            )
        }
    }

    /** The edited clock's name and the clock itself under the names the abbreviation write uses. */
    var tag: String?
        get() = name
        set(value) {
            name = value
        }
    val worldClockBean: WorldClockModel?
        get() = colorModel
}
