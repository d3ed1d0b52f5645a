package com.pritezo.wearkit.base.download

/**
 * Stand-in for the pritezo WearKit SDK's error of a file download.
 */
class FileDownloadException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
