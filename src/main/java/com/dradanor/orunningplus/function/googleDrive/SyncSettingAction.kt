package com.dradanor.orunningplus.function.googleDrive

/**
 * Reads one Drive sync setting (type 0 the frequency index, 1 the account name, any other type the
 * automatic-sync flag), under the name the presenter uses.
 */
typealias SyncSettingAction = DriveAccountQuery
