package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.utils.FileUtils
import core.PathConfig
import kotlinx.coroutines.CoroutineScope

/** Downloads a FitCloud dial file into the dial folder; the downloaded file goes to the watch. */
class DownloadFileCoroutine(private val url: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = PathConfig.dialDir + "/" + System.currentTimeMillis()
        FileUtils.getDownloader().download(url, path, com.google.android.gms.internal.auth.m_2(6, path, null, false))
    }
}
