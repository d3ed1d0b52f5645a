/*
 * Shifts DbIndexQueryJob onto Dispatchers.IO and hands its result back to the caller, which
 * resumes on its own context.
 */
package com.dradanor.orunningplus.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 功能描述：协程任务 - DbIndexWriteJob
 * 在 IO 调度器上运行 DbIndexQueryJob
 */
class DbIndexWriteJob(private val index: Int) {

    suspend operator fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            DbIndexQueryJob(index)()
        }
    }
}
