package com.dradanor.orunningplus.function.dialSelect

/** The dial store's list request and its answer's handling: the watch-face list presenter. */
typealias DialListLoader = app.dial.WatchfaceDialPresenter
