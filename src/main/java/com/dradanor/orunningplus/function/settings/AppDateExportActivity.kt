package com.dradanor.orunningplus.function.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBinding
import kotlinx.coroutines.launch

/** The app's data change log, as stored, in a list (loaded off the main thread). */
class AppDateExportActivity : BaseActivity<ActivityAppDateExportBinding>() {

    val adapter = AppDateExportAdapter(ArrayList())

    override fun getLayoutId(): Int = R.layout.activity_app_date_export

    override fun initView() {
        val list = mBind.root.findViewById<RecyclerView>(R.id.rv_export)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun initData() {
        lifecycleScope.launch { LoadExportDataCoroutine(adapter).run() }
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
