package com.dradanor.orunningplus.function.dialBg

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.Dispatcher
import app.dispatch4.CallbackDispatcher
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.databinding.ActivityDialBgBinding
import app.dial.requestWatchfaceCategories
import com.dradanor.orunningplus.function.main.clockface.WatchfaceService
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.RetrofitServiceManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import region.ServiceRegion

/**
 * The watch-face backgrounds the server offers: a tap on one hands its address back to the
 * designer (CallbackDispatcher 19, result code 10, extra "dial_design_bg").
 */
class DialBgActivity : BaseActivity<ActivityDialBgBinding>() {

    /** The backgrounds' addresses, in the server's order. */
    val urlList = ArrayList<String>()

    /** The grid of [urlList]. */
    val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dial_bg_custom, urlList) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            val preview = helper?.getView<ImageView>(R.id.img_dial_bg_custom) ?: return
            Glide.with(preview).load(item).into(preview)
        }
    }

    private var request: Disposable? = null

    override fun getLayoutId(): Int = R.layout.activity_dial_bg

    override fun initView() {
        mBind.ivBack.setOnClickListener { finish() }
        mBind.rvDialBg.layoutManager = GridLayoutManager(this, 3)
        mBind.rvDialBg.adapter = adapter
        adapter.setOnItemClickListener(CallbackDispatcher(this, 19))
    }

    override fun initData() {
        // The watch-face server's flat answer (format 1) carries the wallpapers (Dispatcher 10;
        // the screen passed as Any, since Dispatcher(Context, Int) is the scanner's constructor).
        val url = if (ServiceRegion.getInstance().isEsp) {
            com.valbelia.bluetooth.conn.ConnHelper.getSettingAsString("otav2_url", "getValueAsString(...)")
        } else {
            com.valbelia.bluetooth.conn.ConnHelper.getDeviceConfigValue("otav2_url")
        }
        val parameter = OSportApplication.serverParameters
        request = RetrofitServiceManager.getInstance(url).create(WatchfaceService::class.java)
            .requestWatchfaceCategories(parameter.getValueMap(), parameter.crcValueMap, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Dispatcher(this as Any, 10)) { LogUtils.error(it) }
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }

    companion object {
        /** Takes the wallpapers of the server's answer (format "1") as the list. */
        @JvmStatic
        fun applyWatchfaceResponse(activity: DialBgActivity, response: WatchfaceResponse) {
            activity.urlList.clear()
            response.wallpaper?.let { activity.urlList.addAll(it) }
            activity.adapter.notifyDataSetChanged()
        }
    }
}
