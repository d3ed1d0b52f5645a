/*
 * Fills a ReportProblemAdapter from a ReportProblemData list when run as a coroutine body. invoke
 * only calls load, which passes the list to loadFaqLinks on the IO dispatcher and then gives the
 * same list to the adapter.
 */
package com.dradanor.orunningplus.function.help

import com.dradanor.orunningplus.bean.ReportProblemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 报告问题的加载器
 * @property appDateExportAdapter 适配器
 * @property listReportProblemData 数据
 */
class ReportProblemLoader(
    private val appDateExportAdapter: ReportProblemAdapter,
    private val listReportProblemData: List<ReportProblemData>
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine body (launch(block = ...)). */
    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }

    suspend fun load() {
        withContext(Dispatchers.IO) {
            loadFaqLinks(listReportProblemData as MutableList<ReportProblemData>)
            listReportProblemData
        }
        // Runs only after withContext returns, back on the calling dispatcher.
        appDateExportAdapter.setNewData(listReportProblemData)
    }
}
