package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.StatusListener

/** Told the progress, end or failure of an AGPS file download (TaskHolder kind 7 reports to it). */
interface AgpsUpdater : StatusListener
