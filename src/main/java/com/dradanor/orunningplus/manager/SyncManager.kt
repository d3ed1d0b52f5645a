package com.dradanor.orunningplus.manager

/** The records' sync manager under the name the limit profile page uses: AppState itself. */
typealias SyncManager = AppState
