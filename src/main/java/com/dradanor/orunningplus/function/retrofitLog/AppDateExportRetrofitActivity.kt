package com.dradanor.orunningplus.function.retrofitLog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.RetrofitLogModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBinding
import com.dradanor.orunningplus.utils.DateUtils
import data.RealmHolder
import java.util.Date

/** The server requests the app logged (newest first): each one's time, request and answer. */
class AppDateExportRetrofitActivity : BaseActivity<ActivityAppDateExportBinding>() {

    private val adapter = object : BaseQuickAdapter<RetrofitLogModel, BaseViewHolder>(android.R.layout.simple_list_item_2, ArrayList()) {
        override fun convert(holder: BaseViewHolder?, item: RetrofitLogModel?) {
            if (holder == null || item == null) return
            holder.getView<TextView>(android.R.id.text1).text =
                DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(item.date)) + " " + (item.request ?: "")
            holder.getView<TextView>(android.R.id.text2).text = item.content ?: ""
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_app_date_export

    override fun initView() {
        val list = mBind.root.findViewById<RecyclerView>(R.id.rv_export)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun initData() {
        adapter.setNewData(RealmHolder.db.query(RetrofitLogModel::class).find().sortedByDescending { it.date }.toMutableList())
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
