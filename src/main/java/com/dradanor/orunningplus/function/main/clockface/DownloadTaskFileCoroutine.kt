/*
 * Hands this DownloadTask's filePath to loadFile on the user manager obtained from ServiceLocator.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.arialyy.aria.core.task.DownloadTask
import com.dradanor.orunningplus.manager.ServiceLocator

suspend fun DownloadTask.`DownloadTaskFileCoroutine`() {

        ServiceLocator.getUserManager().loadFile(filePath)

}
