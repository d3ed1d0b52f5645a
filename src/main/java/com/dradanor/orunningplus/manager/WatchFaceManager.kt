package com.dradanor.orunningplus.manager

/** The CRP watch's manager under the name its watch-face and media callbacks use. */
typealias WatchFaceManager = CrpWatchManager
