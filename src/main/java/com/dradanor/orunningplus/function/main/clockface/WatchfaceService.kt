package com.dradanor.orunningplus.function.main.clockface

/**
 * The watch-face store server: the first commit's ClockDialApi (checkClockDial.php), under the
 * name the dial presenter asks for; the presenter's names for its calls are in
 * app.dial.WatchfaceServiceCalls.
 */
typealias WatchfaceService = ClockDialApi
