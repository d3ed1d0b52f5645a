package com.dradanor.orunningplus.manager

/**
 * 功能描述：协程任务 - ConnectLoopJob
 * 执行 ContactSyncSession 的挂起任务
 */
class ConnectLoopJob(private val session: ContactSyncSession) {

    suspend operator fun invoke() {
        // Suspends until ContactSyncSession.execute finishes for this session.
        ContactSyncSession.execute(session)
    }
}
