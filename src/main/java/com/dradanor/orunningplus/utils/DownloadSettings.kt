package com.dradanor.orunningplus.utils

/** Settings of a file download (the AGPS download's holder takes them). */
class DownloadSettings
